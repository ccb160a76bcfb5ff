/*
 * Runs the main window. bindView wires each view action to a method of this class, copies the
 * library's containers into a list the view shows, and starts with nothing selected. Selecting a
 * template rebuilds its tree and passes the template to the tag presenter; selecting a node builds
 * a form presenter for that node's element type, and applying the form writes back into the domain
 * object. Edits, removals and tag changes end in markChanged, which records the selected
 * template's container in a set of unsaved containers; save clears that entry. Each state change
 * ends in updateActions, which enables the view's actions from the selection, the shown form and
 * that set.
 */
package edu.melvatix.radiology.atb.ui.presenter.main;

import edu.melvatix.radiology.atb.dao.template.TemplateLibrary;
import edu.melvatix.radiology.atb.domain.template.AllowedTerm;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntityCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Calculation;
import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.GeometricShape;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.ImagingObservationCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Inference;
import edu.melvatix.radiology.atb.domain.template.Interval;
import edu.melvatix.radiology.atb.domain.template.NonQuantifiable;
import edu.melvatix.radiology.atb.domain.template.Numerical;
import edu.melvatix.radiology.atb.domain.template.Quantile;
import edu.melvatix.radiology.atb.domain.template.RemovableElement;
import edu.melvatix.radiology.atb.domain.template.Scale;
import edu.melvatix.radiology.atb.domain.template.ScaleLevel;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.domain.template.TemplateRef;
import edu.melvatix.radiology.atb.domain.template.visitor.NextQuestionIdValidationVisitor;
import edu.melvatix.radiology.atb.service.importexport.TemplateImportService;
import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.validation.TemplateValidator;
import edu.melvatix.radiology.atb.system.validation.ValidationError;
import edu.melvatix.radiology.atb.ui.action.EventBus;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateDomainConverter;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeValue;
import edu.melvatix.radiology.atb.ui.presenter.Presenter;
import edu.melvatix.radiology.atb.ui.presenter.form.AbstractFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.lexicon.search.CanAcceptSingleTerm;
import edu.melvatix.radiology.atb.ui.presenter.lexicon.search.LexiconBrowserPresenter;
import edu.melvatix.radiology.atb.ui.presenter.tag.TagPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.AnatomicEntityCharFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.AnatomicEntityFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.AnswerChoiceFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.CalculationFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.CharQuantificationFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.CodedTermFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ComponentFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.GeometricShapeFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ImagingObservationCharFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ImagingObservationFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.InferenceFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.IntervalFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.NonQuantifiableFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.NumericalFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.QuantileFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ScaleFormPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.form.ScaleLevelFormPresenter;
import edu.melvatix.radiology.atb.ui.view.main.MainView;
import edu.melvatix.radiology.atb.ui.view.main.MainView.MainAction;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.AnatomicEntityCharFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.AnatomicEntityFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.AnswerChoiceFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.CalculationFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.CharQuantificationFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.CodedTermFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.ComponentFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.GeometricShapeFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.ImagingObservationCharFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.ImagingObservationFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.InferenceFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.IntervalFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.NonQuantifiableFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.NumericalFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.QuantileFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.ScaleFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.ScaleLevelFormViewImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Runs the main window: the library, the selected template, its element forms and the actions on
 * them. It is also the event bus that keeps the window up to date.
 */
public class MainPresenter implements Presenter<MainView>, EventBus {

    private final MainView view;
    private final TemplateLibrary library;
    private final TemplateImportService importService;

    /**
     * Null until setLexiconBrowser is called; until then pickTerm does nothing, so the forms' term
     * buttons have no effect.
     */
    private LexiconBrowserPresenter lexiconBrowser;
    /**
     * Null until setTagPresenter is called, so selectTemplate checks it before use.
     */
    private TagPresenter tagPresenter;
    /**
     * Null when no template is chosen; save, delete, validate and mark-changed then do nothing.
     */
    private TemplateRef selected;
    /**
     * The presenter of the shown form, or null when no form is shown; every path that hides the
     * form also sets this to null, which disables APPLY_FORM.
     */
    private AbstractFormPresenter<?, ?> formPresenter;
    /** The containers the window shows, and those of them with applied but unsaved edits. */
    private final List<TemplateContainer> containers = new ArrayList<TemplateContainer>();
    /**
     * A container is in this set at most once; it is added by markChanged and removed by save, by
     * deletion of one of its templates, and by import of a container with the same file name.
     */
    private final Set<TemplateContainer> changed = new HashSet<TemplateContainer>();

    public MainPresenter(MainView view, TemplateLibrary library) {
        this.view = view;
        this.library = library;
        // The import service is built on the same library this presenter reads and writes.
        this.importService = new TemplateImportService(library);
    }

    @Override
    public MainView getView() {
        return view;
    }

    @Override
    public void bindView() {
        // The template and node commands feed selectTemplate and showEditForm; the remaining
        // commands map each toolbar action to its handler.
        view.setTemplateSelectedCommand(this::selectTemplate);
        view.setNodeSelectedCommand(this::showEditForm);
        view.setCommand(MainAction.IMPORT, this::importContainer);
        view.setCommand(MainAction.SAVE, this::save);
        view.setCommand(MainAction.DELETE_TEMPLATE, this::deleteTemplate);
        view.setCommand(MainAction.VALIDATE, this::validateTemplate);
        view.setCommand(MainAction.APPLY_FORM, this::applyForm);
        view.setCommand(MainAction.REMOVE_ELEMENT, this::removeSelectedElement);
        // The window keeps its own list filled from the library; deletion and import later edit
        // only this list and hand it to the view again.
        containers.addAll(library.list());
        view.setLibrary(containers);
        // Clearing the selection here also sets the first enabled state of all actions and empties
        // the tree.
        selectTemplate(null);
    }

    /**
     * The browser that the forms' "Select Term" buttons open.
     */
    public void setLexiconBrowser(LexiconBrowserPresenter lexiconBrowser) {
        this.lexiconBrowser = lexiconBrowser;
    }

    /**
     * The tags of the selected template are shown and edited by the tag presenter.
     */
    public void setTagPresenter(TagPresenter tagPresenter) {
        this.tagPresenter = tagPresenter;
        // Tag edits mark the selected template's container as unsaved, just as form edits do.
        tagPresenter.setChangeCommand(this::markChanged);
        // The tag presenter may be set after a template is already selected, so it is given the
        // current one at once; false keeps the tags editable.
        tagPresenter.setTemplate(selected == null ? null : selected.getTemplate(), false);
    }

    /**
     * Whether the selected template's container has applied but unsaved edits.
     */
    public boolean isChanged() {
        return selected != null && changed.contains(selected.getContainer());
    }

    /**
     * A null ref clears the tree, the tags and the form. The form is hidden and dropped before the
     * new tree is shown, so a form never outlives the template it belongs to.
     */
    public void selectTemplate(TemplateRef ref) {
        selected = ref;
        view.hideEditForm();
        formPresenter = null;
        view.setTemplateTree(ref == null ? null : new TemplateDomainConverter(ref.getTemplate()).convert());
        if (tagPresenter != null) {
            tagPresenter.setTemplate(ref == null ? null : ref.getTemplate(), false);
        }
        updateActions();
    }

    /**
     * Shows the edit form of the element of the node, and gives its presenter; a node without a
     * form hides the form and gives null.
     */
    public AbstractFormPresenter<?, ?> showEditForm(TemplateNodeValue node) {
        // A null node or no selected template gives no form; createFormPresenter also gives null
        // for node types without a form, and both cases hide the form.
        formPresenter = node == null || selected == null ? null : createFormPresenter(node, selected.getTemplate());
        if (formPresenter == null) {
            view.hideEditForm();
        } else {
            view.showEditForm(formPresenter.prepareForm(false), true);
        }
        updateActions();
        return formPresenter;
    }

    /**
     * Each case builds a fresh view and presenter and casts the node's value to the class its node
     * type stands for. The presenters of elements whose forms need the whole template receive it
     * as a second argument. The three views built with true also get a lexicon command that routes
     * a picked term back to that same presenter.
     */
    private AbstractFormPresenter<?, ?> createFormPresenter(TemplateNodeValue node, Template template) {
        Object value = node.getValue();
        switch (node.getNodeType()) {
            case COMPONENT: {
                ComponentFormPresenter presenter = new ComponentFormPresenter(new ComponentFormViewImpl());
                presenter.setValue((TemplateComponent) value);
                return presenter;
            }
            case ANATOMIC_ENTITY: {
                AnatomicEntityFormPresenter presenter = new AnatomicEntityFormPresenter(new AnatomicEntityFormViewImpl());
                presenter.setValue((AnatomicEntity) value);
                return presenter;
            }
            case IMAGING_OBSERVATION: {
                ImagingObservationFormPresenter presenter = new ImagingObservationFormPresenter(new ImagingObservationFormViewImpl());
                presenter.setValue((ImagingObservation) value);
                return presenter;
            }
            case INFERENCE: {
                InferenceFormPresenter presenter = new InferenceFormPresenter(new InferenceFormViewImpl());
                presenter.setValue((Inference) value);
                return presenter;
            }
            case CALCULATION: {
                CalculationFormPresenter presenter = new CalculationFormPresenter(new CalculationFormViewImpl());
                presenter.setValue((Calculation) value, template);
                return presenter;
            }
            case CALCULATION_TYPE: {
                // A calculation type node's value is edited as a plain coded term.
                CodedTermFormPresenter presenter = new CodedTermFormPresenter(new CodedTermFormViewImpl(true));
                presenter.setValue((CodedTerm) value);
                // The lambda ignores its argument; the presenter itself is the form that receives
                // the term picked in the browser.
                presenter.setSelectLexiconCommand(term -> pickTerm(presenter));
                return presenter;
            }
            case GEOMETRIC_SHAPE: {
                GeometricShapeFormPresenter presenter = new GeometricShapeFormPresenter(new GeometricShapeFormViewImpl());
                presenter.setValue((GeometricShape) value, template);
                return presenter;
            }
            case ANATOMIC_ENTITY_CHARACTERISTIC: {
                AnatomicEntityCharFormPresenter presenter = new AnatomicEntityCharFormPresenter(new AnatomicEntityCharFormViewImpl());
                presenter.setValue((AnatomicEntityCharacteristic) value);
                return presenter;
            }
            case IMAGING_OBSERVATION_CHARACTERISTIC: {
                ImagingObservationCharFormPresenter presenter = new ImagingObservationCharFormPresenter(new ImagingObservationCharFormViewImpl());
                presenter.setValue((ImagingObservationCharacteristic) value);
                return presenter;
            }
            case ALLOWED_TERM: {
                AnswerChoiceFormPresenter presenter = new AnswerChoiceFormPresenter(new AnswerChoiceFormViewImpl(true));
                presenter.setValue((AllowedTerm) value, template);
                presenter.setSelectLexiconCommand(term -> pickTerm(presenter));
                return presenter;
            }
            case CHARACTERISTIC_QUANTIFICATION: {
                CharQuantificationFormPresenter presenter = new CharQuantificationFormPresenter(new CharQuantificationFormViewImpl());
                presenter.setValue((CharacteristicQuantification) value);
                return presenter;
            }
            case SCALE: {
                ScaleFormPresenter presenter = new ScaleFormPresenter(new ScaleFormViewImpl());
                presenter.setValue((Scale) value);
                return presenter;
            }
            case SCALE_LEVEL: {
                ScaleLevelFormPresenter presenter = new ScaleLevelFormPresenter(new ScaleLevelFormViewImpl());
                presenter.setValue((ScaleLevel) value, template);
                return presenter;
            }
            case NUMERICAL: {
                NumericalFormPresenter presenter = new NumericalFormPresenter(new NumericalFormViewImpl());
                presenter.setValue((Numerical) value, template);
                return presenter;
            }
            case INTERVAL: {
                IntervalFormPresenter presenter = new IntervalFormPresenter(new IntervalFormViewImpl());
                presenter.setValue((Interval) value, template);
                return presenter;
            }
            case QUANTILE: {
                QuantileFormPresenter presenter = new QuantileFormPresenter(new QuantileFormViewImpl());
                presenter.setValue((Quantile) value, template);
                return presenter;
            }
            case NON_QUANTIFIABLE: {
                NonQuantifiableFormPresenter presenter = new NonQuantifiableFormPresenter(new NonQuantifiableFormViewImpl(true));
                presenter.setValue((NonQuantifiable) value, template);
                presenter.setSelectLexiconCommand(term -> pickTerm(presenter));
                return presenter;
            }
            // Node types not listed have no edit form; showEditForm then hides the form area.
            default:
                return null;
        }
    }

    /**
     * With no browser set, the request is dropped without any message.
     */
    private void pickTerm(CanAcceptSingleTerm form) {
        if (lexiconBrowser != null) {
            lexiconBrowser.pickTerm(form);
        }
    }

    /**
     * Writes the shown form into its element; the template is then changed.
     */
    public void applyForm() {
        // The template counts as changed only when apply reports success; on failure nothing is
        // rebuilt and the form stays shown.
        if (formPresenter != null && formPresenter.apply()) {
            // Rebuilding through onTemplateChanged also hides the form and marks the container
            // unsaved.
            onTemplateChanged(selected);
        }
    }

    public void removeSelectedElement() {
        // REMOVE_ELEMENT is enabled whenever a template is selected, so a node whose value is not
        // a RemovableElement, or no node at all, is silently ignored.
        TemplateNodeValue node = view.getSelectedNode();
        if (node != null && node.getValue() instanceof RemovableElement
                && view.confirm("Remove \"" + node + "\" from the template?")) {
            ((RemovableElement) node.getValue()).remove();
            // The tree is rebuilt after the removal so the removed element's node disappears.
            onTemplateChanged(selected);
        }
    }

    /**
     * Writes the container of the selected template to its library file.
     */
    public void save() {
        // Saving writes the whole container of the selected template, so unsaved edits to its
        // other templates are written too, and the container's unsaved mark is cleared.
        if (selected != null) {
            library.save(selected.getContainer());
            changed.remove(selected.getContainer());
            updateActions();
        }
    }

    public void deleteTemplate() {
        // Nothing happens without a selection or when the user declines the confirmation.
        if (selected == null || !view.confirm("Delete the template \"" + selected.getTemplate().getName() + "\"?")) {
            return;
        }
        TemplateContainer container = selected.getContainer();
        // The template is taken out of its container in memory before the library is written.
        container.getTemplates().remove(selected.getTemplate());
        // A container left with no templates is deleted from the library instead of being saved
        // empty.
        if (container.getTemplates().isEmpty()) {
            library.delete(container);
        } else {
            library.save(container);
        }
        // onTemplateDeleted then removes an emptied container from the window's list and clears
        // the selection.
        onTemplateDeleted(selected);
    }

    /**
     * Checks the selected template's rules and clears next-question references that do not point
     * to a later question; the user is told the outcome.
     */
    public void validateTemplate() {
        if (selected == null) {
            return;
        }
        Template template = selected.getTemplate();
        // The visitor runs before the validator, so the rules are checked on the template after
        // invalid next-question references are cleared.
        new NextQuestionIdValidationVisitor().visit(template);
        // The messages are listed in the set's iteration order, one per line after the heading.
        Set<ValidationError> errors = TemplateValidator.getInstance().validateTemplate(template);
        if (errors.isEmpty()) {
            view.showInformation("The template \"" + template.getName() + "\" is valid.");
        } else {
            StringBuilder text = new StringBuilder("The template \"" + template.getName() + "\" is not valid:");
            for (ValidationError error : errors) {
                text.append("\n").append(error.getMessage());
            }
            view.showValidationError(text.toString());
        }
        // The tree is rebuilt because the visitor may have changed the template.
        onTemplateValidationFinished();
    }

    public void importContainer() {
        // A null file means the user cancelled the chooser.
        File file = view.chooseContainerFile();
        if (file == null) {
            return;
        }
        try {
            // A failed import raises ATBException, whose message is shown as an error; the
            // window's list is then left unchanged.
            TemplateImportService.TemplateContainerImport result = importService.importContainer(file);
            onContainerImported(result.getContainer());
            // The message adds a note when the import service reports that the file was converted.
            view.showInformation(String.format(result.isConverted() ?
                    "Container \"%s\" successfully imported\n\nImported Container was converted to the latest version" :
                    "Container \"%s\" successfully imported", result.getContainer().getName()));
        } catch (ATBException e) {
            view.showError(e.getMessage());
        }
    }

    /**
     * The selected template was changed and is not saved yet.
     */
    public void markChanged() {
        // Without a selection nothing is marked, but the actions are still refreshed.
        if (selected != null) {
            changed.add(selected.getContainer());
        }
        updateActions();
    }

    /**
     * SAVE depends on the unsaved set, APPLY_FORM on a shown form, and the other three only on a
     * selected template.
     */
    private void updateActions() {
        view.setActionEnabled(MainAction.SAVE, isChanged());
        view.setActionEnabled(MainAction.DELETE_TEMPLATE, selected != null);
        view.setActionEnabled(MainAction.VALIDATE, selected != null);
        view.setActionEnabled(MainAction.APPLY_FORM, formPresenter != null);
        view.setActionEnabled(MainAction.REMOVE_ELEMENT, selected != null);
    }

    @Override
    public void onTemplateChanged(TemplateRef template) {
        // The tree is rebuilt from the argument's template, while markChanged below marks the
        // container of the selected template.
        view.setTemplateTree(new TemplateDomainConverter(template.getTemplate()).convert());
        // The old form points into the old tree's elements, so it is hidden and dropped.
        view.hideEditForm();
        formPresenter = null;
        markChanged();
    }

    @Override
    public void onTemplateDeleted(TemplateRef template) {
        // The container was written or deleted with the template gone.
        changed.remove(template.getContainer());
        // The container leaves the window's list only when its last template was deleted, which is
        // when deleteTemplate deleted it from the library.
        if (template.getContainer().getTemplates().isEmpty()) {
            containers.remove(template.getContainer());
        }
        view.setLibrary(containers);
        // The deleted template can no longer be selected, so the selection, tree, form and tags
        // are cleared.
        selectTemplate(null);
    }

    /**
     * The imported container takes the place of the one with its file name, if any; the other
     * containers stay as they are, with their unsaved edits.
     */
    @Override
    public void onContainerImported(TemplateContainer container) {
        // Containers are matched by file name; for example, with a.xml and b.xml shown and b.xml
        // unsaved, importing a.xml replaces a.xml and drops its unsaved mark, while b.xml keeps
        // its mark.
        Predicate<TemplateContainer> sameFile = old -> old.getFileName().equals(container.getFileName());
        containers.removeIf(sameFile);
        changed.removeIf(sameFile);
        containers.add(container);
        // The list is sorted by file name after the new container is appended, so it does not sit
        // at the end.
        containers.sort(Comparator.comparing(TemplateContainer::getFileName));
        view.setLibrary(containers);
        // A selected template from the replaced container is no longer in the list, so the
        // selection is cleared.
        if (selected != null && sameFile.test(selected.getContainer())) {
            selectTemplate(null);
        }
    }

    @Override
    public void onTemplateImported(TemplateRef template) {
        // Importing one template is handled as importing the whole container that holds it.
        onContainerImported(template.getContainer());
    }

    @Override
    public void onTemplateValidationFinished() {
        // Only the tree is redrawn; the form, the selection and the unsaved marks stay as they
        // are.
        if (selected != null) {
            view.setTemplateTree(new TemplateDomainConverter(selected.getTemplate()).convert());
        }
    }

}
