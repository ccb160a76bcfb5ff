/*
 * Hands out tool-bar icons from one shared instance. Each call builds a new ResourceIcon, which
 * throws IllegalArgumentException if its image file is missing.
 */
package edu.melvatix.radiology.atb.ui.view.resources;

import edu.melvatix.radiology.atb.ui.view.resources.image.LazyIcon;
import edu.melvatix.radiology.atb.ui.view.resources.image.ResourceIcon;

/**
 * Icons of the tool bars.
 */
public class ToolBarImageBundle {

    private static final ToolBarImageBundle instance = new ToolBarImageBundle();

    public static ToolBarImageBundle getInstance() {
        return instance;
    }

    public LazyIcon getCreateIcon() {
        return new ResourceIcon("create.png");
    }

    public LazyIcon getDeleteIcon() {
        return new ResourceIcon("delete.png");
    }

}
