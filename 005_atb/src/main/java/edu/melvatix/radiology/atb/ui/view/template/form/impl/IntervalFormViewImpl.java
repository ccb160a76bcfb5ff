/*
 * Edits a numeric interval answer: two bound values with their operators, a UCUM unit string, a
 * label, a description, flags and a tree for choosing the next question. The constructor registers
 * the rows and a tree block, ties the NO_MORE_QUESTIONS check box to the tree's visibility, then
 * builds the form. Both value methods switch on the field and cast the looked-up component, except
 * for TREE_BLOCK, which uses the tree field directly. The tree is filled with
 * NextQuestionToAskData but read back as a selected item id.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.domain.template.Operator;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.IntervalFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.tree.NextQuestionTree;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.text.JTextComponent;
import javax.swing.text.NumberFormatter;

public class IntervalFormViewImpl extends AbstractEditFormView<IntervalFormView.IntervalFormField> implements IntervalFormView {
   /**
    * Kept as a field so the listener and both value methods can reach the tree without a lookup.
    */
   private NextQuestionTree tree = new NextQuestionTree();
   
   public IntervalFormViewImpl() {
      // Each bound field has its own formatter, as a formatter is active in one field at a time;
      // the value class is Double, so getValue returns Double, or null while a field is empty.
      NumberFormatter minFormatter = new NumberFormatter();
      minFormatter.setValueClass(Double.class);
      NumberFormatter maxFormatter = new NumberFormatter();
      maxFormatter.setValueClass(Double.class);
      
      JFormattedTextField minValue = new JFormattedTextField(minFormatter);
      JFormattedTextField maxValue = new JFormattedTextField(maxFormatter);
      
      addRow(IntervalFormField.MIN_VALUE, minValue, Mode.M_EN_EN);
      addRow(IntervalFormField.MAX_VALUE, maxValue, Mode.M_EN_EN);
      // Both operator combos list every Operator constant in declaration order, so index 0 is the
      // first constant.
      addRow(IntervalFormField.MIN_OPERATOR, comboBox(Operator.values(), false), Mode.M_EN_EN);
      addRow(IntervalFormField.MAX_OPERATOR, comboBox(Operator.values(), false), Mode.M_EN_EN);
      addRow(IntervalFormField.UCUM_STRING, textField(), Mode.M_EN_EN);
      addRow(IntervalFormField.LABEL, textField(), Mode.NM_EN_EN);
      addRow(IntervalFormField.DESCRIPTION, textArea(3), Mode.NM_EN_EN);
      addRow(IntervalFormField.PROVIDED_BY_USER, booleanRadioGroup("Yes", "No"), Mode.NM_EN_EN);
      addRow(IntervalFormField.DEFAULT_ANSWER, new JCheckBox(), Mode.NM_EN_EN);
      JCheckBox noMoreQuestionsCheck = new JCheckBox();
      addRow(IntervalFormField.NO_MORE_QUESTIONS, noMoreQuestionsCheck, Mode.NM_EN_EN);
      addBlock(IntervalFormField.TREE_BLOCK, tree, true);
      // Checking the box hides the tree and clearing it shows the tree again. Because the listener
      // runs only when the state changes, setFieldValue(NO_MORE_QUESTIONS, true) on a cleared box
      // hides the tree, while setting a box to the state it already has does nothing to the tree.
      noMoreQuestionsCheck.addItemListener(new ItemListener() {
         @Override
         public void itemStateChanged(ItemEvent e) {
            tree.setVisible(e.getStateChange() == ItemEvent.DESELECTED);
         }
      });
      buildForm();
   }

   @Override
   public void setFieldValue(IntervalFormField formField, Object value) {
      Component comp = getFieldComponent(formField);
      switch(formField) {
      case MIN_VALUE:
      // Passing null empties the field; a Double is shown through that field's formatter.
      case MAX_VALUE: 
         ((JFormattedTextField)comp).setValue(value);
         break;
      case MIN_OPERATOR:
      case MAX_OPERATOR:
         JComboBox combo = (JComboBox)comp;
         // A null operator selects the first entry, so a bound loaded without an operator shows
         // the first Operator constant instead of keeping the previous selection.
         if (value != null)
            combo.setSelectedItem(value);
         else
            combo.setSelectedIndex(0);
         break;
      case UCUM_STRING:
      // These rows and DESCRIPTION call value.toString(), so null throws NullPointerException.
      case LABEL: 
         ((JTextComponent)comp).setText(value.toString());
         break;
      case DESCRIPTION: 
         ((ScrollableTextAreaWidget)comp).setText(value.toString());
         break;
      case PROVIDED_BY_USER: 
         ((BooleanRadioGroup)comp).setValue((Boolean)value);
         break;
      // The Boolean cast is unboxed for setSelected, so null throws NullPointerException.
      case DEFAULT_ANSWER: 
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
   public Object getFieldValue(IntervalFormField formField) {
      Component comp = getFieldComponent(formField);
      switch(formField) {
      case MIN_VALUE:
      case MAX_VALUE: 
          // Returns the last committed Double, or null when the field is empty; text still being
          // typed counts only after the field commits it.
          return ((JFormattedTextField)comp).getValue();
      case MIN_OPERATOR:
      case MAX_OPERATOR:
         return ((JComboBox)comp).getSelectedItem();
      case UCUM_STRING:
      case LABEL: 
         return ((JTextComponent)comp).getText();
      case DESCRIPTION: 
         return ((ScrollableTextAreaWidget)comp).getText();
      case PROVIDED_BY_USER: 
         return ((BooleanRadioGroup)comp).getValue();
      case DEFAULT_ANSWER:
      case NO_MORE_QUESTIONS: 
         // isSelected is autoboxed, so these rows return a Boolean.
         return ((JCheckBox)comp).isSelected();
      case TREE_BLOCK:
         // Returns the id of the selected tree item, not the NextQuestionToAskData that
         // setFieldValue passed to initTree.
         return tree.getSelectedItemId();
      default: throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
      }
   }
}
