/*
 * Tests each template form presenter on its real Swing form view: a value is set, fields are read
 * or changed through the view, and validate is called. When validation passes the edits must be in
 * the domain object; when it fails the object must be unchanged, and views whose
 * showValidationError is overridden add the message to the errors list instead of opening a
 * dialog. Forms for elements inside a component also get the template, so their label field edits
 * the enclosing component. The last test searches the answer form's component tree for its JTree
 * to check the list of next questions.
 */
package edu.melvatix.radiology.atb.ui.presenter.template.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.melvatix.radiology.atb.domain.template.AllowedTerm;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntity;
import edu.melvatix.radiology.atb.domain.template.AnatomicEntityCharacteristic;
import edu.melvatix.radiology.atb.domain.template.Calculation;
import edu.melvatix.radiology.atb.domain.template.CharacteristicQuantification;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.GeometricShape;
import edu.melvatix.radiology.atb.domain.template.GeometricShapeType;
import edu.melvatix.radiology.atb.domain.template.ImagingObservation;
import edu.melvatix.radiology.atb.domain.template.Inference;
import edu.melvatix.radiology.atb.domain.template.Interval;
import edu.melvatix.radiology.atb.domain.template.NonQuantifiable;
import edu.melvatix.radiology.atb.domain.template.Numerical;
import edu.melvatix.radiology.atb.domain.template.Operator;
import edu.melvatix.radiology.atb.domain.template.Quantile;
import edu.melvatix.radiology.atb.domain.template.Scale;
import edu.melvatix.radiology.atb.domain.template.ScaleLevel;
import edu.melvatix.radiology.atb.domain.template.ScaleType;
import edu.melvatix.radiology.atb.domain.template.Template;
import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateComponentBase;
import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.model.TermSearchItem;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeValue;
import edu.melvatix.radiology.atb.ui.view.template.form.AnatomicEntityCharFormView.AnatomicEntityCharFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.AnswerChoiceFormView.AnswerChoiceFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.CalculationFormView.CalculationFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.CharQuantificationFormView.CharQuantificationFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView.ComponentBaseFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentFormView.ComponentFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.GeometricShapeFormView.GeometricShapeFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.IntervalFormView.IntervalFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.NonQuantifiableFormView.NonQuantifiableFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.NumericalFormView.NumericalFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.QuantileFormView.QuantileFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.ScaleFormView.ScaleFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.ScaleLevelFormView.ScaleLevelFormField;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.AnatomicEntityCharFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.AnswerChoiceFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.CalculationFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.CharQuantificationFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.CodedTermFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.ComponentFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.GeometricShapeFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.IntervalFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.NonQuantifiableFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.NumericalFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.QuantileFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.ScaleFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.form.impl.ScaleLevelFormViewImpl;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/**
 * Each form's presenter shows an element, takes edits made in its Swing view and writes them back.
 * The views report wrong fields to the list instead of a dialog.
 */
public class FormPresenterTest {

    /**
     * Validation messages from the views that override showValidationError; other views keep their
     * own handling.
     */
    private final List<String> errors = new ArrayList<String>();

    /**
     * Builds a full coded term: code value "C-" plus the meaning, the meaning and a fixed schema
     * designator, which the answer test later checks was carried over.
     */
    private static CodedTerm term(String meaning) {
        CodedTerm term = new CodedTerm();
        term.setCodeValue("C-" + meaning);
        term.setCodeMeaning(meaning);
        term.setSchemaDesignator("RadLex");
        return term;
    }

    @Test
    public void componentForm() {
        ComponentFormPresenter presenter = new ComponentFormPresenter(new ComponentFormViewImpl() {
            @Override
            public void showValidationError(String text) {
                errors.add(text);
            }
        });
        TemplateComponent component = new TemplateComponent();
        component.setLabel("Location");
        component.setMinCardinality(1);
        component.setMaxCardinality(Cardinality.UNBOUNDED);
        // setValue then prepareForm(false) fills the view from the component.
        presenter.setValue(component);
        presenter.prepareForm(false);

        assertEquals("Location", presenter.getView().getFieldValue(ComponentFormField.LABEL));
        // The UNBOUNDED maximum passes through the cardinality field unchanged.
        assertEquals(Cardinality.UNBOUNDED, ((Cardinality) presenter.getView().getFieldValue(ComponentFormField.CARDINALITY)).getMax());

        // A blank label is refused: validate returns false, the component keeps "Location", and
        // exactly one message naming the Label field is recorded.
        presenter.getView().setFieldValue(ComponentFormField.LABEL, " ");
        assertFalse(presenter.validate());
        assertEquals("Location", component.getLabel());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("Label"));

        presenter.getView().setFieldValue(ComponentFormField.LABEL, "Site");
        // Cardinality(0, 3) ends up as minimum 0 and maximum 3 on the component after validate.
        presenter.getView().setFieldValue(ComponentFormField.CARDINALITY, new Cardinality(0, 3));
        presenter.getView().setFieldValue(ComponentFormField.GROUP_LABEL, "Anatomy");
        assertTrue(presenter.validate());
        assertEquals("Site", component.getLabel());
        assertEquals(0, component.getMinCardinality());
        assertEquals(3, component.getMaxCardinality());
        assertEquals("Anatomy", component.getGroupLabel());
    }

    @Test
    public void geometricShapeAndCalculationForms() {
        Template template = new Template();
        TemplateComponent shapeComponent = new TemplateComponent();
        shapeComponent.setId("2.25.1");
        shapeComponent.setLabel("Outline");
        GeometricShape shape = new GeometricShape();
        shape.setValue(GeometricShapeType.Circle);
        shape.setNoMoreQuestions(true);
        shapeComponent.setContent(shape);
        template.addComponent(shapeComponent);
        TemplateComponent calculationComponent = new TemplateComponent();
        calculationComponent.setId("2.25.2");
        calculationComponent.setLabel("Volume");
        Calculation calculation = new Calculation();
        calculationComponent.setContent(calculation);
        template.addComponent(calculationComponent);

        GeometricShapeFormPresenter shapePresenter = new GeometricShapeFormPresenter(new GeometricShapeFormViewImpl());
        // Given the template, the form finds the component that holds this shape, so its label
        // field reads and writes shapeComponent's label.
        shapePresenter.setValue(shape, template);
        assertEquals(GeometricShapeType.Circle, shapePresenter.getView().getFieldValue(GeometricShapeFormField.SHAPE_TYPE));
        assertEquals(Boolean.TRUE, shapePresenter.getView().getFieldValue(GeometricShapeFormField.NO_MORE_QUESTIONS));
        shapePresenter.getView().setFieldValue(GeometricShapeFormField.SHAPE_TYPE, GeometricShapeType.Polyline);
        shapePresenter.getView().setFieldValue(GeometricShapeFormField.NO_MORE_QUESTIONS, false);
        shapePresenter.getView().setFieldValue(ComponentBaseFormField.LABEL, "Contour");
        assertTrue(shapePresenter.validate());
        assertEquals(GeometricShapeType.Polyline, shape.getValue());
        // Unticking no-more-questions stores null on the shape, not false.
        assertNull(shape.isNoMoreQuestions());
        assertEquals("Contour", shapeComponent.getLabel());

        CalculationFormPresenter calculationPresenter = new CalculationFormPresenter(new CalculationFormViewImpl());
        calculationPresenter.setValue(calculation, template);
        // The label field shows the enclosing calculation component's label, "Volume".
        assertEquals("Volume", calculationPresenter.getView().getFieldValue(ComponentBaseFormField.LABEL));
        calculationPresenter.getView().setFieldValue(CalculationFormField.NO_MORE_QUESTIONS, true);
        assertTrue(calculationPresenter.validate());
        assertEquals(Boolean.TRUE, calculation.isNoMoreQuestions());
    }

    @Test
    public void characteristicForm() {
        AnatomicEntityCharacteristic characteristic = new AnatomicEntityCharacteristic();
        characteristic.setLabel("Side");
        characteristic.setAuthors("Reader");
        AnatomicEntityCharFormPresenter presenter = new AnatomicEntityCharFormPresenter(new AnatomicEntityCharFormViewImpl());
        presenter.setValue(characteristic);
        assertEquals("Reader", presenter.getView().getFieldValue(AnatomicEntityCharFormField.AUTHORS));

        presenter.getView().setFieldValue(AnatomicEntityCharFormField.ANNOTATOR_CONFIDENCE, true);
        presenter.getView().setFieldValue(AnatomicEntityCharFormField.REQUIRE_COMMENT, true);
        assertTrue(presenter.validate());
        assertTrue(characteristic.isAnnotatorConfidence());
        // Require-comment is stored as Boolean.TRUE.
        assertEquals(Boolean.TRUE, characteristic.getRequireComment());
    }

    @Test
    public void answerChoiceAndCodedTermForms() {
        AllowedTerm answer = new AllowedTerm();
        answer.setCodeMeaning("left");
        AnswerChoiceFormPresenter presenter = new AnswerChoiceFormPresenter(new AnswerChoiceFormViewImpl(false) {
            @Override
            public void showValidationError(String text) {
                errors.add(text);
            }
        });
        presenter.setValue(answer);
        // An empty coded term in the term block fails validation and leaves the answer's meaning
        // at "left".
        presenter.getView().setFieldValue(AnswerChoiceFormField.TERM_BLOCK, new CodedTerm());
        assertFalse(presenter.validate());
        assertEquals("left", answer.getCodeMeaning());

        // accept takes a term picked in a term search; once validated, its meaning and designator
        // are written to the answer.
        presenter.accept(new TermSearchItem(term("right")));
        presenter.getView().setFieldValue(AnswerChoiceFormField.DEFAULT_ANSWER, true);
        assertTrue(presenter.validate());
        assertEquals("right", answer.getCodeMeaning());
        assertEquals("RadLex", answer.getSchemaDesignator());
        assertEquals(Boolean.TRUE, answer.isDefaultAnswer());

        CodedTerm calculationType = term("volume");
        CodedTermFormPresenter codedTermPresenter = new CodedTermFormPresenter(new CodedTermFormViewImpl(true));
        codedTermPresenter.setValue(calculationType);
        codedTermPresenter.accept(new TermSearchItem(term("area")));
        assertTrue(codedTermPresenter.validate());
        assertEquals("area", calculationType.getCodeMeaning());
    }

    @Test
    public void quantificationForms() {
        CharacteristicQuantification quantification = new CharacteristicQuantification();
        quantification.setName("Grade");
        CharQuantificationFormPresenter quantificationPresenter = new CharQuantificationFormPresenter(new CharQuantificationFormViewImpl());
        quantificationPresenter.setValue(quantification);
        quantificationPresenter.getView().setFieldValue(CharQuantificationFormField.ANNOTATOR_CONFIDENCE, true);
        assertTrue(quantificationPresenter.validate());
        assertEquals(Boolean.TRUE, quantification.isAnnotatorConfidence());

        Scale scale = new Scale();
        ScaleFormPresenter scalePresenter = new ScaleFormPresenter(new ScaleFormViewImpl());
        scalePresenter.setValue(scale);
        scalePresenter.getView().setFieldValue(ScaleFormField.SCALE_TYPE, ScaleType.Ratio);
        assertTrue(scalePresenter.validate());
        assertEquals(ScaleType.Ratio, scale.getScaleType());

        NonQuantifiable nonQuantifiable = new NonQuantifiable();
        NonQuantifiableFormPresenter nonQuantifiablePresenter = new NonQuantifiableFormPresenter(new NonQuantifiableFormViewImpl(true));
        nonQuantifiablePresenter.setValue(nonQuantifiable);
        // The term block takes the coded term and the description its text; both are written to
        // the non-quantifiable on validate.
        nonQuantifiablePresenter.getView().setFieldValue(NonQuantifiableFormField.TERM_BLOCK, term("not assessed"));
        nonQuantifiablePresenter.getView().setFieldValue(NonQuantifiableFormField.DESCRIPTION, "unclear");
        assertTrue(nonQuantifiablePresenter.validate());
        assertEquals("not assessed", nonQuantifiable.getCodeMeaning());
        assertEquals("unclear", nonQuantifiable.getValueDescription());
    }

    @Test
    public void scaleLevelFormRefusesAnEmptyValue() {
        ScaleLevel level = new ScaleLevel();
        level.setValue("1");
        ScaleLevelFormPresenter presenter = new ScaleLevelFormPresenter(new ScaleLevelFormViewImpl() {
            @Override
            public void showValidationError(String text) {
                errors.add(text);
            }
        });
        presenter.setValue(level);
        // An empty value with a label set fails, and neither field is written: the value stays "1"
        // and the label null until the whole form passes.
        presenter.getView().setFieldValue(ScaleLevelFormField.VALUE, "");
        presenter.getView().setFieldValue(ScaleLevelFormField.LABEL, "Mild");

        assertFalse(presenter.validate());
        assertEquals("1", level.getValue());
        assertNull(level.getValueLabel());

        presenter.getView().setFieldValue(ScaleLevelFormField.VALUE, "2");
        assertTrue(presenter.validate());
        assertEquals("Mild", level.getValueLabel());
    }

    @Test
    public void numericalIntervalAndQuantileForms() {
        Numerical numerical = new Numerical();
        numerical.setValue(3.5);
        numerical.setUcumString("mm");
        numerical.setOperator(Operator.LessThan);
        NumericalFormPresenter numericalPresenter = new NumericalFormPresenter(new NumericalFormViewImpl() {
            @Override
            public void showValidationError(String text) {
                errors.add(text);
            }
        });
        numericalPresenter.setValue(numerical);
        assertEquals(Operator.LessThan, numericalPresenter.getView().getFieldValue(NumericalFormField.OPERATOR));
        // A null value is refused and the stored 3.5 stays.
        numericalPresenter.getView().setFieldValue(NumericalFormField.VALUE, null);
        assertFalse(numericalPresenter.validate());
        assertEquals(3.5, numerical.getValue(), 0.0);
        numericalPresenter.getView().setFieldValue(NumericalFormField.VALUE, 4.0);
        // A null operator is accepted and clears the stored operator.
        numericalPresenter.getView().setFieldValue(NumericalFormField.OPERATOR, null);
        assertTrue(numericalPresenter.validate());
        assertEquals(4.0, numerical.getValue(), 0.0);
        assertNull(numerical.getOperator());

        Interval interval = new Interval();
        IntervalFormPresenter intervalPresenter = new IntervalFormPresenter(new IntervalFormViewImpl());
        intervalPresenter.setValue(interval);
        intervalPresenter.getView().setFieldValue(IntervalFormField.MIN_VALUE, 1.0);
        intervalPresenter.getView().setFieldValue(IntervalFormField.MAX_VALUE, 5.0);
        intervalPresenter.getView().setFieldValue(IntervalFormField.UCUM_STRING, "cm");
        // The maximum's operator, value and unit all reach the interval after validate.
        intervalPresenter.getView().setFieldValue(IntervalFormField.MAX_OPERATOR, Operator.LessThanEqual);
        assertTrue(intervalPresenter.validate());
        assertEquals(5.0, interval.getMaxValue(), 0.0);
        assertEquals(Operator.LessThanEqual, interval.getMaxOperator());
        assertEquals("cm", interval.getUcumString());

        Quantile quantile = new Quantile();
        QuantileFormPresenter quantilePresenter = new QuantileFormPresenter(new QuantileFormViewImpl() {
            @Override
            public void showValidationError(String text) {
                errors.add(text);
            }
        });
        quantilePresenter.setValue(quantile);
        quantilePresenter.getView().setFieldValue(QuantileFormField.MIN_VALUE, 0.0);
        quantilePresenter.getView().setFieldValue(QuantileFormField.MAX_VALUE, 10.0);
        // Null bins are refused; with 5 bins and default bin 2 the form passes and stores both.
        quantilePresenter.getView().setFieldValue(QuantileFormField.BINS, null);
        assertFalse(quantilePresenter.validate());
        quantilePresenter.getView().setFieldValue(QuantileFormField.BINS, 5);
        quantilePresenter.getView().setFieldValue(QuantileFormField.DEFAULT_BIN, 2);
        assertTrue(quantilePresenter.validate());
        assertEquals(5, quantile.getBins());
        assertEquals(2, quantile.getDefaultBin());
    }

    /**
     * Depth-first search of the Swing component tree for the first JTree; returns null when there
     * is none.
     */
    private static JTree findTree(Component component) {
        if (component instanceof JTree) {
            return (JTree) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                JTree tree = findTree(child);
                if (tree != null) {
                    return tree;
                }
            }
        }
        return null;
    }

    @Test
    public void nextQuestionTreeOfAnAnswerListsOnlyTheQuestionsAfterIt() {
        Template template = new Template();
        // Four components with ids 2.25.0 to 2.25.3 holding, in order, an anatomic entity, an
        // imaging observation, an inference and a calculation.
        TemplateComponent[] components = new TemplateComponent[4];
        Object[] contents = { new AnatomicEntity(), new ImagingObservation(), new Inference(), new Calculation() };
        for (int i = 0; i < components.length; i++) {
            components[i] = new TemplateComponent();
            components[i].setId("2.25." + i);
            components[i].setContent((TemplateComponentBase) contents[i]);
            template.addComponent(components[i]);
        }
        AllowedTerm answer = new AllowedTerm();
        answer.setNextId("2.25.3");
        // The answer belongs to component 1, so only components 2 and 3 come after it; its next id
        // points at component 3.
        components[1].addAllowedTerm(answer);
        AnswerChoiceFormPresenter presenter = new AnswerChoiceFormPresenter(new AnswerChoiceFormViewImpl(false));

        presenter.setValue(answer, template);

        DefaultMutableTreeNode root = (DefaultMutableTreeNode) findTree(presenter.getView().asComponent()).getModel().getRoot();
        // Components 0 and 1 are left out; tree nodes carry the content objects, so they are
        // compared with contents, not with the components.
        assertEquals(2, root.getChildCount());
        assertEquals(contents[2], ((TemplateNodeValue) ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject()).getValue());
        assertEquals(contents[3], ((TemplateNodeValue) ((DefaultMutableTreeNode) root.getChildAt(1)).getUserObject()).getValue());
        // The tree block's value is the answer's next id, "2.25.3".
        assertEquals("the answer's next question is preselected", "2.25.3", presenter.getView().getFieldValue(AnswerChoiceFormField.TREE_BLOCK));
    }
}
