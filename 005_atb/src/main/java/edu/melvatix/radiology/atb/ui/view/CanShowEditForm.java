package edu.melvatix.radiology.atb.ui.view;

import java.awt.Component;

/**
 * Provide common behaviour that the views can show/hide edit form.
 */
public interface CanShowEditForm {
    /**
     * The editable flag lets the same form be shown either for editing or as read-only.
     */
    void showEditForm(Component component, boolean editable);
    void hideEditForm();
}
