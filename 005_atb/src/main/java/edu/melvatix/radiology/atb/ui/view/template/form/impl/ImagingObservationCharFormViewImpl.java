/*
 * Edits one imaging observation characteristic as a form of nine keyed rows. The constructor
 * registers each field with a widget and a mode, then builds the form. setFieldValue and
 * getFieldValue look up a row's component by its field and cast it to the widget type chosen in
 * the constructor, so changing a widget there means changing both switches to match.
 * setGroupLabelOptions fills the suggestion list of the group label row.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ImagingObservationCharFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.CardinalityWidget;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;

import java.awt.Component;
import java.util.Set;

import javax.swing.text.JTextComponent;

public class ImagingObservationCharFormViewImpl extends AbstractEditFormView<ImagingObservationCharFormView.ImagingObservationCharFormField> implements ImagingObservationCharFormView {

    /**
     * Each key gets one widget: text fields for ID, LABEL and AUTHORS, a three-line text area, a
     * cardinality widget, three boolean radio groups and a suggestion box. buildForm is called
     * only after every row has been added.
     */
    public ImagingObservationCharFormViewImpl() {
        addRow(ImagingObservationCharFormField.ID, textField(), Mode.M_DIS_DIS);
        addRow(ImagingObservationCharFormField.LABEL, textField(), Mode.M_EN_EN);
        addRow(ImagingObservationCharFormField.EXPL_TEXT, textArea(3), Mode.NM_EN_EN);
        addRow(ImagingObservationCharFormField.CARDINALITY, cardinality(), Mode.M_EN_EN);
        addRow(ImagingObservationCharFormField.SHOULD_DISPLAY, booleanRadioGroup("Yes", "No"), Mode.M_EN_EN);
        addRow(ImagingObservationCharFormField.ANNOTATOR_CONFIDENCE, booleanRadioGroup("Display", "Hide"), Mode.M_EN_EN);
        addRow(ImagingObservationCharFormField.REQUIRE_COMMENT, booleanRadioGroup("Yes", "No"), Mode.NM_EN_EN);
        addRow(ImagingObservationCharFormField.AUTHORS, textField(), Mode.NM_EN_EN);
        addRow(ImagingObservationCharFormField.GROUP_LABEL, new SuggestionBox(false), Mode.NM_EN_EN);
        buildForm();
    }

    @Override
    public void setFieldValue(ImagingObservationCharFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch(formField) {
            case ID: 
                ((JTextComponent)comp).setText(value.toString());
                break;
            case LABEL: 
                ((JTextComponent)comp).setText(value.toString());
                break;
            case EXPL_TEXT: 
                ((ScrollableTextAreaWidget)comp).setText(value.toString());
                break;
            case CARDINALITY: 
                ((CardinalityWidget)comp).setCardinality((Cardinality)value);
                break;
            // These three rows share one branch because each uses a BooleanRadioGroup, whatever
            // its button captions.
            case SHOULD_DISPLAY:
            case ANNOTATOR_CONFIDENCE: 
            case REQUIRE_COMMENT: 
                ((BooleanRadioGroup)comp).setValue((Boolean)value);
                break;
            case AUTHORS: 
                ((JTextComponent)comp).setText(value.toString());
                break;
            case GROUP_LABEL: 
                ((SuggestionBox)comp).setText(value.toString());
                break;
            // Any field without a case above lands here, and the message names the field's label.
            default: throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(ImagingObservationCharFormField formField) {
        Component comp = getFieldComponent(formField);
        switch(formField) {
            case ID: 
                return ((JTextComponent)comp).getText();
            case LABEL: 
                return ((JTextComponent)comp).getText();
            case EXPL_TEXT: 
                return ((ScrollableTextAreaWidget)comp).getText();
            case CARDINALITY: 
                return ((CardinalityWidget)comp).getCardinality();
            case SHOULD_DISPLAY: 
            case ANNOTATOR_CONFIDENCE: 
            case REQUIRE_COMMENT: 
                return ((BooleanRadioGroup)comp).getValue();
            case AUTHORS: 
                return ((JTextComponent)comp).getText();
            case GROUP_LABEL: 
                return ((SuggestionBox)comp).getText();
            default: throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public void setGroupLabelOptions(Set<String> options) {
        SuggestionBox sb = (SuggestionBox)getFieldComponent(ImagingObservationCharFormField.GROUP_LABEL);
        sb.setOptions(options);
    }

}
