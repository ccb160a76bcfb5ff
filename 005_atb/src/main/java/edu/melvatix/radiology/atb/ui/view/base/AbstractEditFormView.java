/*
 * Builds a Swing form on a two-column GridBagLayout. Subclasses register label-and-field rows and
 * full-width blocks with addRow and addBlock, which record each one in order and index its
 * component by field; they then call buildForm once to lay everything out. Each row carries a Mode
 * that decides whether its label gets a star and whether its field is enabled. setReadOnly
 * reapplies that for the editable or the read-only state, and buildForm starts the form in the
 * editable state.
 */
package edu.melvatix.radiology.atb.ui.view.base;

import edu.melvatix.radiology.atb.ui.view.AbstractView;
import edu.melvatix.radiology.atb.ui.view.widget.BooleanRadioGroup;
import edu.melvatix.radiology.atb.ui.view.widget.CardinalityWidget;
import edu.melvatix.radiology.atb.ui.view.widget.ScrollableTextAreaWidget;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * A form laid out as rows of a label and a field, and blocks that take the whole width. Subclasses
 * add their rows and blocks in order, then call buildForm.
 */
public abstract class AbstractEditFormView<F extends EditFormView.LabeledFormField> extends AbstractView implements EditFormView<F> {

    /**
     * How a row behaves: whether it must be filled (M) or not (NM), then whether its field is
     * enabled (EN) or disabled (DIS) in an editable form and in a read-only form. An enabled field
     * of a read-only form shows its value but takes no edits.
     */
    public enum Mode {
        /**
         * Mandatory and disabled in both states, so the field shows a value the user never edits.
         */
        M_DIS_DIS(true, false, false),
        M_EN_EN(true, true, true),
        NM_EN_EN(false, true, true);

        private final boolean mandatory;
        private final boolean enabledWhenEditable;
        private final boolean enabledWhenReadOnly;

        private Mode(boolean mandatory, boolean enabledWhenEditable, boolean enabledWhenReadOnly) {
            this.mandatory = mandatory;
            this.enabledWhenEditable = enabledWhenEditable;
            this.enabledWhenReadOnly = enabledWhenReadOnly;
        }

        public boolean isMandatory() {
            return mandatory;
        }
    }

    private final JPanel form = new JPanel(new GridBagLayout());
    /**
     * Kept in the order added, which is the order buildForm lays them out from top to bottom; an
     * entry with a null mode is a block.
     */
    private final List<Entry> entries = new ArrayList<Entry>();
    /**
     * Backs getFieldComponent; adding the same field twice keeps only the later component here,
     * while both entries stay in the list.
     */
    private final Map<LabeledFormField, Component> components = new HashMap<LabeledFormField, Component>();

    private static class Entry {
        final LabeledFormField field;
        final Component component;
        final Mode mode;
        final boolean stretch;

        Entry(LabeledFormField field, Component component, Mode mode, boolean stretch) {
            this.field = field;
            this.component = component;
            this.mode = mode;
            this.stretch = stretch;
        }
    }

    protected void addRow(LabeledFormField field, Component component, Mode mode) {
        entries.add(new Entry(field, component, mode, false));
        components.put(field, component);
    }

    protected void addBlock(LabeledFormField field, Component component) {
        addBlock(field, component, false);
    }

    /**
     * A block that takes the whole width; a stretched block also takes the height left over.
     */
    protected void addBlock(LabeledFormField field, Component component, boolean stretch) {
        entries.add(new Entry(field, component, null, stretch));
        components.put(field, component);
    }

    protected Component getFieldComponent(LabeledFormField field) {
        return components.get(field);
    }

    protected JTextField textField() {
        return new JTextField(20);
    }

    protected ScrollableTextAreaWidget textArea(int rows) {
        return new ScrollableTextAreaWidget(rows);
    }

    protected CardinalityWidget cardinality() {
        return new CardinalityWidget();
    }

    protected BooleanRadioGroup booleanRadioGroup(String trueLabel, String falseLabel) {
        return new BooleanRadioGroup(trueLabel, falseLabel);
    }

    protected <T> JComboBox<T> comboBox(T[] values, boolean editable) {
        JComboBox<T> comboBox = new JComboBox<T>(values);
        comboBox.setEditable(editable);
        return comboBox;
    }

    /**
     * Lays the rows and blocks out in the order they were added; mandatory rows have their label
     * marked with a star.
     */
    protected void buildForm() {
        // Set when any block stretches; in that case no filler is needed to take the leftover
        // height.
        boolean stretched = false;
        int row = 0;
        for (Entry entry : entries) {
            GridBagConstraints constraints = new GridBagConstraints();
            // Each entry gets its own grid row, so rows and blocks never share a line.
            constraints.gridy = row++;
            constraints.insets = new Insets(2, 5, 2, 5);
            if (entry.mode != null) {
                // For example, a field labelled "Name" in mode M_EN_EN shows "Name *", while one
                // in NM_EN_EN shows just "Name".
                JLabel label = new JLabel(entry.field.getLabel() + (entry.mode.isMandatory() ? " *" : ""));
                label.setToolTipText(entry.field.getTooltipText());
                constraints.gridx = 0;
                constraints.anchor = GridBagConstraints.NORTHWEST;
                form.add(label, constraints);
                // The field's constraints copy the label's row and insets, then move to the second
                // column and take the spare width.
                constraints = (GridBagConstraints) constraints.clone();
                constraints.gridx = 1;
                constraints.weightx = 1.0;
                constraints.fill = GridBagConstraints.HORIZONTAL;
            } else {
                constraints.gridx = 0;
                // Spans both columns, so a block covers the label column and the field column
                // alike.
                constraints.gridwidth = 2;
                constraints.weightx = 1.0;
                constraints.fill = entry.stretch ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
                constraints.weighty = entry.stretch ? 1.0 : 0.0;
                stretched |= entry.stretch;
            }
            form.add(entry.component, constraints);
        }
        // Without a stretched block, an empty panel under the last entry takes all the spare
        // height and keeps the entries at the top; with three rows, it goes in row 3.
        if (!stretched) {
            GridBagConstraints filler = new GridBagConstraints();
            filler.gridy = row;
            filler.weighty = 1.0;
            form.add(new JPanel(), filler);
        }
        // Applies each mode's editable-state enablement, so fields start as their mode says
        // without a separate call.
        setReadOnly(false);
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        for (Entry entry : entries) {
            // Blocks are always enabled here; a row uses its mode's flag for the current state.
            boolean enabled = entry.mode == null || (readOnly ? entry.mode.enabledWhenReadOnly : entry.mode.enabledWhenEditable);
            Component component = entry.component;
            // Text components keep their mode's enablement in a read-only form and only lose
            // editability, so their text stays readable; the text-area widget is handled the same
            // way through its inner area.
            if (component instanceof JTextComponent) {
                component.setEnabled(enabled);
                ((JTextComponent) component).setEditable(!readOnly);
            } else if (component instanceof ScrollableTextAreaWidget) {
                component.setEnabled(enabled);
                ((ScrollableTextAreaWidget) component).getTextArea().setEditable(!readOnly);
            } else {
                // Any other component is disabled in a read-only form, whatever its mode.
                component.setEnabled(enabled && !readOnly);
            }
        }
    }

    @Override
    public Component asComponent() {
        return form;
    }

}
