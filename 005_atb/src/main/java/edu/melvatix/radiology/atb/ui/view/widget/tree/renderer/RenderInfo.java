package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer;

import javax.swing.Icon;

/**
 * Interface for UI settings that will be applied to node
 */
public interface RenderInfo {
    /**
     * Text, tooltip and icon that a renderer applies to one tree node.
     */
    String getText();
    String getToolTipText();
    Icon getIcon();
}
