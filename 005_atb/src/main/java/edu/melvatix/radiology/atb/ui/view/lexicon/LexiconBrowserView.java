package edu.melvatix.radiology.atb.ui.view.lexicon;

import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.model.tree.LexiconNodeValue;
import edu.melvatix.radiology.atb.ui.view.View;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

/**
 * The lexicon browser: a tree of the lexicons and their terms, a search field, and Select, which
 * hands the selected term to the form that asked for one.
 */
public interface LexiconBrowserView extends View {

    void setTreeModel(TreeModel model);

    /**
     * Runs before a node opens, so that its children can be loaded.
     */
    void setExpandCommand(ParameterizedCommand<DefaultMutableTreeNode> command);

    void setSearchCommand(ParameterizedCommand<String> command);

    /**
     * Receives the value of the node selected in the tree.
     */
    void setSelectCommand(ParameterizedCommand<LexiconNodeValue> command);

    void setSelectEnabled(boolean enabled);

    void showDialog();

    void hideDialog();

}
