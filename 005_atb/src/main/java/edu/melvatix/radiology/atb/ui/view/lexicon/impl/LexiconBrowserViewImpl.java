/*
 * Builds the lexicon browser as an application-modal dialog: a search field with a Find button, a
 * scrollable tree of lexicons, and Select and Close buttons. It holds no lexicon data itself. The
 * tree model and the expand, search and select commands all come from outside, and each user
 * action forwards the node, the text or the selected value to the matching command.
 */
package edu.melvatix.radiology.atb.ui.view.lexicon.impl;

import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.model.tree.LexiconNodeValue;
import edu.melvatix.radiology.atb.ui.view.AbstractView;
import edu.melvatix.radiology.atb.ui.view.lexicon.LexiconBrowserView;
import edu.melvatix.radiology.atb.ui.view.widget.EscapeDialog;
import edu.melvatix.radiology.atb.ui.view.widget.tree.LexiconTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

/**
 * The lexicon browser as a modal dialog.
 */
public class LexiconBrowserViewImpl extends AbstractView implements LexiconBrowserView {

    private final EscapeDialog dialog = new EscapeDialog();
    private final JPanel content = new JPanel(new BorderLayout());
    private final LexiconTree tree = new LexiconTree();
    private final JTextField searchField = new JTextField(25);
    private final JButton selectButton = new JButton("Select");

    /**
     * Set from outside; only the expand command is checked for null before use.
     */
    private ParameterizedCommand<DefaultMutableTreeNode> expandCommand;
    private ParameterizedCommand<String> searchCommand;
    private ParameterizedCommand<LexiconNodeValue> selectCommand;

    public LexiconBrowserViewImpl() {
        // With the root hidden, each of its children shows as a top-level node, and root handles
        // keep those nodes expandable.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.addTreeWillExpandListener(new TreeWillExpandListener() {
            @Override
            public void treeWillExpand(TreeExpansionEvent event) {
                if (expandCommand != null) {
                    // The last path component is the node being opened.
                    expandCommand.execute((DefaultMutableTreeNode) event.getPath().getLastPathComponent());
                }
            }

            @Override
            public void treeWillCollapse(TreeExpansionEvent event) {
            }
        });
        JButton searchButton = new JButton("Find");
        // The button and Enter in the field both send the text as typed, with no trimming.
        searchButton.addActionListener(e -> searchCommand.execute(searchField.getText()));
        searchField.addActionListener(e -> searchCommand.execute(searchField.getText()));
        JPanel search = new JPanel(new FlowLayout(FlowLayout.LEFT));
        search.add(searchField);
        search.add(searchButton);
        // Sends whatever the tree reports as selected at the moment of the click.
        selectButton.addActionListener(e -> selectCommand.execute(tree.getSelectedValue()));
        JButton closeButton = new JButton("Close");
        // Close only hides the dialog; no command runs.
        closeButton.addActionListener(e -> hideDialog());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(selectButton);
        buttons.add(closeButton);
        JScrollPane treeScroll = new JScrollPane(tree);
        // Gives the tree 450 by 400 pixels before pack sizes the dialog.
        treeScroll.setPreferredSize(new Dimension(450, 400));
        content.add(search, BorderLayout.NORTH);
        content.add(treeScroll, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setTitle("Lexicon");
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        dialog.add(content);
        dialog.pack();
    }

    @Override
    public void setTreeModel(TreeModel model) {
        tree.setModel(model);
    }

    @Override
    public void setExpandCommand(ParameterizedCommand<DefaultMutableTreeNode> command) {
        this.expandCommand = command;
    }

    @Override
    public void setSearchCommand(ParameterizedCommand<String> command) {
        this.searchCommand = command;
    }

    @Override
    public void setSelectCommand(ParameterizedCommand<LexiconNodeValue> command) {
        this.selectCommand = command;
    }

    @Override
    public void setSelectEnabled(boolean enabled) {
        // Only the Select button changes; Find and Close stay enabled.
        selectButton.setEnabled(enabled);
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
        // Returns the panel inside the dialog, not the dialog itself.
        return content;
    }

}
