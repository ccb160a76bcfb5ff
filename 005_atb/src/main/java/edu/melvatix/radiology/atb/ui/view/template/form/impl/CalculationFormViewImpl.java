/*
 * Edits a calculation component: the shared component rows (id, label, explanation, cardinality,
 * the display and comment flags, authors and group label), plus a no-more-questions check box and
 * a next-question tree. The shared rows are read and written through the inherited methods that
 * take ComponentBaseFormField. The methods here take CalculationFormField and cover only the check
 * box and the tree. The constructor registers all rows, ties the tree's visibility to the check
 * box and builds the form at the end.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.CalculationFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;
import edu.melvatix.radiology.atb.ui.view.widget.tree.NextQuestionTree;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class CalculationFormViewImpl extends ComponentBaseFormViewImpl implements CalculationFormView {

    private NextQuestionTree tree = new NextQuestionTree();

    /**
     * The parent declares no constructor and adds no rows, so each shared row is registered here,
     * in this order, before this form's own fields.
     */
    public CalculationFormViewImpl() {
        addRow(ComponentBaseFormView.ComponentBaseFormField.ID, textField(), Mode.M_DIS_DIS);
        addRow(ComponentBaseFormView.ComponentBaseFormField.LABEL, textField(), Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.EXPL_TEXT, textArea(3), Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.CARDINALITY, cardinality(), Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.SHOULD_DISPLAY, booleanRadioGroup("Yes", "No"), Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.REQUIRE_COMMENT, booleanRadioGroup("Yes", "No"), Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.AUTHORS, textField(), Mode.NM_EN_EN);
        // Must be a SuggestionBox, because the inherited setGroupLabelOptions casts this row to
        // that type.
        addRow(ComponentBaseFormView.ComponentBaseFormField.GROUP_LABEL, new SuggestionBox(false), Mode.NM_EN_EN);
        // Held in a local so the listener can be attached after registration.
        JCheckBox noMoreQuestionsCheck = new JCheckBox();
        addRow(CalculationFormField.NO_MORE_QUESTIONS, noMoreQuestionsCheck, Mode.NM_EN_EN);
        addBlock(CalculationFormField.TREE_BLOCK, tree, true);

        // the next-question tree is only shown while "no more questions" is unchecked
        noMoreQuestionsCheck.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // The tree is made visible only on a DESELECTED event. Events fire only on a
                // change, so setting the box to the value it already holds does not touch the
                // tree.
                tree.setVisible(e.getStateChange() == ItemEvent.DESELECTED);
            }
        });

        buildForm();
    }

    /**
     * NO_MORE_QUESTIONS needs a non-null Boolean and TREE_BLOCK needs NextQuestionToAskData. Any
     * other constant throws IllegalArgumentException.
     */
    @Override
    public void setFieldValue(CalculationFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField){
            case NO_MORE_QUESTIONS:
                ((JCheckBox)comp).setSelected((Boolean)value);
                break;
            case TREE_BLOCK:
                // Loads the whole next-question data; reading TREE_BLOCK back yields only the
                // selected id.
                tree.initTree((NextQuestionToAskData)value);
                break;
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    /**
     * Returns a Boolean for the check box and the selected tree item's id for TREE_BLOCK.
     */
    @Override
    public Object getFieldValue(CalculationFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField){
            case NO_MORE_QUESTIONS:
                return ((JCheckBox)comp).isSelected();
            case TREE_BLOCK:
                return tree.getSelectedItemId();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
