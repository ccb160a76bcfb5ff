/*
 * A GenericColumn of text cells whose values come from an EditableTextColumnValue and whose editor
 * is a text-field DefaultCellEditor. That editor's isCellEditable is where the column hooks in: it
 * tells the start-editing listener, then lets the cell editor solver refuse typing. Both hooks are
 * optional and are set after construction.
 */
package edu.melvatix.radiology.atb.ui.view.widget.table.column.tag;

import edu.melvatix.radiology.atb.ui.view.widget.table.GenericColumn;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A text column. Starting to edit a cell tells the start-editing listener; typing is then allowed
 * only when the cell editor solver says so.
 */
public class EditableTextColumn<T> implements GenericColumn<T> {

    /**
     * Reads a row's text, and takes an edited text; a column that takes none ignores it.
     */
    public abstract static class EditableTextColumnValue<T> {

        public abstract String getValue(T source);

        /**
         * Does nothing by default, so an edited text is dropped unless a subclass overrides this.
         */
        public void setValue(T target, Object value) {
        }

    }

    public interface CellEditorSolver {

        boolean isTextEditingEnabled();

    }

    public interface StartEditingListener {

        void onEditingStarted();

    }

    private final EditableTextColumnValue<T> value;
    private final String name;
    private final int width;
    private final TableCellEditor editor;
    private CellEditorSolver cellEditorSolver;
    private StartEditingListener startEditingListener;

    public EditableTextColumn(EditableTextColumnValue<T> value, String name, int width) {
        this.value = value;
        this.name = name;
        this.width = width;
        this.editor = new DefaultCellEditor(new JTextField()) {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(EventObject event) {
                // The default test runs first. A DefaultCellEditor built on a JTextField needs two
                // clicks to start, so a single click neither calls the listener nor asks the
                // solver.
                if (!super.isCellEditable(event)) {
                    return false;
                }
                if (startEditingListener != null) {
                    // The listener is told before the solver decides, so it fires on every
                    // qualifying attempt, even one the solver then refuses.
                    startEditingListener.onEditingStarted();
                }
                // With no solver set, typing is always allowed.
                return cellEditorSolver == null || cellEditorSolver.isTextEditingEnabled();
            }
        };
    }

    public void setCellEditorSolver(CellEditorSolver cellEditorSolver) {
        this.cellEditorSolver = cellEditorSolver;
    }

    public void setStartEditingListener(StartEditingListener startEditingListener) {
        this.startEditingListener = startEditingListener;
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
        value.setValue(row, newValue);
    }

    @Override
    public TableCellRenderer getRenderer() {
        // Null keeps the table's default renderer.
        return null;
    }

    @Override
    public TableCellEditor getEditor() {
        return editor;
    }

}
