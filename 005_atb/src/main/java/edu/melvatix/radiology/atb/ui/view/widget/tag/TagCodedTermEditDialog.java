/*
 * A modal dialog built around a LexiconTermEdit. Callers load a term with setValue or clearValue,
 * set what Save does and how a lexicon term is picked, and read the result back with getValue.
 * Cancel only hides the dialog.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tag;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.view.widget.EscapeDialog;
import edu.melvatix.radiology.atb.ui.view.widget.lexicon.LexiconTermEdit;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A modal dialog that edits the coded term of a tag's name or value; the term can be typed or
 * picked from a lexicon.
 */
public class TagCodedTermEditDialog extends EscapeDialog {

    private static final long serialVersionUID = 1L;

    private final LexiconTermEdit termEdit = new LexiconTermEdit("Term", null, true);
    private final JButton saveButton = new JButton("Save");

    public TagCodedTermEditDialog() {
        // Application-modal, so the application's other windows take no input while the dialog is
        // open.
        setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        JButton cancelButton = new JButton("Cancel");
        // The fields keep what was typed until the next setValue or clearValue.
        cancelButton.addActionListener(e -> hideDialog());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(saveButton);
        buttons.add(cancelButton);
        getContentPane().add(termEdit, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Packed once here, so the dialog's size fits its content as first built.
        pack();
    }

    public void setValue(LexiconTermAttributes term) {
        termEdit.setValue(term);
    }

    public void clearValue() {
        termEdit.setValue(null);
    }

    public CodedTerm getValue() {
        return termEdit.getValue();
    }

    public void setSaveActionListener(ActionListener listener) {
        // Each call adds a listener without removing earlier ones. Save has no handler of its own,
        // so it does not hide the dialog by itself.
        saveButton.addActionListener(listener);
    }

    public void setSelectTermCommand(ParameterizedCommand<LexiconTermAttributes> command) {
        termEdit.setSelectLexiconCommand(command);
    }

}
