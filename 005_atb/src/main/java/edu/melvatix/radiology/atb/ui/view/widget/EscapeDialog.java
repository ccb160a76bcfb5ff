package edu.melvatix.radiology.atb.ui.view.widget;

import edu.melvatix.radiology.atb.ui.Application;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/**
 * Special-purpose dialog that implements keyboard escape exit of dialog.
 */
public class EscapeDialog extends JDialog {

	// escape key constant
    private static final String EXIT_KEY = "ESCAPE";


    /**
     * Constructor for new escapable dialog.
     */
    public EscapeDialog() {
    	// creates new dialog and tracks the application main window
    	super(Application.accessApplication().getMainFrame());

    	// retrieves the escape keystroke
        KeyStroke stroke = KeyStroke.getKeyStroke(EXIT_KEY);

        // maps the key to the dialog window
        InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // WHEN_IN_FOCUSED_WINDOW lets escape work from any focused child, not only the root pane.
        inputMap.put(stroke, EXIT_KEY);

        // maps the action to hide the dialog
        getRootPane().getActionMap().put(EXIT_KEY, new AbstractAction() {
			public void actionPerformed(ActionEvent actionEvent) {
                // This only hides the dialog; it is not disposed, so showDialog can reuse it.
                hideDialog();
            }
        });
    }


    /**
     * Displays the dialog, centering it on the application main window.
     */
    public void showDialog() {
    	// find the main window (with its bounds)
    	Rectangle mainBounds = Application.accessApplication().getMainFrame().getBounds();
    	
    	// compute where to put this dialog (center) and move it before showing
    	int x = mainBounds.x + (mainBounds.width - getSize().width) / 2;
    	// The current size is used, so pack or setSize must run before showing. Example: a
    	// 1000-wide frame at x=100 and a 400-wide dialog give x = 100 + 300 = 400.
    	int y = mainBounds.y + (mainBounds.height - getSize().height) / 2;
    	// Location is set before setVisible so the dialog does not appear at its old spot first.
    	setLocation(x, y);
    	
    	// finally, show the dialog
    	setVisible(true);
    }


    /**
     * Hides the dialog.
     */
    public void hideDialog() {
    	// hide the dialog
    	setVisible(false);
    }

}
