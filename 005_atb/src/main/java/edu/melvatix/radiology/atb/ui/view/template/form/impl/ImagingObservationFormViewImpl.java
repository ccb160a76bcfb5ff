/*
 * Edits an imaging observation with the same nine rows as the characteristic form. All rows are
 * keyed by ComponentBaseFormField except ANNOTATOR_CONFIDENCE, which uses
 * ImagingObservationFormField. The constructor registers the rows and then builds the form. The
 * two overrides here accept only the ImagingObservationFormField key type, and they reach the
 * radio group through the same getFieldComponent lookup used for the other rows.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ImagingObservationFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;

import java.awt.Component;

public class ImagingObservationFormViewImpl extends ComponentBaseFormViewImpl implements ImagingObservationFormView {

    public ImagingObservationFormViewImpl() {
        addRow(ComponentBaseFormView.ComponentBaseFormField.ID, textField(), AbstractEditFormView.Mode.M_DIS_DIS);
        addRow(ComponentBaseFormView.ComponentBaseFormField.LABEL, textField(), AbstractEditFormView.Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.EXPL_TEXT, textArea(3), AbstractEditFormView.Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.CARDINALITY, cardinality(), AbstractEditFormView.Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.SHOULD_DISPLAY, booleanRadioGroup("Yes", "No"), AbstractEditFormView.Mode.M_EN_EN);
        // This is the only row keyed by this view's own field type. It is added between
        // SHOULD_DISPLAY and REQUIRE_COMMENT and uses Display/Hide captions instead of Yes/No.
        addRow(ImagingObservationFormView.ImagingObservationFormField.ANNOTATOR_CONFIDENCE, booleanRadioGroup("Display", "Hide"), AbstractEditFormView.Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.REQUIRE_COMMENT, booleanRadioGroup("Yes", "No"), AbstractEditFormView.Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.AUTHORS, textField(), AbstractEditFormView.Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.GROUP_LABEL, new SuggestionBox(false), AbstractEditFormView.Mode.NM_EN_EN);
        buildForm();
    }

    @Override
    public void setFieldValue(ImagingObservationFormView.ImagingObservationFormField formField, Object value) {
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
    public Object getFieldValue(ImagingObservationFormView.ImagingObservationFormField formField) {
        Component comp = getFieldComponent(formField);
        switch(formField) {
            case ANNOTATOR_CONFIDENCE: 
                return ((BooleanRadioGroup)comp).getValue();
            default: 
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

}
