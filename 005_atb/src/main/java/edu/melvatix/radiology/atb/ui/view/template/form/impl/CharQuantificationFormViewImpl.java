/*
 * Builds a two-row form and maps each field to its widget: a text field for the name and a
 * two-choice radio group for the annotator confidence.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.CharQuantificationFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import java.awt.Component;
import javax.swing.text.JTextComponent;

/**
 * Form of a characteristic quantification: its name and whether the annotator's confidence is
 * shown.
 */
public class CharQuantificationFormViewImpl extends AbstractEditFormView<CharQuantificationFormView.CharQuantificationFormField> implements CharQuantificationFormView {

    public CharQuantificationFormViewImpl() {
        addRow(CharQuantificationFormField.NAME, textField(), Mode.M_EN_EN);
        addRow(CharQuantificationFormField.ANNOTATOR_CONFIDENCE, booleanRadioGroup("Display", "Hide"), Mode.M_EN_EN);
        buildForm();
    }

    @Override
    public void setFieldValue(CharQuantificationFormField formField, Object value) {
        // The component is looked up by field and then cast to the widget type added for that
        // field in the constructor, so each case must match the widget passed to addRow.
        Component comp = getFieldComponent(formField);
        // NAME needs a non-null value, since toString is called on it, and ANNOTATOR_CONFIDENCE
        // needs a Boolean.
        switch (formField) {
            case NAME:
                ((JTextComponent) comp).setText(value.toString());
                break;
            case ANNOTATOR_CONFIDENCE:
                ((BooleanRadioGroup) comp).setValue((Boolean) value);
                break;
            // Any other field has no widget in this form and is rejected.
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(CharQuantificationFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case NAME:
                // Returns the field's current text as a String, and for the confidence whatever
                // the radio group's getValue gives.
                return ((JTextComponent) comp).getText();
            case ANNOTATOR_CONFIDENCE:
                return ((BooleanRadioGroup) comp).getValue();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
