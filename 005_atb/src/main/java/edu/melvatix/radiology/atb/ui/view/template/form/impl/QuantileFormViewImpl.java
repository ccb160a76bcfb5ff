/*
 * Builds the quantile answer form from seven rows plus the next-question tree, and converts
 * between field values and widgets. It casts each field's component to the widget type added for
 * it in the constructor. The minimum and maximum parse as Double and the number of bins as
 * Integer, and the default bin is a spinner. Checking No More Questions hides the tree.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.QuantileFormView;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.tree.NextQuestionTree;
import java.awt.Component;
import java.awt.event.ItemEvent;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.text.JTextComponent;
import javax.swing.text.NumberFormatter;

/**
 * Form of a quantile answer: the range, the number of bins and the default bin.
 */
public class QuantileFormViewImpl extends AbstractEditFormView<QuantileFormView.QuantileFormField> implements QuantileFormView {

    /**
     * Kept as a field because the tree block is read and filled directly, not through
     * getFieldComponent.
     */
    private NextQuestionTree tree = new NextQuestionTree();

    public QuantileFormViewImpl() {
        // A formatter is active in one field at a time, so each field has its own.
        NumberFormatter minFormatter = new NumberFormatter();
        minFormatter.setValueClass(Double.class);
        NumberFormatter maxFormatter = new NumberFormatter();
        maxFormatter.setValueClass(Double.class);
        NumberFormatter integerFormatter = new NumberFormatter();
        // Bin counts come back as Integer, while the two bounds come back as Double.
        integerFormatter.setValueClass(Integer.class);
        addRow(QuantileFormField.MIN_VALUE, new JFormattedTextField(minFormatter), Mode.M_EN_EN);
        addRow(QuantileFormField.MAX_VALUE, new JFormattedTextField(maxFormatter), Mode.M_EN_EN);
        addRow(QuantileFormField.BINS, new JFormattedTextField(integerFormatter), Mode.M_EN_EN);
        addRow(QuantileFormField.LABEL, textField(), Mode.NM_EN_EN);
        addRow(QuantileFormField.DESCRIPTION, textArea(3), Mode.NM_EN_EN);
        // Starts at 0, with a floor of 0, no ceiling and a step of 1, so the arrows never go below
        // bin 0.
        addRow(QuantileFormField.DEFAULT_BIN, new JSpinner(new SpinnerNumberModel(0, 0, null, 1)), Mode.NM_EN_EN);
        JCheckBox noMoreQuestionsCheck = new JCheckBox();
        addRow(QuantileFormField.NO_MORE_QUESTIONS, noMoreQuestionsCheck, Mode.NM_EN_EN);
        addBlock(QuantileFormField.TREE_BLOCK, tree, true);
        // The tree shows only while the box is unchecked, and only changes of state fire, so
        // setting the same value again leaves the visibility unchanged.
        noMoreQuestionsCheck.addItemListener(e -> tree.setVisible(e.getStateChange() == ItemEvent.DESELECTED));
        buildForm();
    }

    @Override
    public void setFieldValue(QuantileFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case MIN_VALUE:
            case MAX_VALUE:
            // The value is stored as given, and getFieldValue returns that same object until the
            // user commits an edit, which then yields the formatter's Double or Integer.
            case BINS:
                ((JFormattedTextField) comp).setValue(value);
                break;
            case LABEL:
                ((JTextComponent) comp).setText(value.toString());
                break;
            case DESCRIPTION:
                ((ScrollableTextAreaWidget) comp).setText(value.toString());
                break;
            // The spinner's number model accepts only a non-null Number here and throws
            // IllegalArgumentException otherwise.
            case DEFAULT_BIN:
                ((JSpinner) comp).setValue(value);
                break;
            case NO_MORE_QUESTIONS:
                ((JCheckBox) comp).setSelected((Boolean) value);
                break;
            case TREE_BLOCK:
                tree.initTree((NextQuestionToAskData) value);
                break;
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(QuantileFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case MIN_VALUE:
            case MAX_VALUE:
            case BINS:
                return ((JFormattedTextField) comp).getValue();
            case LABEL:
                return ((JTextComponent) comp).getText();
            case DESCRIPTION:
                return ((ScrollableTextAreaWidget) comp).getText();
            case DEFAULT_BIN:
                // Returns whatever Number the spinner's model currently holds.
                return ((JSpinner) comp).getValue();
            case NO_MORE_QUESTIONS:
                return ((JCheckBox) comp).isSelected();
            case TREE_BLOCK:
                // Returns the selected item's id rather than the data given to setFieldValue.
                return tree.getSelectedItemId();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
