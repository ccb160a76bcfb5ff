package edu.melvatix.radiology.atb.ui.view.widget;

import edu.melvatix.radiology.atb.ui.view.resources.MiscImageBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Class that combines a text field with a button to the right
 * of the field for additional action.
 */
public class TextFieldWithButton extends JPanel {

	// default width for the button
	private static int DEFAULT_BUTTON_WIDTH = 26;
	
	// persistent field and button handles
	private JTextField text = new JTextField();
	/**
	 * The icon is loaded once per instance when the field initializers run, before the constructor
	 * body.
	 */
	private JButton button = new JButton(MiscImageBundle.getInstance().getButtonDotsIcon().loadIcon());

	/**
	 * Constructor with combined inputs set.
	 */
	public TextFieldWithButton() {
		// set default layout
		setLayout(new BorderLayout());

		// set up field and button
		add(text, BorderLayout.CENTER);
		// BorderLayout EAST honors only the preferred width, while CENTER gives the text field all
		// remaining space.
		add(button, BorderLayout.EAST);
		
		// set the width of the button
		button.setPreferredSize(new Dimension(DEFAULT_BUTTON_WIDTH, text.getPreferredSize().height));
	}
	
	
	/**
	 * Access the internal text field.
	 */
	public JTextField getText() {
		// The live field is returned, so callers read and change its text directly.
		return text;
	}

	
	/**
	 * Access the internal button.
	 */
	public JButton getButton() {
		return button;
	}

}
