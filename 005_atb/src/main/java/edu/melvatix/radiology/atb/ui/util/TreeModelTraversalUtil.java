/*
 * Walks a Swing TreeModel depth-first in pre-order. Constructing the utility at once runs the
 * callback's traverse. CallbackImpl calls apply on the root and then recurses through children in
 * index order. shouldTraverse decides only whether a node's children are visited.
 */
package edu.melvatix.radiology.atb.ui.util;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

public class TreeModelTraversalUtil {
    /**
     * The whole traversal runs synchronously inside this constructor, and the instance keeps no
     * state.
     */
    public TreeModelTraversalUtil(TreeModel treeModel, Callback cb) {
        cb.traverse(treeModel);
    }

    public interface Callback {
        void traverse(TreeModel treeModel);

        void walk(TreeModel model, DefaultMutableTreeNode node);

        void apply(DefaultMutableTreeNode node);

        boolean shouldTraverse(DefaultMutableTreeNode node);
    }

    /**
     * Generalized traversal common to all tree traversals.
     */
    public static abstract class CallbackImpl implements Callback {
        public void traverse(TreeModel model) {
            if (model != null) {
                // Every node must be a DefaultMutableTreeNode, or the cast fails. A null model
                // visits nothing.
                final DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
                apply(root);
                // apply has already run on a node whose shouldTraverse is false; only its
                // descendants are skipped.
                if (shouldTraverse(root)) {
                    walk(model, root);
                }
            }
        }

        public void walk(TreeModel model, DefaultMutableTreeNode node) {
            DefaultMutableTreeNode child;
            for (int i = 0; i < model.getChildCount(node); i++) {
                child = (DefaultMutableTreeNode) model.getChild(node, i);
                apply(child);
                // only traverse child if param returns true
                if (shouldTraverse(child) && !model.isLeaf(child)) {
                    walk(model, child); // recursive call
                }
            }
        }

        /*
         * the actual processing or accumulation done on each visited node
         */
        public abstract void apply(DefaultMutableTreeNode node);

        /**
         * By default every node is descended into, so the whole tree is visited.
         */
        public boolean shouldTraverse(DefaultMutableTreeNode param) {
            return true;
        }
    }
}
