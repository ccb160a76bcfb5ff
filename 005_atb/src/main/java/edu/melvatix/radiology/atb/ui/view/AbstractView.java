/*
 * Gives views standard modal information, error and OK/Cancel dialogs, each parented on the
 * application's main frame through getDialogParentComponent. Subclasses can override that method
 * to choose another parent.
 */
package edu.melvatix.radiology.atb.ui.view;

import edu.melvatix.radiology.atb.ui.Application;

import java.awt.Component;

import javax.swing.JOptionPane;

public abstract class AbstractView implements View {

    public void showInformation(String text) {
        JOptionPane.showMessageDialog(getDialogParentComponent(), text, "Information", JOptionPane.INFORMATION_MESSAGE);
    }

    public void showError(String text) {
        JOptionPane.showMessageDialog(getDialogParentComponent(), text, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public void showValidationError(String text) {
        JOptionPane.showMessageDialog(getDialogParentComponent(), text, "Validation Error", JOptionPane.ERROR_MESSAGE);
    }

    public boolean confirm(String text) {
        // Yields true only for OK; Cancel or closing the dialog gives false.
        return JOptionPane.showConfirmDialog(getDialogParentComponent(), text, "Confirmation", JOptionPane.OK_CANCEL_OPTION)
                == JOptionPane.OK_OPTION;
    }

    protected Component getDialogParentComponent() {
        return Application.accessApplication().getMainFrame();
    }
}
