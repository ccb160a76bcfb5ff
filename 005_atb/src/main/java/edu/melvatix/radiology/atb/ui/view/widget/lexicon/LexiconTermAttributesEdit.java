/*
 * Lays out labelled text fields for code meaning, code value, schema designator and schema version
 * in a two-column GridBagLayout. setValue shows a LexiconTermAttributes with its texts trimmed,
 * and getValue builds a CodedTerm from the trimmed field texts. Editability is applied to all four
 * fields together, first in the constructor once the rows exist.
 */
package edu.melvatix.radiology.atb.ui.view.widget.lexicon;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows and edits the four attributes of a lexicon term in rows 0 to 3 of a grid; subclasses add
 * below them. The fields can be typed into only when the edit is editable.
 */
public class LexiconTermAttributesEdit extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JTextField codeMeaning = new JTextField();
    private final JTextField codeValue = new JTextField();
    private final JTextField schemaDesignator = new JTextField();
    private final JTextField schemaVersion = new JTextField();

    public LexiconTermAttributesEdit(String titleBase, String name, boolean editable) {
        super(new GridBagLayout());
        // A null name leaves the title as the base alone; otherwise it reads base, colon, name,
        // for example "Term: Liver".
        setBorder(BorderFactory.createTitledBorder(name == null ? titleBase : titleBase + ": " + name));
        addRow(0, "Code Meaning", codeMeaning);
        addRow(1, "Code Value", codeValue);
        addRow(2, "Schema Designator", schemaDesignator);
        addRow(3, "Schema Version", schemaVersion);
        setEditable(editable);
    }

    /**
     * Puts the label in column 0 and the field in column 1 of the given row. Only the field has
     * weightx 1 and horizontal fill, so any extra width goes to the fields while the labels keep
     * their natural size, anchored to the left.
     */
    private void addRow(int row, String label, JTextField field) {
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.gridx = 0;
        labelConstraints.gridy = row;
        labelConstraints.anchor = GridBagConstraints.WEST;
        // Each row gets 5 pixels of space below it, and the field also gets 10 on its right edge.
        labelConstraints.insets = new Insets(0, 5, 5, 5);
        add(new JLabel(label), labelConstraints);
        GridBagConstraints fieldConstraints = new GridBagConstraints();
        fieldConstraints.gridx = 1;
        fieldConstraints.gridy = row;
        fieldConstraints.weightx = 1.0;
        fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        fieldConstraints.insets = new Insets(0, 0, 5, 10);
        add(field, fieldConstraints);
    }

    public void setEditable(boolean editable) {
        codeMeaning.setEditable(editable);
        codeValue.setEditable(editable);
        schemaDesignator.setEditable(editable);
        schemaVersion.setEditable(editable);
    }

    /**
     * Shows the term's attributes; null empties the fields.
     */
    public void setValue(LexiconTermAttributes term) {
        // Every attribute is trimmed, and a null attribute shows as an empty field.
        codeMeaning.setText(term == null ? "" : StringUtils.trimToEmpty(term.getCodeMeaning()));
        codeValue.setText(term == null ? "" : StringUtils.trimToEmpty(term.getCodeValue()));
        schemaDesignator.setText(term == null ? "" : StringUtils.trimToEmpty(term.getSchemaDesignator()));
        schemaVersion.setText(term == null ? "" : StringUtils.trimToEmpty(term.getSchemaVersion()));
    }

    /**
     * A new coded term of the shown attributes; empty fields give null attributes.
     */
    public CodedTerm getValue() {
        CodedTerm term = new CodedTerm();
        // trimToNull turns blank text into null, so "  " gives null and " 123 " gives "123". An
        // attribute shown as empty therefore comes back as null.
        term.setCodeMeaning(StringUtils.trimToNull(codeMeaning.getText()));
        term.setCodeValue(StringUtils.trimToNull(codeValue.getText()));
        term.setSchemaDesignator(StringUtils.trimToNull(schemaDesignator.getText()));
        term.setSchemaVersion(StringUtils.trimToNull(schemaVersion.getText()));
        // Each call returns a new object, so changing it does not change what the fields show.
        return term;
    }

}
