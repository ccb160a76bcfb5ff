/*
 * Draws lexicon tree cells by first letting DefaultTreeCellRenderer set the icon and colours, then
 * replacing the text and tool tip when the node's user object is a LexiconNodeValue. A LEXICON
 * node reads "name (designator)"; any other node type is treated as a term and reads "meaning
 * [value]".
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.lexicon;

import edu.melvatix.radiology.atb.domain.lexicon.Lexicon;
import edu.melvatix.radiology.atb.domain.lexicon.Term;
import edu.melvatix.radiology.atb.ui.model.tree.LexiconNodeType;
import edu.melvatix.radiology.atb.ui.model.tree.LexiconNodeValue;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.commons.lang3.StringUtils;

/**
 * Draws the nodes of a lexicon tree: a lexicon by its name and designator, a term by its code
 * meaning and code value, with the description as tool tip.
 */
public class LexiconTreeNodeRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 1L;

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object node, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, node, selected, expanded, leaf, row, hasFocus);
        Object userObject = node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) node).getUserObject() : null;
        // The tool tip is cleared on every call because one renderer component is reused for all
        // cells, and a previous cell's tip would otherwise stay.
        setToolTipText(null);
        if (userObject instanceof LexiconNodeValue) {
            LexiconNodeValue value = (LexiconNodeValue) userObject;
            if (value.getNodeType() == LexiconNodeType.LEXICON) {
                Lexicon lexicon = value.getValue();
                // A null designator shows as empty brackets, for example "Anatomy ()".
                setText(lexicon.getName() + " (" + StringUtils.trimToEmpty(lexicon.getSchemaDesignator()) + ")");
                setToolTipText(lexicon.getDescription());
            } else {
                Term term = value.getValue();
                // String concatenation turns a null meaning or value into the word "null" in the
                // text.
                setText(term.getCodeMeaning() + " [" + term.getCodeValue() + "]");
                setToolTipText(term.getDescription());
            }
        }
        return this;
    }

}
