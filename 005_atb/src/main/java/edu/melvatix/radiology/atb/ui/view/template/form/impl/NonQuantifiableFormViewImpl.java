/*
 * Edits a non-quantifiable answer: a lexicon term block, a description, two check boxes and a tree
 * for choosing the next question. The constructor passes the editable flag to the term editor,
 * registers the blocks and rows, ties the NO_MORE_QUESTIONS box to the tree's visibility and
 * builds the form. The value methods switch on the field. The term block is written as a
 * CodedTerm, and the tree is filled with NextQuestionToAskData but read back as its selected item
 * id. setSelectLexiconCommand passes its command on to the term editor.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.NonQuantifiableFormView;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.lexicon.LexiconTermEdit;
import edu.melvatix.radiology.atb.ui.view.widget.tree.NextQuestionTree;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class NonQuantifiableFormViewImpl extends AbstractEditFormView<NonQuantifiableFormView.NonQuantifiableFormField> implements NonQuantifiableFormView {
   /**
    * Created with the field; the constructor's editable argument is applied to it afterwards
    * through setEditable.
    */
   private LexiconTermEdit lexiconTermEdit = new LexiconTermEdit(false);
   private NextQuestionTree tree = new NextQuestionTree();
   
   public NonQuantifiableFormViewImpl(boolean editable) {
      lexiconTermEdit.setEditable(editable);
      // The term block is registered before every row, ahead of the description.
      addBlock(NonQuantifiableFormField.TERM_BLOCK, lexiconTermEdit);
      addRow(NonQuantifiableFormField.DESCRIPTION, textArea(3), AbstractEditFormView.Mode.NM_EN_EN);
      addRow(NonQuantifiableFormField.DEFAULT_ANSWER, new JCheckBox(), Mode.NM_EN_EN);
      JCheckBox noMoreQuestionsCheck = new JCheckBox();
      addRow(NonQuantifiableFormField.NO_MORE_QUESTIONS, noMoreQuestionsCheck, Mode.NM_EN_EN);
      addBlock(NonQuantifiableFormField.TREE_BLOCK, tree, true);
      // Checking NO_MORE_QUESTIONS hides the tree and clearing it shows the tree. A setFieldValue
      // call on that box fires this listener too, but only when it changes the box's state.
      noMoreQuestionsCheck.addItemListener(new ItemListener() {
         @Override
         public void itemStateChanged(ItemEvent e) {
            tree.setVisible(e.getStateChange() == ItemEvent.DESELECTED);
         }
      });
      buildForm();
   }

   @Override
   public void setFieldValue(NonQuantifiableFormField formField, Object value) {
      Component comp = getFieldComponent(formField);
      switch(formField) {
      // Expects a CodedTerm; a value of another type throws ClassCastException.
      case TERM_BLOCK:
         ((LexiconTermEdit)comp).setValue((CodedTerm)value);
         break;
      // toString is called on the value, so a null description throws NullPointerException.
      case DESCRIPTION: 
         ((ScrollableTextAreaWidget)comp).setText(value.toString());
         break;
      case DEFAULT_ANSWER: 
      // The Boolean is unboxed for setSelected, so null throws NullPointerException.
      case NO_MORE_QUESTIONS: 
         ((JCheckBox)comp).setSelected((Boolean)value);
         break;
      case TREE_BLOCK:
         tree.initTree((NextQuestionToAskData)value);
         break;
      default: throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
      }
   }

   @Override
   public Object getFieldValue(NonQuantifiableFormField formField) {
      Component comp = getFieldComponent(formField);
      switch(formField) {
      case TERM_BLOCK: 
          return ((LexiconTermEdit)comp).getValue();
      case DESCRIPTION: 
          return ((ScrollableTextAreaWidget)comp).getText();
      case DEFAULT_ANSWER:
      case NO_MORE_QUESTIONS: 
         return ((JCheckBox)comp).isSelected();
      case TREE_BLOCK:
         // Returns the selected item's id, a different kind of value from the data passed to
         // setFieldValue.
         return tree.getSelectedItemId();
      default: throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
      }
   }

   @Override
   public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command) {
      lexiconTermEdit.setSelectLexiconCommand(command);
   }

}
