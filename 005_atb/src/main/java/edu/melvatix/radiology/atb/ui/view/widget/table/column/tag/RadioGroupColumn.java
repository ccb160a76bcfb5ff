/*
 * A GenericColumn that shows a Boolean as a pair of radio buttons, Code and String. One RadioGroup
 * panel draws every cell, and a second one sits inside the editor. setValue is empty, so the
 * column never writes a value itself. A click that changes the choice only reaches the change
 * listener, and the row changes only if that listener changes it. The editable flag, fixed at
 * construction, allows or refuses editing for the whole column.
 */
package edu.melvatix.radiology.atb.ui.view.widget.table.column.tag;

import edu.melvatix.radiology.atb.ui.view.widget.table.GenericColumn;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A column of two radio buttons, Code (true) and String (false). Picking the other one tells the
 * change listener; the row itself is changed by whoever listens.
 */
public class RadioGroupColumn<T> implements GenericColumn<T> {

    public interface RadioGroupColumnValue<T> {

        Boolean getValue(T source);

    }

    public interface ChangeListener {

        void onChange(boolean value);

    }

    private final RadioGroupColumnValue<T> value;
    private final String name;
    private final int width;
    private final boolean editable;
    private ChangeListener changeListener;

    /**
     * Both buttons share one ButtonGroup, so at most one of them is selected.
     */
    private static class RadioGroup extends JPanel {
        private static final long serialVersionUID = 1L;

        final JRadioButton code = new JRadioButton("Code");
        final JRadioButton string = new JRadioButton("String");

        RadioGroup() {
            super(new FlowLayout(FlowLayout.LEFT, 2, 0));
            ButtonGroup group = new ButtonGroup();
            group.add(code);
            group.add(string);
            add(code);
            add(string);
        }

        void show(Object selected, JTable table, boolean isSelected) {
            // Any value other than Boolean.TRUE, null included, shows String.
            boolean isCode = Boolean.TRUE.equals(selected);
            code.setSelected(isCode);
            string.setSelected(!isCode);
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            // The buttons take the panel's colour, so the selected-row highlight shows behind them
            // too.
            code.setBackground(getBackground());
            string.setBackground(getBackground());
        }
    }

    private class Editor extends AbstractCellEditor implements TableCellEditor {
        private static final long serialVersionUID = 1L;

        private final RadioGroup group = new RadioGroup();
        /**
         * Holds the cell's value from when editing began, to tell a real change from a click on
         * the button that was already chosen.
         */
        private boolean before;

        Editor() {
            group.code.addActionListener(e -> picked(true));
            group.string.addActionListener(e -> picked(false));
        }

        private void picked(boolean isCode) {
            // Editing stops before the listener runs, so the table has left edit mode by the time
            // the listener updates the row. Stopping also passes the value to setValue, which
            // ignores it.
            stopCellEditing();
            // Picking the same choice again, such as Code on a cell that was already true, ends
            // editing without telling the listener.
            if (isCode != before && changeListener != null) {
                changeListener.onChange(isCode);
            }
        }

        @Override
        public boolean isCellEditable(EventObject event) {
            // Any event, a single click included, starts editing while the column is editable.
            return editable;
        }

        @Override
        public Object getCellEditorValue() {
            // Reports true for Code and false for String.
            return group.code.isSelected();
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object cellValue, boolean isSelected, int row, int column) {
            before = Boolean.TRUE.equals(cellValue);
            // The editor always paints itself as selected, whatever the table's selection is.
            group.show(cellValue, table, true);
            return group;
        }
    }

    private final TableCellRenderer renderer = new TableCellRenderer() {
        // One panel serves every cell, painted once for each cell in turn.
        private final RadioGroup group = new RadioGroup();

        @Override
        public Component getTableCellRendererComponent(JTable table, Object cellValue, boolean isSelected, boolean hasFocus, int row, int column) {
            group.show(cellValue, table, isSelected);
            return group;
        }
    };

    private final TableCellEditor editor = new Editor();

    public RadioGroupColumn(RadioGroupColumnValue<T> value, String name, int width, boolean editable) {
        this.value = value;
        this.name = name;
        this.width = width;
        this.editable = editable;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public Object getValue(T row) {
        return value.getValue(row);
    }

    @Override
    public void setValue(T row, Object newValue) {
    }

    @Override
    public TableCellRenderer getRenderer() {
        return renderer;
    }

    @Override
    public TableCellEditor getEditor() {
        return editor;
    }

}
