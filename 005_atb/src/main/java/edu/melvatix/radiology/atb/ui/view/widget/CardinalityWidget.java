/*
 * Edits a min-max cardinality with two long spinners and an Unlimited check box. While the box is
 * ticked, the max spinner is disabled, its number is ignored, and getCardinality reports
 * Cardinality.UNBOUNDED instead.
 */
package edu.melvatix.radiology.atb.ui.view.widget;

import edu.melvatix.radiology.atb.ui.model.Cardinality;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Edits a cardinality: the minimum, and the maximum or no upper limit.
 */
public class CardinalityWidget extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Both spinners hold Long values from 0 upward with no upper bound and a step of 1; min starts
     * at 0 and max at 1.
     */
    private final JSpinner min = new JSpinner(new SpinnerNumberModel(0L, 0L, null, 1L));
    private final JSpinner max = new JSpinner(new SpinnerNumberModel(1L, 0L, null, 1L));
    private final JCheckBox unbounded = new JCheckBox("Unlimited");

    public CardinalityWidget() {
        super(new FlowLayout(FlowLayout.LEFT, 4, 0));
        add(new JLabel("Min"));
        add(min);
        add(new JLabel("Max"));
        add(max);
        add(unbounded);
        // On untick, max is enabled again only if the whole widget is enabled, so toggling the box
        // cannot wake the spinner of a disabled widget.
        unbounded.addItemListener(e -> max.setEnabled(isEnabled() && !unbounded.isSelected()));
    }

    public void setCardinality(Cardinality cardinality) {
        min.setValue(cardinality.getMin());
        boolean isUnbounded = cardinality.getMax() == Cardinality.UNBOUNDED;
        unbounded.setSelected(isUnbounded);
        // For an unbounded cardinality the hidden max is set to the larger of 1 and min, so min 3
        // gives 3 and min 0 gives 1, and unticking Unlimited then shows a usable bound.
        max.setValue(isUnbounded ? Math.max(1L, cardinality.getMin()) : cardinality.getMax());
    }

    public Cardinality getCardinality() {
        long maxValue = unbounded.isSelected() ? Cardinality.UNBOUNDED : ((Number) max.getValue()).longValue();
        return new Cardinality(((Number) min.getValue()).longValue(), maxValue);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        min.setEnabled(enabled);
        unbounded.setEnabled(enabled);
        max.setEnabled(enabled && !unbounded.isSelected());
    }

}
