/*
 * Builds a Swing edit form with nine rows for an anatomic entity characteristic, each field paired
 * with a widget and a Mode, then lays the form out once. setFieldValue and getFieldValue look up a
 * field's widget and cast it to the type the constructor registered for it, so the constructor and
 * both switches must agree. setGroupLabelOptions fills the group label suggestion list.
 */
package edu.melvatix.radiology.atb.ui.view.template.form.impl;

import edu.melvatix.radiology.atb.ui.model.Cardinality;
import edu.melvatix.radiology.atb.ui.view.base.AbstractEditFormView;
import edu.melvatix.radiology.atb.ui.view.template.form.AnatomicEntityCharFormView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.CardinalityWidget;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;
import edu.melvatix.radiology.atb.ui.view.widget.SuggestionBox;

import java.awt.Component;
import java.util.Set;

import javax.swing.text.JTextComponent;

public class AnatomicEntityCharFormViewImpl extends AbstractEditFormView<AnatomicEntityCharFormView.AnatomicEntityCharFormField> implements AnatomicEntityCharFormView {

    /**
     * The widget chosen for each field here fixes the cast used in setFieldValue and
     * getFieldValue; changing a widget without updating both switches leads to a
     * ClassCastException.
     */
    public AnatomicEntityCharFormViewImpl() {
        // ID is the only row given Mode.M_DIS_DIS; every other row uses M_EN_EN or NM_EN_EN.
        addRow(AnatomicEntityCharFormField.ID, textField(), Mode.M_DIS_DIS);
        addRow(AnatomicEntityCharFormField.LABEL, textField(), Mode.M_EN_EN);
        addRow(AnatomicEntityCharFormField.EXPL_TEXT, textArea(3), Mode.NM_EN_EN);
        addRow(AnatomicEntityCharFormField.CARDINALITY, cardinality(), Mode.M_EN_EN);
        addRow(AnatomicEntityCharFormField.SHOULD_DISPLAY, booleanRadioGroup("Yes", "No"), Mode.M_EN_EN);
        addRow(AnatomicEntityCharFormField.ANNOTATOR_CONFIDENCE, booleanRadioGroup("Display", "Hide"), Mode.M_EN_EN);
        addRow(AnatomicEntityCharFormField.REQUIRE_COMMENT, booleanRadioGroup("Yes", "No"), Mode.NM_EN_EN);
        addRow(AnatomicEntityCharFormField.AUTHORS, textField(), Mode.NM_EN_EN);
        addRow(AnatomicEntityCharFormField.GROUP_LABEL, new SuggestionBox(false), Mode.NM_EN_EN);
        // Runs once, after every addRow call, so it sees all nine rows.
        buildForm();
    }

    @Override
    public void setFieldValue(AnatomicEntityCharFormField formField, Object value) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case ID:
                ((JTextComponent) comp).setText(value.toString());
                break;
            case LABEL:
                ((JTextComponent) comp).setText(value.toString());
                break;
            case EXPL_TEXT:
                ((ScrollableTextAreaWidget) comp).setText(value.toString());
                break;
            case CARDINALITY:
                ((CardinalityWidget) comp).setCardinality((Cardinality) value);
                break;
            // These three fields share one branch because the constructor gave each a
            // BooleanRadioGroup, differing only in the button captions.
            case SHOULD_DISPLAY:
            case ANNOTATOR_CONFIDENCE:
            case REQUIRE_COMMENT:
                ((BooleanRadioGroup) comp).setValue((Boolean) value);
                break;
            case AUTHORS:
                ((JTextComponent) comp).setText(value.toString());
                break;
            case GROUP_LABEL:
                ((SuggestionBox) comp).setText(value.toString());
                break;
            // Reached only by a constant that has no case here; the message reports the field's
            // label.
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    @Override
    public Object getFieldValue(AnatomicEntityCharFormField formField) {
        Component comp = getFieldComponent(formField);
        switch (formField) {
            case ID:
                return ((JTextComponent) comp).getText();
            case LABEL:
                return ((JTextComponent) comp).getText();
            case EXPL_TEXT:
                return ((ScrollableTextAreaWidget) comp).getText();
            case CARDINALITY:
                return ((CardinalityWidget) comp).getCardinality();
            case SHOULD_DISPLAY:
            case ANNOTATOR_CONFIDENCE:
            case REQUIRE_COMMENT:
                return ((BooleanRadioGroup) comp).getValue();
            case AUTHORS:
                return ((JTextComponent) comp).getText();
            case GROUP_LABEL:
                return ((SuggestionBox) comp).getText();
            default:
                throw new IllegalArgumentException("Unknown field: " + formField.getLabel());
        }
    }

    /**
     * Casts the GROUP_LABEL component, which the constructor registered as SuggestionBox(false),
     * and hands it the given option set.
     */
    public void setGroupLabelOptions(Set<String> options) {
        SuggestionBox sb = (SuggestionBox) getFieldComponent(AnatomicEntityCharFormField.GROUP_LABEL);
        sb.setOptions(options);
    }
}
