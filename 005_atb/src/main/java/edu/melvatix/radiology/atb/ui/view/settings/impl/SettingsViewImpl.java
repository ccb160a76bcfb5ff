/*
 * Builds one application-modal options dialog. The caller supplies the form, which goes in the
 * centre, and the save command. The constructor adds a right-aligned OK/Cancel bar along the
 * bottom. OK runs the stored save command and Cancel hides the dialog, so setSaveCommand must be
 * called before the user can press OK.
 */
package edu.melvatix.radiology.atb.ui.view.settings.impl;

import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.view.AbstractView;
import edu.melvatix.radiology.atb.ui.view.settings.SettingsView;
import edu.melvatix.radiology.atb.ui.view.widget.EscapeDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class SettingsViewImpl extends AbstractView implements SettingsView {

    private EscapeDialog dialog = new EscapeDialog();
    private Component form;
    private Command saveCommand;

    public SettingsViewImpl() {
        super();

        dialog.setTitle("Options");
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setLayout(new BorderLayout());

        JButton ok = new JButton("OK");
        // OK only runs the save command and does not hide the dialog here.
        ok.addActionListener(e -> saveCommand.execute());
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> hideDialog());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        dialog.add(buttons, BorderLayout.SOUTH);
    }

    @Override
    public void setSaveCommand(Command command) {
        this.saveCommand = command;
    }

    @Override
    public void setForm(Component c) {
        // A second call throws before anything is added, so the first form stays in place, and
        // pack runs only after a successful add.
        if (form == null) {
            dialog.add(c, BorderLayout.CENTER);
            form = c;
        } else {
            throw new RuntimeException("Form can be set only once");
        }

        dialog.pack();
    }

    @Override
    public void showDialog() {
        dialog.showDialog();
    }

    @Override
    public void hideDialog() {
        dialog.hideDialog();
    }

    @Override
    public Component asComponent() {
        // Returns the form, not the dialog, and is null until setForm has been called.
        return form;
    }
}
