/*
 * Builds the same nine rows as the anatomic entity characteristic form, but keys eight of them
 * with the inherited ComponentBaseFormField constants and only the annotator confidence row with
 * AnatomicEntityFormField. The setFieldValue and getFieldValue overloads declared here accept
 * AnatomicEntityFormField and handle only that one row, as a BooleanRadioGroup; every other
 * constant throws IllegalArgumentException.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.view.template.form.AnatomicEntityFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;

import java.awt.Component;

public class AnatomicEntityFormViewImpl extends ComponentBaseFormViewImpl implements AnatomicEntityFormView {

    public AnatomicEntityFormViewImpl() {
        addRow(ComponentBaseFormField.ID, textField(), Mode.M_DIS_DIS);
        addRow(ComponentBaseFormField.LABEL, textField(), Mode.M_EN_EN);
        addRow(ComponentBaseFormField.EXPL_TEXT, textArea(3), Mode.NM_EN_EN);
        addRow(ComponentBaseFormField.CARDINALITY, cardinality(), Mode.M_EN_EN);
        addRow(ComponentBaseFormField.SHOULD_DISPLAY, booleanRadioGroup("Yes", "No"), Mode.M_EN_EN);
        // The only row keyed by AnatomicEntityFormField, so it is the row that this class's own
        // setter and getter reach.
        addRow(AnatomicEntityFormField.ANNOTATOR_CONFIDENCE, booleanRadioGroup("Display", "Hide"), Mode.M_EN_EN);
        addRow(ComponentBaseFormField.REQUIRE_COMMENT, booleanRadioGroup("Yes", "No"), Mode.NM_EN_EN);
        addRow(ComponentBaseFormField.AUTHORS, textField(), Mode.NM_EN_EN);
        addRow(ComponentBaseFormField.GROUP_LABEL, new SuggestionBox(false), Mode.NM_EN_EN);
        buildForm();
    }

    @Override
    public void setFieldValue(AnatomicEntityFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case ANNOTATOR_CONFIDENCE:
                ((BooleanRadioGroup) comp).setValue((Boolean) value);
                break;
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(AnatomicEntityFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case ANNOTATOR_CONFIDENCE:
                return ((BooleanRadioGroup) comp).getValue();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
