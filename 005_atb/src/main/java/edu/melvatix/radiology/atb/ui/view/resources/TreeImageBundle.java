/*
 * Hands out the template tree's icons from one shared instance. Each call builds a new
 * ResourceIcon, so every returned icon loads its image separately, and a missing image file throws
 * IllegalArgumentException.
 */
package edu.melvatix.radiology.atb.ui.view.resources;

import edu.melvatix.radiology.atb.ui.view.resources.image.LazyIcon;
import edu.melvatix.radiology.atb.ui.view.resources.image.ResourceIcon;

/**
 * Icons of the template tree.
 */
public class TreeImageBundle {

    private static final TreeImageBundle instance = new TreeImageBundle();

    public static TreeImageBundle getInstance() {
        return instance;
    }

    public LazyIcon getCalcTypeIcon() {
        return new ResourceIcon("calculation-type.png");
    }

    public LazyIcon getCalculationFinalIcon() {
        return new ResourceIcon("calculation-final.png");
    }

    /**
     * Picks the plain or the disabled calculation image from the flag.
     */
    public LazyIcon getCalculationIcon(boolean enabled) {
        return new ResourceIcon(enabled ? "calculation.png" : "calculation-disabled.png");
    }

    public LazyIcon getCalculationWithIdIcon() {
        return new ResourceIcon("calculation-with-id.png");
    }

    public LazyIcon getScaleLevelIcon() {
        return new ResourceIcon("scale-level.png");
    }

}
