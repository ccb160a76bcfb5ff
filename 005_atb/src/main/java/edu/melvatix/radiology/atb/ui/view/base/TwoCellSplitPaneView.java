package edu.melvatix.radiology.atb.ui.view.base;

import edu.melvatix.radiology.atb.ui.view.AbstractView;
import edu.melvatix.radiology.atb.ui.view.widget.splitpane.CollapsibleSplitPane;

import java.awt.Component;

/**
 * A view of two cells side by side, split by a movable divider.
 */
public class TwoCellSplitPaneView extends AbstractView {

    /**
     * Subclasses can reach the pane directly. asComponent returns it, so the pane is what gets
     * placed in a window.
     */
    protected CollapsibleSplitPane splitPaneMain = new CollapsibleSplitPane();

    public void setLeftComponent(Component c) {
        splitPaneMain.setLeftComponent(c);
    }

    public void setRightComponent(Component c) {
        splitPaneMain.setRightComponent(c);
    }

    @Override
    public Component asComponent() {
        return splitPaneMain;
    }

}
