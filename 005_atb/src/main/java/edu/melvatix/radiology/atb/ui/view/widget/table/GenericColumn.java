package edu.melvatix.radiology.atb.ui.view.widget.table;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A column of a GenericTable: its header, width, and how it shows and edits a row's value.
 */
public interface GenericColumn<T> {

    String getName();

    int getWidth();

    /**
     * The value shown in the row's cell.
     */
    Object getValue(T row);

    /**
     * GenericTable calls this when an edit is committed, with the value of the column's editor.
     */
    void setValue(T row, Object value);

    /**
     * The renderer of the column's cells; null for the table's default.
     */
    TableCellRenderer getRenderer();

    /**
     * The editor of the column's cells; null for a column that cannot be edited.
     */
    TableCellEditor getEditor();

}
