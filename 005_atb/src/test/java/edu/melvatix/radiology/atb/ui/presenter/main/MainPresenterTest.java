/*
 * Drives the main presenter against a recording view that keeps whatever the presenter pushes to
 * it: action enable flags, the library list, the template tree and the current edit form. Each
 * test stores the sample container in a library inside a temporary folder, binds the presenter and
 * selects the first template, so the view then holds that template's tree. From there the tests
 * walk the tree to reach nodes, open and apply edit forms, remove an element, import a second
 * container and save. They check the view's fields, the presenter's changed flag and the XML files
 * written to the library folder.
 */
package edu.melvatix.radiology.atb.ui.presenter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import edu.melvatix.radiology.atb.dao.template.TemplateContainerDao;
import edu.melvatix.radiology.atb.dao.template.TemplateLibrary;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.domain.template.TemplateRef;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeType;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeValue;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.AnatomicEntityCharFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.AnatomicEntityFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.AnswerChoiceFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.CalculationFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.CharQuantificationFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.CodedTermFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.GeometricShapeFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ImagingObservationCharFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ImagingObservationFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.IntervalFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.NonQuantifiableFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.NumericalFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.QuantileFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ScaleFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ScaleLevelFormPresenter;
import edu.melvatix.radiology.atb.ui.view.main.MainView;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView.ComponentBaseFormField;

import java.awt.Component;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainPresenterTest {

    /**
     * Each test gets a new temporary folder as its library folder, so files saved by one test are
     * never seen by another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The main window without Swing: it keeps what the presenter shows. */
    private static class RecordingMainView implements MainView {
        /**
         * Keyed by action; an action the presenter never passed to setActionEnabled reads as null
         * rather than false, which is why the save check compares with Boolean.TRUE.
         */
        final Map<MainAction, Boolean> enabled = new EnumMap<MainAction, Boolean>(MainAction.class);
        /**
         * setLibrary copies the list it is given, so this holds the containers as of the last
         * call, and the import test can compare entries by identity with assertSame.
         */
        List<TemplateContainer> library;
        TreeModel templateTree;
        Component form;
        /**
         * Set by a test before removeSelectedElement; getSelectedNode hands it back as if the user
         * had picked that node in the tree.
         */
        TemplateNodeValue selectedNode;
        /**
         * Returned by chooseContainerFile as the user's pick; it stays null until a test sets it,
         * so an import before that gets no file.
         */
        File chosenFile;

        /**
         * Commands are dropped on purpose: the tests call the presenter's methods directly instead
         * of firing commands from the window.
         */
        public void setCommand(MainAction action, Command command) {
        }

        public void setActionEnabled(MainAction action, boolean value) {
            enabled.put(action, value);
        }

        public void setLibrary(List<TemplateContainer> containers) {
            library = new ArrayList<TemplateContainer>(containers);
        }

        public void setTemplateSelectedCommand(ParameterizedCommand<TemplateRef> command) {
        }

        public void setTemplateTree(TreeModel model) {
            templateTree = model;
        }

        public void setNodeSelectedCommand(ParameterizedCommand<TemplateNodeValue> command) {
        }

        public TemplateNodeValue getSelectedNode() {
            return selectedNode;
        }

        public File chooseContainerFile() {
            return chosenFile;
        }

        public void showEditForm(Component component, boolean editable) {
            form = component;
        }

        /**
         * Clearing the field is what lets the TEMPLATE-node check see that no form is shown.
         */
        public void hideEditForm() {
            form = null;
        }

        public Component asComponent() {
            return null;
        }

        public void showInformation(String text) {
        }

        public void showError(String text) {
        }

        public void showValidationError(String text) {
        }

        /**
         * Every confirmation is answered yes, so no question from the presenter can stop a test.
         */
        public boolean confirm(String text) {
            return true;
        }
    }

    /**
     * One view per test, since JUnit builds a new test instance for each test method.
     */
    private final RecordingMainView view = new RecordingMainView();

    /**
     * The sample is stored in the library before the presenter is built, so bindView finds it and
     * passes it to setLibrary; its first template is then selected, which fills view.templateTree
     * that the other helpers and tests walk.
     */
    private MainPresenter presenterWithSample(TemplateLibrary library) {
        library.save(new TemplateContainerDao().read(getClass().getResourceAsStream("/container_v2rv13.xml")));
        MainPresenter presenter = new MainPresenter(view, library);
        presenter.bindView();
        TemplateContainer container = view.library.get(0);
        presenter.selectTemplate(new TemplateRef(container, container.getTemplates().get(0)));
        return presenter;
    }

    /** Applies a new label to the first component of the selected template. */
    private void applyLabel(MainPresenter presenter, String label) {
        // The first child of the root is the selected template's first component; the cast to an
        // anatomic entity form below holds only while that component in the sample has that type.
        DefaultMutableTreeNode location = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) view.templateTree.getRoot()).getChildAt(0);
        // showEditForm both returns the form presenter and places its component in the view; the
        // label is typed into that form's view and applyForm writes it into the template.
        AnatomicEntityFormPresenter form = (AnatomicEntityFormPresenter) presenter.showEditForm((TemplateNodeValue) location.getUserObject());
        form.getView().setFieldValue(ComponentBaseFormField.LABEL, label);
        presenter.applyForm();
    }

    /**
     * Depth-first walk that keeps the first node found of each node type; putIfAbsent stops later
     * nodes of the same type from replacing it, so the choice is stable. Every user object in the
     * tree must be a TemplateNodeValue or the cast fails.
     */
    private void collect(DefaultMutableTreeNode node, Map<TemplateNodeType, TemplateNodeValue> nodes) {
        TemplateNodeValue value = (TemplateNodeValue) node.getUserObject();
        nodes.putIfAbsent(value.getNodeType(), value);
        for (int i = 0; i < node.getChildCount(); i++) {
            collect((DefaultMutableTreeNode) node.getChildAt(i), nodes);
        }
    }

    @Test
    public void eachNodeTypeGetsItsForm() {
        MainPresenter presenter = presenterWithSample(new TemplateLibrary(folder.getRoot()));
        Map<TemplateNodeType, TemplateNodeValue> nodes = new EnumMap<TemplateNodeType, TemplateNodeValue>(TemplateNodeType.class);
        collect((DefaultMutableTreeNode) view.templateTree.getRoot(), nodes);
        Map<TemplateNodeType, Class<?>> expected = new HashMap<TemplateNodeType, Class<?>>();
        expected.put(TemplateNodeType.ANATOMIC_ENTITY, AnatomicEntityFormPresenter.class);
        expected.put(TemplateNodeType.IMAGING_OBSERVATION, ImagingObservationFormPresenter.class);
        expected.put(TemplateNodeType.GEOMETRIC_SHAPE, GeometricShapeFormPresenter.class);
        expected.put(TemplateNodeType.CALCULATION, CalculationFormPresenter.class);
        expected.put(TemplateNodeType.CALCULATION_TYPE, CodedTermFormPresenter.class);
        expected.put(TemplateNodeType.ANATOMIC_ENTITY_CHARACTERISTIC, AnatomicEntityCharFormPresenter.class);
        expected.put(TemplateNodeType.IMAGING_OBSERVATION_CHARACTERISTIC, ImagingObservationCharFormPresenter.class);
        expected.put(TemplateNodeType.ALLOWED_TERM, AnswerChoiceFormPresenter.class);
        expected.put(TemplateNodeType.CHARACTERISTIC_QUANTIFICATION, CharQuantificationFormPresenter.class);
        expected.put(TemplateNodeType.SCALE, ScaleFormPresenter.class);
        expected.put(TemplateNodeType.SCALE_LEVEL, ScaleLevelFormPresenter.class);
        expected.put(TemplateNodeType.NUMERICAL, NumericalFormPresenter.class);
        expected.put(TemplateNodeType.INTERVAL, IntervalFormPresenter.class);
        expected.put(TemplateNodeType.QUANTILE, QuantileFormPresenter.class);
        expected.put(TemplateNodeType.NON_QUANTIFIABLE, NonQuantifiableFormPresenter.class);

        // For each node type the exact form presenter class is required (getClass, not
        // instanceof), and the view must now show that form's own component; a type absent from
        // the sample would pass a null node here.
        for (Map.Entry<TemplateNodeType, Class<?>> entry : expected.entrySet()) {
            AbstractFormPresenter<?, ?> form = presenter.showEditForm(nodes.get(entry.getKey()));
            assertEquals(entry.getKey().name(), entry.getValue(), form.getClass());
            assertEquals(form.getView().asComponent(), view.form);
        }
        // The TEMPLATE root node has no form: showEditForm returns null and the previously shown
        // form is hidden.
        assertNull(presenter.showEditForm(nodes.get(TemplateNodeType.TEMPLATE)));
        assertNull(view.form);
    }

    @Test
    public void appliedFormChangesTheTemplateAndSavingWritesTheLibraryFile() throws Exception {
        TemplateLibrary library = new TemplateLibrary(folder.getRoot());
        MainPresenter presenter = presenterWithSample(library);
        TemplateContainer container = view.library.get(0);
        // A freshly loaded template starts unchanged.
        assertFalse(presenter.isChanged());

        applyLabel(presenter, "Lobe");

        assertTrue(presenter.isChanged());
        // Selecting the second template and then the first again; the test expects save to remain
        // enabled after the round trip, with the edit still pending.
        presenter.selectTemplate(new TemplateRef(container, container.getTemplates().get(1)));
        presenter.selectTemplate(new TemplateRef(container, container.getTemplates().get(0)));
        assertEquals(Boolean.TRUE, view.enabled.get(MainView.MainAction.SAVE));
        // Saving clears the changed flag and writes the container to 2.25.100.200.300.xml in the
        // library folder, the sample's uid plus .xml.
        presenter.save();
        assertFalse(presenter.isChanged());
        TemplateContainer stored = library.load(new File(folder.getRoot(), "2.25.100.200.300.xml"));
        // Reloads that file and reads the label of the first component of the first template,
        // which must be the applied "Lobe".
        assertEquals("Lobe", stored.getTemplates().get(0).getComponents().iterator().next().getLabel());
    }

    @Test
    public void importKeepsAnotherContainersUnsavedEdit() throws Exception {
        MainPresenter presenter = presenterWithSample(new TemplateLibrary(folder.getRoot()));
        TemplateContainer edited = view.library.get(0);
        applyLabel(presenter, "Lobe");
        // The sample is read as text so its uid attribute can be changed; with uid
        // 2.25.100.200.301 the import brings in a second container instead of the same one again.
        String sample = new String(getClass().getResourceAsStream("/container_v2rv13.xml").readAllBytes(), StandardCharsets.UTF_8);
        // The imported file lies in its own subfolder, apart from the library folder.
        view.chosenFile = new File(folder.newFolder("in"), "other.xml");
        Files.write(view.chosenFile.toPath(), sample.replace("uid=\"2.25.100.200.300\"", "uid=\"2.25.100.200.301\"").getBytes(StandardCharsets.UTF_8));

        presenter.importContainer();

        // After the import the library shows both containers, the edited one still first and the
        // very same object, and the presenter still reports its unsaved change.
        assertEquals(2, view.library.size());
        assertSame(edited, view.library.get(0));
        assertTrue(presenter.isChanged());
    }

    @Test
    public void removingAScaleTakesItOutOfTheSavedFile() throws Exception {
        MainPresenter presenter = presenterWithSample(new TemplateLibrary(folder.getRoot()));
        Map<TemplateNodeType, TemplateNodeValue> nodes = new EnumMap<TemplateNodeType, TemplateNodeValue>(TemplateNodeType.class);
        collect((DefaultMutableTreeNode) view.templateTree.getRoot(), nodes);
        // The first SCALE node found by the walk becomes the view's selected node.
        view.selectedNode = nodes.get(TemplateNodeType.SCALE);

        // Removing and then saving; the written file is read back as text and must contain no
        // Scale element.
        presenter.removeSelectedElement();
        presenter.save();

        String stored = new String(Files.readAllBytes(new File(folder.getRoot(), "2.25.100.200.300.xml").toPath()), StandardCharsets.UTF_8);
        assertFalse(stored, stored.contains("<Scale"));
    }
}
