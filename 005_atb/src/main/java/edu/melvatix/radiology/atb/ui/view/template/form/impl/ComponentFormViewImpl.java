/*
 * Edits a plain component: id, label, explanation text, cardinality, a display flag, authors and a
 * group label, each registered under a ComponentFormField key. The constructor registers the rows
 * and builds the form. setFieldValue and getFieldValue then fetch a row's component by key and
 * cast it to its widget type to move values in and out. It uses its own field enum rather than the
 * base form views' one and has no comment-required row, no no-more-questions box and no
 * next-question tree.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.CardinalityWidget;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;

import java.awt.Component;
import java.util.Set;

import javax.swing.text.JTextComponent;

public class ComponentFormViewImpl extends AbstractEditFormView<ComponentFormView.ComponentFormField> implements ComponentFormView {

    /**
     * Rows are registered in this order, and buildForm runs once after the last of them.
     */
    public ComponentFormViewImpl() {
        addRow(ComponentFormField.ID, textField(), Mode.M_DIS_DIS);
        addRow(ComponentFormField.LABEL, textField(), Mode.M_EN_EN);
        addRow(ComponentFormField.EXPL_TEXT, textArea(3), Mode.NM_EN_EN);
        addRow(ComponentFormField.CARDINALITY, cardinality(), Mode.M_EN_EN);
        addRow(ComponentFormField.SHOULD_DISPLAY, booleanRadioGroup("Yes", "No"), Mode.M_EN_EN);
        addRow(ComponentFormField.AUTHORS, textField(), Mode.NM_EN_EN);
        // This SuggestionBox is the widget that setGroupLabelOptions later casts back.
        addRow(ComponentFormField.GROUP_LABEL, new SuggestionBox(false), Mode.NM_EN_EN);

        buildForm();
    }

    /**
     * Every text-backed row calls value.toString(), so value must not be null. SHOULD_DISPLAY
     * expects a Boolean and CARDINALITY a Cardinality; a mismatched type throws
     * ClassCastException.
     */
    @Override
    public void setFieldValue(ComponentFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField){
            case ID:
                ((JTextComponent)comp).setText(value.toString());
                break;
            case LABEL:
                ((JTextComponent)comp).setText(value.toString());
                break;
            case EXPL_TEXT:
                ((ScrollableTextAreaWidget)comp).setText(value.toString());
                break;
            case CARDINALITY:
                ((CardinalityWidget)comp).setCardinality((Cardinality)value);
                break;
            case SHOULD_DISPLAY:
                ((BooleanRadioGroup)comp).setValue((Boolean)value);
                break;
            case AUTHORS:
                ((JTextComponent)comp).setText(value.toString());
                break;
            case GROUP_LABEL:
                ((SuggestionBox)comp).setText(value.toString());
                break;
            default:
                // Thrown for any ComponentFormField constant without a case above.
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    /**
     * Text rows return String, so a number set through setFieldValue comes back as its text, e.g.
     * 7 as "7". CARDINALITY returns a Cardinality, and SHOULD_DISPLAY returns the radio group's
     * value.
     */
    @Override
    public Object getFieldValue(ComponentFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField){
            case ID:
                return ((JTextComponent)comp).getText();
            case LABEL:
                return ((JTextComponent)comp).getText();
            case EXPL_TEXT:
                return ((ScrollableTextAreaWidget)comp).getText();
            case CARDINALITY:
                return ((CardinalityWidget)comp).getCardinality();
            case SHOULD_DISPLAY:
                return ((BooleanRadioGroup)comp).getValue();
            case AUTHORS:
                return ((JTextComponent)comp).getText();
            case GROUP_LABEL:
                return ((SuggestionBox)comp).getText();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    /**
     * Replaces the suggestions on the group-label box. It relies on the constructor having
     * registered that row as a SuggestionBox.
     */
    @Override
    public void setGroupLabelOptions(Set<String> options){
        SuggestionBox sb = (SuggestionBox)getFieldComponent(ComponentFormField.GROUP_LABEL);
        sb.setOptions(options);
    }
}
