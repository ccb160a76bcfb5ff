package edu.melvatix.radiology.atb.ui.view.widget.splitpane;

import javax.swing.JSplitPane;

/**
 * A horizontal split pane whose divider can fold one side away with a click.
 */
public class CollapsibleSplitPane extends JSplitPane {

    private static final long serialVersionUID = 1L;

    public enum CollapseMode {
        COLLAPSE_LEFT,
        COLLAPSE_RIGHT
    }

    public CollapsibleSplitPane() {
        super(HORIZONTAL_SPLIT);
        // Both sides redraw while the divider is dragged.
        setContinuousLayout(true);
    }

    /**
     * Shows the divider's arrows, with which the user folds the side the mode names away (Swing
     * offers both arrows).
     */
    public void setCollapsible(CollapseMode mode) {
        // A null mode hides the arrows.
        setOneTouchExpandable(mode != null);
    }

}
