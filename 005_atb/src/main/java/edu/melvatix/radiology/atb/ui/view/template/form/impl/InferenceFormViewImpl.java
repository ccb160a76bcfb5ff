/*
 * Edits an inference with the same nine rows and widgets as the imaging observation form. The
 * constructor keys ANNOTATOR_CONFIDENCE by InferenceFormField and every other row by
 * ComponentBaseFormField, then builds the form. The overrides here accept only InferenceFormField
 * keys and read or write that one radio group through the shared getFieldComponent lookup.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.InferenceFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;

import java.awt.Component;

public class InferenceFormViewImpl extends ComponentBaseFormViewImpl implements InferenceFormView {

    public InferenceFormViewImpl() {
        addRow(ComponentBaseFormView.ComponentBaseFormField.ID, textField(), AbstractEditFormView.Mode.M_DIS_DIS);
        addRow(ComponentBaseFormView.ComponentBaseFormField.LABEL, textField(), AbstractEditFormView.Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.EXPL_TEXT, textArea(3), AbstractEditFormView.Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.CARDINALITY, cardinality(), AbstractEditFormView.Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.SHOULD_DISPLAY, booleanRadioGroup("Yes", "No"), AbstractEditFormView.Mode.M_EN_EN);
        // This row uses this view's own key type, with Display/Hide captions rather than Yes/No.
        addRow(InferenceFormView.InferenceFormField.ANNOTATOR_CONFIDENCE, booleanRadioGroup("Display", "Hide"), AbstractEditFormView.Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.REQUIRE_COMMENT, booleanRadioGroup("Yes", "No"), AbstractEditFormView.Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.AUTHORS, textField(), AbstractEditFormView.Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.GROUP_LABEL, new SuggestionBox(false), AbstractEditFormView.Mode.NM_EN_EN);
        buildForm();
    }

    @Override
    public void setFieldValue(InferenceFormView.InferenceFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch(formField) {
            case ANNOTATOR_CONFIDENCE: 
                ((BooleanRadioGroup)comp).setValue((Boolean)value);
                return;
            default: 
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(InferenceFormView.InferenceFormField formField) {
        Component comp = getFieldComponent(formField);
        switch(formField) {
            case ANNOTATOR_CONFIDENCE: 
                return ((BooleanRadioGroup)comp).getValue();
            default: 
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

}
