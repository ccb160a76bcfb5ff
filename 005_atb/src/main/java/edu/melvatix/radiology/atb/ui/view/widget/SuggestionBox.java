package edu.melvatix.radiology.atb.ui.view.widget;

import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A text field that offers suggestions to pick from; the text may also be typed freely.
 */
public class SuggestionBox extends JComboBox<String> {

    private static final long serialVersionUID = 1L;

    /**
     * @param restricted true when only the suggestions may be picked
     */
    public SuggestionBox(boolean restricted) {
        // Editable means the text may be typed freely.
        setEditable(!restricted);
    }

    public void setOptions(Set<String> options) {
        String text = getText();
        // TreeSet sorts the options and drops duplicates. Replacing the model resets the
        // selection, so the text is saved before and put back after.
        setModel(new DefaultComboBoxModel<String>(new TreeSet<String>(options).toArray(new String[0])));
        setText(text);
    }

    public String getText() {
        // An editable box reads the editor, which holds typed text that has not been selected. No
        // item gives "".
        Object item = isEditable() ? getEditor().getItem() : getSelectedItem();
        return item == null ? "" : item.toString();
    }

    public void setText(String text) {
        setSelectedItem(text);
        if (isEditable()) {
            // The editor is set too so the text shows in the field itself.
            getEditor().setItem(text);
        }
    }

}
