/*
 * Edits one answer choice: a coded lexicon term, a default-answer check box, a no-more-questions
 * check box and a next-question tree. The constructor registers each widget under its
 * AnswerChoiceFormField key, links the no-more-questions box to the tree's visibility and then
 * builds the form. setFieldValue and getFieldValue then look up the registered component by key
 * and cast it to the widget type used for that field, except that the tree is reached through its
 * own field. Lexicon selection is handed to a command supplied from outside.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.AnswerChoiceFormView;
import edu.melvatix.radiology.atb.ui.view.widget.lexicon.LexiconTermEdit;
import edu.melvatix.radiology.atb.ui.view.widget.tree.NextQuestionTree;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class AnswerChoiceFormViewImpl extends AbstractEditFormView<AnswerChoiceFormView.AnswerChoiceFormField> implements AnswerChoiceFormView {

    /**
     * Term editor created with false; whether its code can be typed by hand is then set from the
     * constructor argument.
     */
    private LexiconTermEdit lexiconTermEdit = new LexiconTermEdit(false);

    /**
     * Kept as a field so the check-box listener and both TREE_BLOCK cases can reach it without a
     * lookup.
     */
    private NextQuestionTree tree = new NextQuestionTree();

    /**
     * setCodeManually only switches whether the term editor is editable; the same rows are
     * registered either way.
     */
    public AnswerChoiceFormViewImpl(boolean setCodeManually) {
        lexiconTermEdit.setEditable(setCodeManually);
        addBlock(AnswerChoiceFormField.TERM_BLOCK, lexiconTermEdit);
        addRow(AnswerChoiceFormField.DEFAULT_ANSWER, new JCheckBox(), Mode.NM_EN_EN);
        // Held in a local so the visibility listener can be attached after addRow registers it.
        JCheckBox noMoreQuestionsCheck = new JCheckBox();
        addRow(AnswerChoiceFormField.NO_MORE_QUESTIONS, noMoreQuestionsCheck, Mode.NM_EN_EN);
        addBlock(AnswerChoiceFormField.TREE_BLOCK, tree, true);

        // the next-question tree is only shown while "no more questions" is unchecked
        noMoreQuestionsCheck.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // ItemListener fires only when the state changes, so a programmatic setSelected
                // also hides or shows the tree. For example, setFieldValue(NO_MORE_QUESTIONS,
                // true) on an unchecked box fires SELECTED and hides the tree. Setting the value
                // the box already holds leaves the tree as it is.
                tree.setVisible(e.getStateChange() == ItemEvent.DESELECTED);
            }
        });

        // Called once, after every row, block and the listener are registered.
        buildForm();
    }

    /**
     * The value must match the field: a CodedTerm for TERM_BLOCK, a non-null Boolean for the check
     * boxes (null fails on unboxing) and NextQuestionToAskData for TREE_BLOCK. A mismatched type
     * throws ClassCastException.
     */
    @Override
    public void setFieldValue(AnswerChoiceFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField){
            case TERM_BLOCK:
                ((LexiconTermEdit)comp).setValue((CodedTerm)value);
                break;
            case DEFAULT_ANSWER:
            case NO_MORE_QUESTIONS:
                ((JCheckBox)comp).setSelected((Boolean)value);
                break;
            case TREE_BLOCK:
                // Loads the whole data object, whereas reading TREE_BLOCK back gives only the
                // selected item's id.
                tree.initTree((NextQuestionToAskData)value);
                break;
            default:
                // Reached by any AnswerChoiceFormField constant without a case above.
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(AnswerChoiceFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField){
            case TERM_BLOCK:
                return ((LexiconTermEdit)comp).getValue();
            case DEFAULT_ANSWER:
            case NO_MORE_QUESTIONS:
                return ((JCheckBox)comp).isSelected();
            case TREE_BLOCK:
                // Returns the id of the selected tree item, not the NextQuestionToAskData that was
                // set.
                return tree.getSelectedItemId();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command) {
        // Passes the command to the term editor; this form keeps no reference to it.
        lexiconTermEdit.setSelectLexiconCommand(command);
    }
}
