package edu.melvatix.radiology.atb.ui.view.base;

import edu.melvatix.radiology.atb.ui.view.View;

/**
 * A form of labelled fields, F naming them.
 */
public interface EditFormView<F extends EditFormView.LabeledFormField> extends View {

    interface LabeledFormField {

        String getLabel();

        String getTooltipText();

    }

    /**
     * The type of the value depends on the field, and callers cast what getFieldValue returns.
     */
    void setFieldValue(F formField, Object value);

    Object getFieldValue(F formField);

    /**
     * A read-only form shows its values but takes no edits.
     */
    void setReadOnly(boolean readOnly);

}
