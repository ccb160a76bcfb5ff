/*
 * Adds a "Select Term" button to the lexicon term attributes editor, placed at column 1, row 4 of
 * the inherited grid layout. A click hands the editor's current value to a command injected
 * through the setter. If no command has been set, the click does nothing.
 */
package edu.melvatix.radiology.atb.ui.view.widget.lexicon;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class LexiconTermEdit extends LexiconTermAttributesEdit {

    private JButton btnFindTerm = new JButton("Select Term");
    /**
     * Stays null until setSelectLexiconCommand is called. It is read on every click, so it can be
     * set or replaced after construction.
     */
    private ParameterizedCommand <LexiconTermAttributes> selectTermCommand;

    public LexiconTermEdit(boolean editable){
    	// The shorter constructors fall back to the title base "Lexicon Term", and this one also
    	// passes a null name.
    	this("Lexicon Term", null, editable);
    }

    public LexiconTermEdit(String name, boolean editable){
    	this("Lexicon Term", name, editable);
    }
    
    public LexiconTermEdit(String titleBase, String name, boolean editable) {
        super(titleBase, name, editable);
        GridBagConstraints gbcButtonFindTerm = new GridBagConstraints();
        gbcButtonFindTerm.insets = new Insets(0, 0, 5, 10);
        gbcButtonFindTerm.anchor = GridBagConstraints.EAST;
        gbcButtonFindTerm.gridx = 1;
        gbcButtonFindTerm.gridy = 4;
        add(btnFindTerm, gbcButtonFindTerm);

        btnFindTerm.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (selectTermCommand != null){
                    // The value is read when the button is clicked, so the command gets whatever
                    // the fields hold at that moment.
                    selectTermCommand.execute(getValue());
                }
            }
        });
    }

    public void setSelectLexiconCommand(ParameterizedCommand <LexiconTermAttributes> command){
        this.selectTermCommand = command;
    }

    // Only the select button follows the enabled state.
    public void setEnabled(boolean enabled){
        btnFindTerm.setEnabled(enabled);
    }

}
