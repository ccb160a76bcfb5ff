/*
 * Builds a one-row edit form that holds a combo box of every ScaleType constant, and reads and
 * writes that box through a switch on the field enum. The constructor adds the row before
 * buildForm lays out the form.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.domain.template.ScaleType;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ScaleFormView;
import javax.swing.JComboBox;

/**
 * Form of a scale: its type.
 */
public class ScaleFormViewImpl extends AbstractEditFormView<ScaleFormView.ScaleFormField> implements ScaleFormView {

    public ScaleFormViewImpl() {
        // The combo box is filled from ScaleType.values(), so its items are the enum constants in
        // declaration order.
        addRow(ScaleFormField.SCALE_TYPE, comboBox(ScaleType.values(), false), Mode.M_EN_EN);
        buildForm();
    }

    @Override
    public void setFieldValue(ScaleFormField formField, Object value) {
        JComboBox<?> combo = (JComboBox<?>) getFieldComponent(formField);
        switch (formField) {
            case SCALE_TYPE:
                if (value != null) {
                    combo.setSelectedItem(value);
                } else {
                    // A null value selects index 0 and does not leave the box empty.
                    combo.setSelectedIndex(0);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(ScaleFormField formField) {
        switch (formField) {
            case SCALE_TYPE:
                // The selected item is returned as it is, with no conversion.
                return ((JComboBox<?>) getFieldComponent(formField)).getSelectedItem();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
