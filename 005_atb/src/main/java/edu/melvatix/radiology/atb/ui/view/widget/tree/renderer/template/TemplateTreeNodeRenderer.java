/*
 * One renderer component serves every row: the tree calls getTreeCellRendererComponent per node,
 * and each call first lets the default renderer set text, icon and selection colours, then
 * overwrites them from the node's value. Nothing is cached between rows, so every property a row
 * may set has to be reset or set again on each call.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.template;

import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeType;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeValue;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.ElementRenderer;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.RenderInfo;

import java.awt.Component;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws the nodes of a template tree: a node type with a renderer of its own gets its text, tool
 * tip and icon from it, any other node shows its element's text.
 */
public class TemplateTreeNodeRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 1L;

    /**
     * Node types that have no entry here fall through with the default text and icon; only the
     * three types put in by the constructor get custom rendering.
     */
    private final Map<TemplateNodeType, ElementRenderer<?>> renderers = new EnumMap<TemplateNodeType, ElementRenderer<?>>(TemplateNodeType.class);

    public TemplateTreeNodeRenderer() {
        renderers.put(TemplateNodeType.CALCULATION, new CalculationRenderer());
        renderers.put(TemplateNodeType.CALCULATION_TYPE, new CalculationTypeRenderer());
        renderers.put(TemplateNodeType.SCALE_LEVEL, new ScaleLevelRenderer());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Component getTreeCellRendererComponent(JTree tree, Object node, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        // This must come first, because it sets text and icon that the lines below then replace.
        super.getTreeCellRendererComponent(tree, node, selected, expanded, leaf, row, hasFocus);
        // Values that are not a DefaultMutableTreeNode get null here, fail the instanceof check
        // below, and keep the default look.
        Object userObject = node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) node).getUserObject() : null;
        // The component is reused for each row, so a tool tip left over from the previous row is
        // cleared before this row may set its own.
        setToolTipText(null);
        if (userObject instanceof TemplateNodeValue) {
            TemplateNodeValue nodeValue = (TemplateNodeValue) userObject;
            // The map holds renderers of mixed element types, so the cast is unchecked; each entry
            // is keyed by the type whose values it is written for.
            ElementRenderer<Object> renderer = (ElementRenderer<Object>) renderers.get(nodeValue.getNodeType());
            if (renderer != null) {
                RenderInfo info = renderer.collectRenderInfo(nodeValue.getValue(), nodeValue.isEnabled());
                setText(info.getText());
                setToolTipText(info.getToolTipText());
                setIcon(info.getIcon());
            }
            // This runs even when no renderer matched, so a disabled node of any type is drawn
            // disabled.
            setEnabled(nodeValue.isEnabled());
        }
        return this;
    }

}
