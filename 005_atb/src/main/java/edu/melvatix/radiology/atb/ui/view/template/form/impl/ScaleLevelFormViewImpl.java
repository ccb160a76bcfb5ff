/*
 * Builds the edit form for one scale level: two text rows for value and label, a three-line text
 * area, two check boxes and a next-question tree block. Values move in and out through a switch on
 * the field enum. An item listener wired in the constructor hides the tree when the
 * no-more-questions box is ticked and shows it again when the box is unticked.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.ScaleLevelFormView;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.tree.NextQuestionTree;
import java.awt.Component;
import java.awt.event.ItemEvent;
import javax.swing.JCheckBox;
import javax.swing.text.JTextComponent;

/**
 * Form of a level of a scale.
 */
public class ScaleLevelFormViewImpl extends AbstractEditFormView<ScaleLevelFormView.ScaleLevelFormField> implements ScaleLevelFormView {

    /**
     * Held as a field so both accessors can call the tree directly instead of only reaching it as
     * a form component.
     */
    private NextQuestionTree tree = new NextQuestionTree();

    public ScaleLevelFormViewImpl() {
        addRow(ScaleLevelFormField.VALUE, textField(), Mode.M_EN_EN);
        addRow(ScaleLevelFormField.LABEL, textField(), Mode.NM_EN_EN);
        addRow(ScaleLevelFormField.DESCRIPTION, textArea(3), Mode.NM_EN_EN);
        addRow(ScaleLevelFormField.DEFAULT_ANSWER, new JCheckBox(), Mode.NM_EN_EN);
        JCheckBox noMoreQuestionsCheck = new JCheckBox();
        addRow(ScaleLevelFormField.NO_MORE_QUESTIONS, noMoreQuestionsCheck, Mode.NM_EN_EN);
        addBlock(ScaleLevelFormField.TREE_BLOCK, tree, true);
        // The listener runs only on a change of state, so the tree keeps whatever visibility
        // addBlock and buildForm leave until the box is first toggled. Setting the box through
        // setFieldValue also counts as a change and fires it.
        noMoreQuestionsCheck.addItemListener(e -> tree.setVisible(e.getStateChange() == ItemEvent.DESELECTED));
        // buildForm comes last, so every row and block exists before the layout is built.
        buildForm();
    }

    @Override
    public void setFieldValue(ScaleLevelFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            // VALUE and LABEL share one text-field branch, and a null value throws
            // NullPointerException because toString is called on it.
            case VALUE:
            case LABEL:
                ((JTextComponent) comp).setText(value.toString());
                break;
            case DESCRIPTION:
                ((ScrollableTextAreaWidget) comp).setText(value.toString());
                break;
            // The value must be a Boolean, since a null fails when it is unboxed.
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
    public Object getFieldValue(ScaleLevelFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case VALUE:
            case LABEL:
                return ((JTextComponent) comp).getText();
            case DESCRIPTION:
                return ((ScrollableTextAreaWidget) comp).getText();
            case DEFAULT_ANSWER:
            case NO_MORE_QUESTIONS:
                return ((JCheckBox) comp).isSelected();
            case TREE_BLOCK:
                // The two directions carry different types: the tree block is set from
                // NextQuestionToAskData but read back only as the selected item id.
                return tree.getSelectedItemId();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
