package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer;

/**
 * Parent interface for element renderers
 */
public interface ElementRenderer<E> {
    /**
     * Builds the text, tooltip and icon for one value; leaf tells whether its node is a leaf.
     */
    public RenderInfo collectRenderInfo(E value, boolean leaf);
}
