/*
 * Lets the user pick one node of a template tree and reports that node's id, with the tree's
 * selection toggled on and off by clicks. initTree builds the model from NextQuestionToAskData,
 * clears the selection and preselects the first node that matches the preset id. getSelectedItemId
 * later maps the selected node back to an id. Clicks, the context-menu action and the button all
 * go through nodeSelected, which keeps prevTreeSelection and the button's enabled state in step
 * with the tree.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree;

import edu.melvatix.radiology.atb.domain.template.ComponentCharacteristic;
import edu.melvatix.radiology.atb.domain.template.TemplateComponentBase;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.action.CommandAction;
import edu.melvatix.radiology.atb.ui.model.tree.AnswerChoiceTemplateDomainConverter;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeType;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeValue;
import edu.melvatix.radiology.atb.ui.util.TreeModelTraversalUtil;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.AnswerChoiceFormView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EnumSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.apache.commons.lang3.StringUtils;

/**
 * A tree specifically for selecting root node for next answer choices
 */
public class NextQuestionTree extends JPanel {
    /**
     * Node types whose id comes from the parent of their TemplateComponentBase, both when matching
     * the preset and in getSelectedItemId.
     */
    private static final EnumSet<TemplateNodeType> componentTypes =
            EnumSet.of(TemplateNodeType.ANATOMIC_ENTITY,
                    TemplateNodeType.IMAGING_OBSERVATION,
                    TemplateNodeType.INFERENCE,
                    TemplateNodeType.CALCULATION,
                    TemplateNodeType.GEOMETRIC_SHAPE);
    /**
     * Node types whose id is the characteristic's own id; nodes of any other type never match and
     * yield no id.
     */
    private static final EnumSet<TemplateNodeType> characteristicTypes =
            EnumSet.of(TemplateNodeType.ANATOMIC_ENTITY_CHARACTERISTIC,
                    TemplateNodeType.IMAGING_OBSERVATION_CHARACTERISTIC);
    private TemplateTree tree = new TemplateTree();
    /**
     * User object last passed to nodeSelected, or null; a click on the node holding an equal
     * object unselects it.
     */
    private Object prevTreeSelection;
    private JButton unselectNodeButton = new JButton();

    public NextQuestionTree() {
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);

        JScrollPane treeScroll = new JScrollPane(tree);
        treeScroll.setPreferredSize(new Dimension(0, 0));
        treeScroll.setBorder(BorderFactory.createTitledBorder(AnswerChoiceFormView.AnswerChoiceFormField.TREE_BLOCK.getLabel()));

        setLayout(new BorderLayout());
        add(treeScroll, BorderLayout.CENTER);
        add(unselectNodeButton, BorderLayout.SOUTH);

        unselectNodeButton.setFocusable(false);
        unselectNodeButton.setContentAreaFilled(false);

        tree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if ((e.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK) { // Left mouse button only
                    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                    if (path != null) {
                        DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();

                        Object userObject = null;
                        // Acts only when the tree holds a selection and the clicked node has a
                        // user object; otherwise prevTreeSelection is left as it is.
                        if (!tree.isSelectionEmpty() && node != null && null != (userObject = node.getUserObject())) {
                            // Compared with equals, so clicking the recorded node again toggles it
                            // off: click A selects A, click A again clears it, click B selects B.
                            if (!userObject.equals(prevTreeSelection)) { // Select
                                nodeSelected(node.getUserObject());
                            } else { // Unselect
                                nodeSelected(null);
                            }
                        }
                    }
                }
            }
        });

        tree.enableContextMenu();
        CommandAction action = new CommandAction("Clear Selection", null);
        action.setCommand(new Command() {
            @Override
            public void execute() {
                nodeSelected(null);
            }
        });
        tree.getContextMenu().add(action);

        unselectNodeButton.setAction(action);
    }

    /**
     * Initializes default state with proper tree.
     * @param value preset for key values
     */
    public void initTree(NextQuestionToAskData value) {
        // Build the model from the template around the current element, then reset
        // prevTreeSelection, the button and the selection before any preset is applied.
        TreeModel treeModel = new AnswerChoiceTemplateDomainConverter(value.getTemplate(),
                value.getCurrentElement()).convert();
        tree.setModel(treeModel);

        nodeSelected(null);

        final String nextId = value.getNextId();
        // With a null or empty preset id no node is preselected, and the tree stays unselected.
        if (StringUtils.isNotEmpty(nextId)) {
            new TreeModelTraversalUtil(treeModel, new TreeModelTraversalUtil.CallbackImpl() {
                // Set at the first matching node; it is only reassigned for component or
                // characteristic nodes, so nodes of other types leave it unchanged.
                private boolean found;
                @Override
                public void apply(DefaultMutableTreeNode node) {
                    TemplateNodeValue nodeValue = (TemplateNodeValue) node.getUserObject();

                    if (componentTypes.contains(nodeValue.getNodeType())) {
                        TemplateComponentBase componentBase = (TemplateComponentBase) nodeValue.getValue();
                        found = nextId.equals(componentBase.getParent().getId());
                    } else if (characteristicTypes.contains(nodeValue.getNodeType())) {
                        ComponentCharacteristic characteristic = (ComponentCharacteristic) nodeValue.getValue();
                        found = nextId.equals(characteristic.getId());
                    }

                    // The match is scrolled into view, selected and recorded, so a later click on
                    // it unselects it.
                    if (found) {
                        TreePath path = new TreePath(node.getPath());
                        tree.scrollPathToVisible(path);
                        tree.setSelectionPath(path);
                        nodeSelected(node.getUserObject());
                    }
                }

                @Override
                public boolean shouldTraverse(DefaultMutableTreeNode node) {
                    // Reports false once a match is found, so the traversal can stop after the
                    // first match.
                    return !found;
                }
            });
        }
    }

    /**
     * Maps the last selected node to an id by the same rules as preset matching; returns null when
     * nothing is selected or the node's type is in neither set.
     */
    public String getSelectedItemId() {
        String result = null;

        DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
        if (null != node) {
            TemplateNodeValue nodeValue = (TemplateNodeValue) node.getUserObject();
            if (componentTypes.contains(nodeValue.getNodeType())) {
                 result = ((TemplateComponentBase) nodeValue.getValue()).getParent().getId();
            } else if (characteristicTypes.contains(nodeValue.getNodeType())) {
                result = ((ComponentCharacteristic) nodeValue.getValue()).getId();
            }
        }

        return result;
    }

    /**
     * Updates prevTreeSelection and the button: the button is enabled only while something is
     * recorded, and a null argument also clears the tree's selection.
     */
    private void nodeSelected(Object node) {
        prevTreeSelection = node;

        unselectNodeButton.setEnabled(null != node);

        if (null == node) {
            tree.clearSelection();
        }
    }
}
