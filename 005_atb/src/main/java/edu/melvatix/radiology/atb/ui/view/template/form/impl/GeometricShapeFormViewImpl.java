/*
 * Edits a geometric shape component: the shared component rows, a shape type chosen from all
 * GeometricShapeType values, a no-more-questions check box and a next-question tree. The shared
 * rows are read and written through the inherited ComponentBaseFormField methods. The methods here
 * take GeometricShapeFormField and handle only the shape type, the check box and the tree. The
 * constructor registers every row, makes the check box hide or show the tree and builds the form
 * last.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.domain.template.GeometricShapeType;
import edu.melvatix.radiology.atb.ui.view.template.NextQuestionToAskData;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.GeometricShapeFormView;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;
import edu.melvatix.radiology.atb.ui.view.widget.tree.NextQuestionTree;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

public class GeometricShapeFormViewImpl extends ComponentBaseFormViewImpl implements GeometricShapeFormView {
    /**
     * Held as a field so the listener and both TREE_BLOCK cases reach it without a lookup.
     */
    private NextQuestionTree tree = new NextQuestionTree();

    public GeometricShapeFormViewImpl() {
        addRow(ComponentBaseFormView.ComponentBaseFormField.ID, textField(), Mode.M_DIS_DIS);
        addRow(ComponentBaseFormView.ComponentBaseFormField.LABEL, textField(), Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.EXPL_TEXT, textArea(3), Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.CARDINALITY, cardinality(), Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.SHOULD_DISPLAY, booleanRadioGroup("Yes", "No"), Mode.M_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.REQUIRE_COMMENT, booleanRadioGroup("Yes", "No"), Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.AUTHORS, textField(), Mode.NM_EN_EN);
        addRow(ComponentBaseFormView.ComponentBaseFormField.GROUP_LABEL, new SuggestionBox(false), Mode.NM_EN_EN);
        // values() lists the constants in declaration order, so combo index 0 is the first
        // declared GeometricShapeType.
        addRow(GeometricShapeFormField.SHAPE_TYPE, comboBox(GeometricShapeType.values(), false), Mode.M_EN_EN);
        // Held in a local so the visibility listener can be attached after registration.
        JCheckBox noMoreQuestionsCheck = new JCheckBox();
        addRow(GeometricShapeFormField.NO_MORE_QUESTIONS, noMoreQuestionsCheck, Mode.NM_EN_EN);
        addBlock(GeometricShapeFormField.TREE_BLOCK, tree, true);

        // the next-question tree is only shown while "no more questions" is unchecked
        noMoreQuestionsCheck.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // The tree is shown only on DESELECTED. Checking an unchecked box fires SELECTED
                // and hides it, and re-setting an unchanged value fires nothing.
                tree.setVisible(e.getStateChange() == ItemEvent.DESELECTED);
            }
        });

        buildForm();
    }

    /**
     * SHAPE_TYPE takes a GeometricShapeType or null, NO_MORE_QUESTIONS needs a non-null Boolean,
     * and TREE_BLOCK takes NextQuestionToAskData.
     */
    @Override
    public void setFieldValue(GeometricShapeFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField){
            case SHAPE_TYPE:
                JComboBox<GeometricShapeType> combo = (JComboBox<GeometricShapeType>)comp;
                // A null value selects the first entry rather than keeping the previous choice, so
                // loading a shape with no type shows values()[0].
                if (value != null) {
                    combo.setSelectedItem(value);
                } else {
                    combo.setSelectedIndex(0);
                }
                break;
            case NO_MORE_QUESTIONS:
                ((JCheckBox)comp).setSelected((Boolean)value);
                break;
            case TREE_BLOCK:
                // Loads the whole data object; reading TREE_BLOCK back gives only the selected
                // item's id.
                tree.initTree((NextQuestionToAskData)value);
                break;
            default:
                // Reached by any GeometricShapeFormField constant without a case above.
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    /**
     * Returns the selected GeometricShapeType as an Object, the check box state as a Boolean, or
     * the selected tree item's id.
     */
    @Override
    public Object getFieldValue(GeometricShapeFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField){
            case SHAPE_TYPE:
                return ((JComboBox<GeometricShapeType>)comp).getSelectedItem();
            case NO_MORE_QUESTIONS:
                return ((JCheckBox)comp).isSelected();
            case TREE_BLOCK:
                return tree.getSelectedItemId();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }
}
