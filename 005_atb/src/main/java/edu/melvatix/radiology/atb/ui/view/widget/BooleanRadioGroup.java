package edu.melvatix.radiology.atb.ui.view.widget;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Special component to represent boolean choices as paired radio buttons.
 */
public class BooleanRadioGroup extends JPanel {

	// radio choices
	private JRadioButton rbTrue = new JRadioButton();
	private JRadioButton rbFalse = new JRadioButton();

	
	/**
	 * Create new component with the given visible labels for true and false.
	 */
	public BooleanRadioGroup(String trueLabel, String falseLabel) {
		// initialize components
		rbTrue.setText(trueLabel);
		rbFalse.setText(falseLabel);
		
		// assemble radio choices
		add(rbTrue);
		add(rbFalse);
		
		// group them
		ButtonGroup group = new ButtonGroup();
		group.add(rbTrue);
		// Sharing one ButtonGroup keeps at most one choice selected, though neither starts
		// selected until setValue is called.
		group.add(rbFalse);
	}

	
	/**
	 * Fetch current true/false selection.
	 */
	public boolean getValue() {
		// With nothing selected yet this reports false, the same as an explicit false choice.
		return rbTrue.isSelected();
	}

	
	/**
	 * Set new selection for true/false.
	 */
	public void setValue(boolean value) {
		rbTrue.setSelected(value);
		rbFalse.setSelected(!value);
	}
	
}
