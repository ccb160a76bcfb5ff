package edu.melvatix.radiology.atb.ui.presenter.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;
import edu.melvatix.radiology.atb.ui.view.base.EditFormView.LabeledFormField;

import java.awt.Component;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows an element in an edit form and writes the form's values back into it. A subclass fills the
 * form in setValue and checks and writes the values in validate, refusing a wrong field before it
 * changes the element.
 */
public abstract class AbstractFormPresenter<T, V extends EditFormView<?>> implements FormPresenter<V> {

    protected final V view;
    /**
     * This stays null until setValue; apply then refuses without validating.
     */
    protected T value;

    public AbstractFormPresenter(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public void bindView() {
    }

    @Override
    public Component prepareForm(boolean readOnly) {
        view.setReadOnly(readOnly);
        return view.asComponent();
    }

    public abstract void setValue(T value);

    /**
     * Checks the form's values and writes them into the element; false when a field is wrong.
     */
    protected abstract boolean validate();

    /**
     * Writes the form's values into the element shown; false, the user told which field is wrong,
     * when they cannot be taken.
     */
    public boolean apply() {
        // Returns false, with no message to the user, when no element is shown.
        return value != null && validate();
    }

    /**
     * True means the value was null, the field was refused and the user was told; the caller
     * should stop.
     */
    protected boolean isEmpty(Object fieldValue, LabeledFormField field) {
        if (fieldValue == null) {
            notifyWrongFieldValue(field);
            return true;
        }
        return false;
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    protected boolean isEmptyString(String fieldValue, LabeledFormField field) {
        if (StringUtils.isBlank(fieldValue)) {
            notifyWrongFieldValue(field);
            return true;
        }
        return false;
    }

    /**
     * The field is named by its label in the message shown to the user.
     */
    protected void notifyWrongFieldValue(LabeledFormField field) {
        view.showValidationError(String.format("Please enter a valid value for \"%s\".", field.getLabel()));
    }

}
