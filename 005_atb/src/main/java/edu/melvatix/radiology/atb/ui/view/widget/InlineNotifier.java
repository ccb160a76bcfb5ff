package edu.melvatix.radiology.atb.ui.view.widget;

import edu.melvatix.radiology.atb.ui.view.resources.MiscImageBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Special panel that can be set to show a small notification with a
 * given severity/level.  This is used to show and then hide small
 * snippet messages that are of importance or interest to the user,
 * but that may not justify more than a very simple/basic notification
 * strategy (as taken here).
 */
public class InlineNotifier extends JPanel {

	// enumeration for the severity/mode of notification
	public enum Mode {
		WARNING,
		INFO,
		ERROR
	}
	
	
	// internal label pointer (for setting notifier text)
	private JLabel textLabel = new JLabel();

	// click listeners list (zero or more call backs)
	private List<NotifierClickListener> clickListeners = new ArrayList<NotifierClickListener>();
	

	/**
	 * Constructor with base mode/severity.
	 *
	 * @param mode severity of the notification
	 */
	public InlineNotifier(Mode mode) {
		// set layout
		setLayout(new BorderLayout());
		
		
		// set styling based on mode
		Icon icon = null;
		Color border = null;
		Color background = null;
		
		// An unexpected mode leaves icon and colors null; createLineBorder on a null color would
		// then be called.
		switch (mode) {
		case INFO:
			// set icon
			icon = MiscImageBundle.getInstance().getNotificationInfoIcon().loadIcon();
			
			// set color scheme
			border = new Color(140, 250, 90);
			background = new Color(214, 240, 206);
			break;
		case WARNING:
			// set icon
			icon = MiscImageBundle.getInstance().getNotificationWarningIcon().loadIcon();

			// set color scheme
			border = new Color(250, 140, 90);
			background = new Color(244, 244, 200);
			break;
		// ERROR currently reuses the warning icon and the warning colors, so it looks identical to
		// WARNING.
		case ERROR:
			// set error icon
			icon = MiscImageBundle.getInstance().getNotificationWarningIcon().loadIcon();
			
			// set error color scheme
			border = new Color(250, 140, 90);
			background = new Color(244, 244, 200);
			break;
		}
		
		
		// setup sub-panel and label
		JPanel pane = new JPanel();
		pane.add(new JLabel(icon));
		pane.add(Box.createRigidArea(new Dimension(2, 0)));
		pane.add(textLabel);
		add(pane, BorderLayout.CENTER);

		// toggle the bold style of the label
		Font font = textLabel.getFont();
		// XOR flips the bold bit, so a font that is already bold becomes plain rather than staying
		// bold.
		textLabel.setFont(font.deriveFont(font.getStyle() ^ Font.BOLD));

		// setup some basic coloring and borders
		pane.setBorder(BorderFactory.createLineBorder(border));
		pane.setBackground(background);
		
		
		// do not show notifier by default
		setVisible(false);
		
		
		// add mouse listener to the sub-panel
		pane.addMouseListener(new MouseAdapter() {
			// Only clicks on the bordered sub-panel reach listeners; the outer panel area is not
			// listened to.
			public void mouseClicked(MouseEvent e) {
				// pass message onwards to any registered listeners
				for (NotifierClickListener listener : clickListeners) {
					// Listeners run in registration order on the event thread; duplicates
					// registered twice are called twice.
					listener.onClick();
				}
			}

			public void mouseEntered(MouseEvent e) {
				if (!(e.getSource() instanceof Component)) {
					return;
				}

				// force exit cursor first (to reset)
				exit();

				// change the cursor
				enter((Component)e.getSource());
			}

			public void mouseExited(MouseEvent e) {
				exit();
			}
		});	
	}

	
	/**
	 * Displays the notifier with the given text.
	 */
	public void showNotifier(String text) {
		// set the notifier text
		textLabel.setText(text);
		
		// make sure we are not hidden
		setVisible(true);
	}

	
	/**
	 * Hides this panel from view.
	 */
	public void hideNotifier() {
		// hide
		setVisible(false);
	}
	
	
	/**
	 * Adds a click listener to this panel.
	 */
	public void addNotifierClickListener(NotifierClickListener listener) {
		// Null is not rejected here and would fail only when a click is dispatched.
		clickListeners.add(listener);
	}
	
	
	/**
	 * Special-purpose click listener interface for InlineNotifier.
	 */
	public interface NotifierClickListener {
		public void onClick();
	}
	
	
    /**
     * Force entry into hover mode.
     */
    private void enter(final Component c) {
    	// create new cursor and set it
    	Cursor hand = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    	// The cursor is set on this outer panel, which the sub-panel inherits unless it sets its
    	// own.
    	setCursor(hand);
    }

    
    /**
     * Force exit from hover mode.
     */
    private void exit() {
    	// default pointer cursor
    	Cursor pointer = Cursor.getDefaultCursor();
    	setCursor(pointer);
    }

}
