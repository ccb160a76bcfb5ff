/*
 * Hands out the widgets' icons from one shared instance. Each getter builds a new ResourceIcon, so
 * nothing is cached between calls, and a missing image file makes the call throw
 * IllegalArgumentException.
 */
package edu.melvatix.radiology.atb.ui.view.resources;

import edu.melvatix.radiology.atb.ui.view.resources.image.LazyIcon;
import edu.melvatix.radiology.atb.ui.view.resources.image.ResourceIcon;

/**
 * Icons of the widgets.
 */
public class MiscImageBundle {

    private static final MiscImageBundle instance = new MiscImageBundle();

    public static MiscImageBundle getInstance() {
        return instance;
    }

    public LazyIcon getButtonDotsIcon() {
        return new ResourceIcon("button-dots.png");
    }

    public LazyIcon getNotificationInfoIcon() {
        return new ResourceIcon("notification-info.png");
    }

    public LazyIcon getNotificationWarningIcon() {
        return new ResourceIcon("notification-warning.png");
    }

}
