/*
 * A JTree over a DefaultTreeModel whose DefaultMutableTreeNodes carry node values as user objects.
 * It starts with an empty root, draws cells with the renderer given to the constructor, and
 * registers with the tool-tip manager so the renderer's tool tips appear. A context menu exists
 * only after enableContextMenu; callers then fill it through getContextMenu.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree;

import edu.melvatix.radiology.atb.ui.model.tree.NodeValue;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A tree of node values drawn by the given renderer, with tool tips and, once enabled, a context
 * menu that a right click on a node opens.
 */
public abstract class AbstractTree<T extends NodeValue<?>> extends JTree {

    private static final long serialVersionUID = 1L;

    private JPopupMenu contextMenu;

    public AbstractTree(TreeCellRenderer renderer) {
        super(new DefaultTreeModel(new DefaultMutableTreeNode()));
        setCellRenderer(renderer);
        // A JTree shows no cell tool tips unless it is registered with the ToolTipManager.
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    public void enableContextMenu() {
        // Repeat calls return early, so only one menu and one mouse listener are ever created.
        if (contextMenu != null) {
            return;
        }
        contextMenu = new JPopupMenu();
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // Both press and release are checked, because platforms differ on which of them is
                // the popup trigger.
                show(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                show(e);
            }

            private void show(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    TreePath path = getPathForLocation(e.getX(), e.getY());
                    if (path != null) {
                        // The node under the pointer is selected first so that menu actions act on
                        // it; a click away from every node opens nothing.
                        setSelectionPath(path);
                        contextMenu.show(AbstractTree.this, e.getX(), e.getY());
                    }
                }
            }
        });
    }

    public JPopupMenu getContextMenu() {
        // Null until enableContextMenu has been called.
        return contextMenu;
    }

    /**
     * The value of the selected node, or null when nothing is selected.
     */
    @SuppressWarnings("unchecked")
    public T getSelectedValue() {
        Object node = getLastSelectedPathComponent();
        // The user object is cast without a check, so a node holding another type fails only where
        // the caller uses the result.
        return node instanceof DefaultMutableTreeNode ? (T) ((DefaultMutableTreeNode) node).getUserObject() : null;
    }

}
