/*
 * Builds a settings form of three text rows, keyed by SettingsFormField constants, and writes and
 * reads each row's value as text.
 */
package edu.melvatix.radiology.atb.ui.view.settings.form.impl;

import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.settings.form.SettingsFormView;

import java.awt.Component;

import javax.swing.text.JTextComponent;

public class SettingsFormViewImpl extends AbstractEditFormView<SettingsFormView.SettingsFormField> implements SettingsFormView {
    public SettingsFormViewImpl() {
        addRow(SettingsFormView.SettingsFormField.CA_GRID_USER_NAME, textField(), AbstractEditFormView.Mode.NM_EN_EN);
        addRow(SettingsFormView.SettingsFormField.ATS_URL, textField(), AbstractEditFormView.Mode.NM_EN_EN);
        addRow(SettingsFormView.SettingsFormField.DEFAULT_AUTHOR, textField(), AbstractEditFormView.Mode.NM_EN_EN);

        // Called once, after every row has been added.
        buildForm();
    }

    public void setFieldValue(SettingsFormView.SettingsFormField formField, Object value) {
        Component comp = getFieldComponent(formField);

        switch (formField) {
            case CA_GRID_USER_NAME:
            case ATS_URL:
            case DEFAULT_AUTHOR:
                ((JTextComponent) comp).setText(value.toString());
                break;
            // All three constants have cases above, so this branch is reached only if the enum
            // gains a constant with no case here.
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    public Object getFieldValue(SettingsFormView.SettingsFormField formField) {
        Component comp = getFieldComponent(formField);

        switch (formField) {
            case CA_GRID_USER_NAME:
            case ATS_URL:
            case DEFAULT_AUTHOR:
                // Always returns the component's String text, so a value set as Integer 42 reads
                // back as "42".
                return ((JTextComponent) comp).getText();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
