package edu.melvatix.radiology.atb.ui.view.settings;

import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.view.View;

import java.awt.Component;

/**
 * View that shows a settings form inside a dialog.
 */
public interface SettingsView extends View {
    public void setForm(Component formComponent);

    public void showDialog();

    public void hideDialog();

    /**
     * The command that the dialog's OK button runs; Cancel hides the dialog.
     */
    public void setSaveCommand(Command command);
}
