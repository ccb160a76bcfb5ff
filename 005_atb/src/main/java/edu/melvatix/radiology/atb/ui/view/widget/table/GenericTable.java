/*
 * A single-selection JTable whose inner Model reads each cell by asking the column at that index
 * for the value of the row object at that index. The columns and values lists are the shared state
 * behind the model. Columns are added one at a time through addGenericColumn, and rows come from
 * the caller's list given to setValues. Edits go through the column's setValue into the row
 * object, and only while the editable flag is set and the column has an editor.
 */
package edu.melvatix.radiology.atb.ui.view.widget.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * A table of objects, one a row, with the columns added to it. Its cells can be edited only while
 * the table is editable.
 */
public class GenericTable<T> extends JTable {

    private static final long serialVersionUID = 1L;

    private final List<GenericColumn<T>> columns = new ArrayList<GenericColumn<T>>();
    private final Model model = new Model();
    /**
     * Starts as an empty list so the model reports zero rows before setValues is called.
     */
    private List<T> values = Collections.emptyList();
    private boolean editable = true;

    private class Model extends AbstractTableModel {
        private static final long serialVersionUID = 1L;

        @Override
        public int getRowCount() {
            return values.size();
        }

        @Override
        public int getColumnCount() {
            return columns.size();
        }

        @Override
        public String getColumnName(int column) {
            return columns.get(column).getName();
        }

        @Override
        public Object getValueAt(int row, int column) {
            return columns.get(column).getValue(values.get(row));
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            columns.get(column).setValue(values.get(row), value);
            // Fires an update for the edited row only, so that row redraws with whatever the
            // column's setValue stored.
            fireTableRowsUpdated(row, row);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // A column with no editor is never editable; for a column with an editor, the
            // table-wide flag decides.
            return editable && columns.get(column).getEditor() != null;
        }
    }

    public GenericTable() {
        setModel(model);
        // Automatic creation is off, so the structure change fired in addGenericColumn keeps the
        // TableColumns built there instead of rebuilding them from the model.
        setAutoCreateColumnsFromModel(false);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setFillsViewportHeight(true);
    }

    /**
     * Adds the column and gives its index.
     */
    public int addGenericColumn(GenericColumn<T> column, boolean sortable) {
        columns.add(column);
        // The model index is the column's position in the list, so the first column added has
        // index 0.
        TableColumn tableColumn = new TableColumn(columns.size() - 1, column.getWidth(), column.getRenderer(), column.getEditor());
        tableColumn.setHeaderValue(column.getName());
        addColumn(tableColumn);
        if (column.getRenderer() != null) {
            // The renderer draws a null value just to be measured. Row height only ever grows, for
            // example from 16 to a renderer's 24.
            int height = column.getRenderer().getTableCellRendererComponent(this, null, false, false, 0, 0).getPreferredSize().height;
            setRowHeight(Math.max(getRowHeight(), height));
        }
        if (sortable) {
            // Once any sortable column is added, the whole table gets a row sorter, and from then
            // on view and model row indices can differ.
            setAutoCreateRowSorter(true);
        }
        model.fireTableStructureChanged();
        return columns.size() - 1;
    }

    /**
     * Shows the list; edits go into its objects, and the list itself is kept, not copied.
     */
    public void setValues(List<T> values) {
        this.values = values;
        model.fireTableDataChanged();
    }

    public T getSelectedValue() {
        int row = getSelectedRow();
        // The view row is mapped to its model row so the right object comes back while the table
        // is sorted.
        return row < 0 ? null : values.get(convertRowIndexToModel(row));
    }

    public void selectRow(int viewIndex) {
        // Out-of-range indices are ignored, so -1 does nothing.
        if (viewIndex >= 0 && viewIndex < getRowCount()) {
            getSelectionModel().setSelectionInterval(viewIndex, viewIndex);
        }
    }

    public void setEditable(boolean editable) {
        if (!editable && isEditing()) {
            // Turning editing off cancels any open edit, so its text is dropped and not written
            // into the row.
            getCellEditor().cancelCellEditing();
        }
        this.editable = editable;
    }

    /**
     * Shows the values again, after they or the list changed; the selected row stays selected
     * while the list still has it.
     */
    public void refresh() {
        // An open edit is cancelled, not stopped, so its pending text is lost.
        if (isEditing()) {
            getCellEditor().cancelCellEditing();
        }
        int row = getSelectedRow();
        // The selection is remembered as a model index, because the full data change clears the
        // view selection and sorting may move rows.
        int modelRow = row < 0 ? -1 : convertRowIndexToModel(row);
        model.fireTableDataChanged();
        // The row is selected again only while that model index is still inside the list; for
        // example, row 5 of a list that is now 3 long stays unselected.
        if (modelRow >= 0 && modelRow < values.size()) {
            selectRow(convertRowIndexToView(modelRow));
        }
    }

    public void clear() {
        // Swaps in an empty list, leaving the caller's former list untouched.
        setValues(Collections.<T>emptyList());
    }

}
