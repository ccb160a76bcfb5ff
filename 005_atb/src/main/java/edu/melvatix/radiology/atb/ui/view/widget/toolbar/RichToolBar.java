package edu.melvatix.radiology.atb.ui.view.widget.toolbar;

import javax.swing.JToolBar;

/**
 * A tool bar of action buttons that stays hidden until its owner shows it, once it has actions.
 */
public class RichToolBar extends JToolBar {

    private static final long serialVersionUID = 1L;

    public RichToolBar() {
        setRollover(true);
        // Stays hidden until the owner calls setVisible(true).
        setVisible(false);
    }

}
