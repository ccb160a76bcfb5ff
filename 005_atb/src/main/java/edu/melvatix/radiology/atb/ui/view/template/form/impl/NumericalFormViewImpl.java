/*
 * Builds the numerical answer form from eight rows plus the next-question tree, and converts
 * between field values and widgets. setFieldValue and getFieldValue switch on the field and cast
 * the looked-up component to the widget type added for it in the constructor. The No More
 * Questions check box drives the tree's visibility through an item listener, so setting that field
 * also shows or hides the tree.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.domain.template.Operator;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.NumericalFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.tree.NextQuestionTree;
import java.awt.Component;
import java.awt.event.ItemEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.text.JTextComponent;
import javax.swing.text.NumberFormatter;

/**
 * Form of a numerical answer. The operator is optional: the first, empty entry of its list stands
 * for none.
 */
public class NumericalFormViewImpl extends AbstractEditFormView<NumericalFormView.NumericalFormField> implements NumericalFormView {

    /**
     * Kept as a field because setFieldValue and getFieldValue reach the tree directly, not through
     * getFieldComponent.
     */
    private NextQuestionTree tree = new NextQuestionTree();

    public NumericalFormViewImpl() {
        NumberFormatter numberFormatter = new NumberFormatter();
        // Parsed input comes back as a Double, so reading VALUE gives a Double, or null if nothing
        // was ever set or committed.
        numberFormatter.setValueClass(Double.class);
        // Holds one slot more than there are operators: index 0 holds the empty string for no
        // operator and the constants follow in declaration order. With three operators, for
        // example, the list reads "", op0, op1, op2.
        Object[] operators = new Object[Operator.values().length + 1];
        operators[0] = "";
        System.arraycopy(Operator.values(), 0, operators, 1, Operator.values().length);
        addRow(NumericalFormField.VALUE, new JFormattedTextField(numberFormatter), Mode.M_EN_EN);
        addRow(NumericalFormField.UCUM_STRING, textField(), Mode.M_EN_EN);
        addRow(NumericalFormField.OPERATOR, comboBox(operators, false), Mode.NM_EN_EN);
        addRow(NumericalFormField.LABEL, textField(), Mode.NM_EN_EN);
        addRow(NumericalFormField.DESCRIPTION, textArea(3), Mode.NM_EN_EN);
        addRow(NumericalFormField.PROVIDED_BY_USER, booleanRadioGroup("Yes", "No"), Mode.NM_EN_EN);
        addRow(NumericalFormField.DEFAULT_ANSWER, new JCheckBox(), Mode.NM_EN_EN);
        JCheckBox noMoreQuestionsCheck = new JCheckBox();
        addRow(NumericalFormField.NO_MORE_QUESTIONS, noMoreQuestionsCheck, Mode.NM_EN_EN);
        addBlock(NumericalFormField.TREE_BLOCK, tree, true);
        // The tree shows only while the box is unchecked. Item events fire only on a change of
        // state, so setting the box to the value it already has leaves the tree as it is.
        noMoreQuestionsCheck.addItemListener(e -> tree.setVisible(e.getStateChange() == ItemEvent.DESELECTED));
        buildForm();
    }

    @Override
    public void setFieldValue(NumericalFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case VALUE:
                ((JFormattedTextField) comp).setValue(value);
                break;
            case OPERATOR:
                JComboBox<?> combo = (JComboBox<?>) comp;
                // Null selects the empty first entry, and a non-null value is selected only if it
                // equals an item in the list.
                if (value != null) {
                    combo.setSelectedItem(value);
                } else {
                    combo.setSelectedIndex(0);
                }
                break;
            // Both need a non-null value, since toString is called on it.
            case UCUM_STRING:
            case LABEL:
                ((JTextComponent) comp).setText(value.toString());
                break;
            case DESCRIPTION:
                ((ScrollableTextAreaWidget) comp).setText(value.toString());
                break;
            case PROVIDED_BY_USER:
                ((BooleanRadioGroup) comp).setValue((Boolean) value);
                break;
            case DEFAULT_ANSWER:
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
    public Object getFieldValue(NumericalFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case VALUE:
                return ((JFormattedTextField) comp).getValue();
            case OPERATOR:
                // With nothing chosen this returns the empty String, not null, so callers must
                // tell it apart from an Operator.
                return ((JComboBox<?>) comp).getSelectedItem();
            case UCUM_STRING:
            case LABEL:
                return ((JTextComponent) comp).getText();
            case DESCRIPTION:
                return ((ScrollableTextAreaWidget) comp).getText();
            case PROVIDED_BY_USER:
                return ((BooleanRadioGroup) comp).getValue();
            case DEFAULT_ANSWER:
            case NO_MORE_QUESTIONS:
                return ((JCheckBox) comp).isSelected();
            case TREE_BLOCK:
                // Returns only the id of the selected tree item, not the NextQuestionToAskData
                // that setFieldValue passed in.
                return tree.getSelectedItemId();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
