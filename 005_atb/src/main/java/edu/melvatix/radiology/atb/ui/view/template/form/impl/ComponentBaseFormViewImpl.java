/*
 * Shared value handling for component forms whose fields are keyed by ComponentBaseFormField. It
 * registers no rows itself: before values are set or read, each subclass must add every field with
 * addRow, using the widget type cast here. setFieldValue and getFieldValue look up the registered
 * component for a key and convert between that widget and a plain value. setGroupLabelOptions
 * fills the suggestion list of the group-label row.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.ComponentBaseFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.CardinalityWidget;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;

import java.awt.Component;
import java.util.Set;

import javax.swing.text.JTextComponent;

public abstract class ComponentBaseFormViewImpl extends AbstractEditFormView<ComponentBaseFormView.ComponentBaseFormField> {

    /**
     * The text rows take value.toString(), so value must not be null, and any object becomes text;
     * setFieldValue(ID, 42) shows "42". CARDINALITY needs a Cardinality and the two flags need a
     * Boolean, otherwise a ClassCastException is thrown.
     */
    @Override
    public void setFieldValue(ComponentBaseFormView.ComponentBaseFormField formField, Object value) {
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
            // Both flags share one branch because both rows are BooleanRadioGroup widgets.
            case SHOULD_DISPLAY:
            case REQUIRE_COMMENT:
                ((BooleanRadioGroup)comp).setValue((Boolean)value);
                break;
            case AUTHORS:
                ((JTextComponent)comp).setText(value.toString());
                break;
            case GROUP_LABEL:
                ((SuggestionBox)comp).setText(value.toString());
                break;
            default:
                // Reached by any constant without a case above.
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    /**
     * Text rows always come back as String, whatever type was set, so an ID set from 42 reads back
     * as "42".
     */
    @Override
    public Object getFieldValue(ComponentBaseFormView.ComponentBaseFormField formField) {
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
            case REQUIRE_COMMENT:
                return ((BooleanRadioGroup)comp).getValue();
            case AUTHORS:
                return ((JTextComponent)comp).getText();
            case GROUP_LABEL:
                return ((SuggestionBox)comp).getText();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    public void setGroupLabelOptions(Set<String> options){
        // Requires a GROUP_LABEL row registered as a SuggestionBox, as both subclasses shown
        // register it; any other widget fails the cast.
        SuggestionBox sb = (SuggestionBox)getFieldComponent(ComponentBaseFormView.ComponentBaseFormField.GROUP_LABEL);
        sb.setOptions(options);
    }
}
