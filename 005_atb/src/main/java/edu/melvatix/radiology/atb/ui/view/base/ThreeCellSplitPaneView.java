/*
 * Turns the two-cell split view into three cells by nesting a second split pane in the main pane's
 * left side. The left and main components go into the nested pane.
 */
package edu.melvatix.radiology.atb.ui.view.base;

import edu.melvatix.radiology.atb.ui.view.widget.splitpane.CollapsibleSplitPane;

import java.awt.Component;

public class ThreeCellSplitPaneView extends TwoCellSplitPaneView {
    private CollapsibleSplitPane splitPaneNested = new CollapsibleSplitPane();

    public ThreeCellSplitPaneView() {
        splitPaneMain.setCollapsible(CollapsibleSplitPane.CollapseMode.COLLAPSE_RIGHT);

        // The nested pane folds to the left and the outer one to the right, so each outer cell
        // collapses toward its window edge.
        splitPaneNested.setCollapsible(CollapsibleSplitPane.CollapseMode.COLLAPSE_LEFT);
        splitPaneMain.setLeftComponent(splitPaneNested);
        // A weight of 1.0 gives all extra width to the nested left side when the window grows.
        splitPaneMain.setResizeWeight(1.0);
        splitPaneNested.setBorder(null);
    }

    public void setLeftComponent(Component c) {
        splitPaneNested.setLeftComponent(c);
    }

    public void setMainComponent(Component c) {
        splitPaneNested.setRightComponent(c);
    }
}
