/*
 * Shows a list of tags in a scrolling three-column table (name, value, and a code-or-string mode
 * column), with a toolbar holding create and delete actions. Apart from typing a string value, the
 * table does not change tags itself. Starting a name or value edit and switching the mode are
 * passed on to the registered listeners. A listener can then prepare the shared term edit dialog
 * with initTermEditDialog and open it with showTermEditDialog. The editable flag decides both
 * whether the table can be edited and whether the actions are enabled, and the selection listener
 * updates Delete from that flag and the current selection.
 */
package edu.melvatix.radiology.atb.ui.view.tag.impl;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.Tag;
import edu.melvatix.radiology.atb.domain.template.TagValue;
import edu.melvatix.radiology.atb.domain.template.Tags;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.action.ActionSet;
import edu.melvatix.radiology.atb.ui.action.CommandAction;
import edu.melvatix.radiology.atb.ui.view.AbstractView;
import edu.melvatix.radiology.atb.ui.view.resources.ToolBarImageBundle;
import edu.melvatix.radiology.atb.ui.view.tag.TagView;
import edu.melvatix.radiology.atb.ui.view.widget.table.GenericTable;
import edu.melvatix.radiology.atb.ui.view.widget.table.column.tag.EditableTextColumn;
import edu.melvatix.radiology.atb.ui.view.widget.table.column.tag.RadioGroupColumn;
import edu.melvatix.radiology.atb.ui.view.widget.tag.TagCodedTermEditDialog;
import edu.melvatix.radiology.atb.ui.view.widget.toolbar.RichToolBar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

/**
 * Swing implementation of the view that works with image tags.
 * It shows the tags in a table with name, value and mode (code or string) columns,
 * and a toolbar with the create and delete actions.
 */
public class TagViewImpl extends AbstractView implements TagView {

    /**
     * Preferred viewport height in pixels; the width passed with it is 0, so the layout decides
     * the width.
     */
    private static final int PREFERRED_HEIGHT = 100;

    private ToolBarImageBundle imageBundle = ToolBarImageBundle.getInstance();

    private JPanel root;
    private RichToolBar toolbar;
    private ActionSet<TagAction> actions;
    private GenericTable<Tag> tagsTable;
    private TagCodedTermEditDialog termEditDialog;
    private List<ValueModeChangeListener> valueModeChangeListeners;
    private List<TagTermEditListener> tagTermEditListeners;
    private List<ColumnEditingStartedListener> valueColumnListeners;
    private List<ColumnEditingStartedListener> nameColumnListeners;
    private ParameterizedCommand<LexiconTermAttributes> selectLexiconCommand;
    private Command stringValueChangeCommand;

    /**
     * Column index returned when the value column is added, so it stays -1 only until the
     * constructor runs; startEditingStringValue uses it to find the cell.
     */
    private int valueColumnIndex = -1;
    /**
     * Kept so that the selection listener can combine it with the current selection when it
     * enables Delete.
     */
    private boolean editable;

    public TagViewImpl() {
        super();

        root = new JPanel(new BorderLayout());
        toolbar = new RichToolBar();
        actions = new ActionSet<TagAction>();
        tagsTable = new GenericTable<Tag>();
        valueModeChangeListeners = new ArrayList<ValueModeChangeListener>();
        tagTermEditListeners = new ArrayList<TagTermEditListener>();
        valueColumnListeners = new ArrayList<ColumnEditingStartedListener>();
        nameColumnListeners = new ArrayList<ColumnEditingStartedListener>();

        JScrollPane scrollPane = new JScrollPane();
        root.add(scrollPane, BorderLayout.CENTER);

        scrollPane.setBorder(null);
        scrollPane.setViewportView(tagsTable);
        scrollPane.getViewport().setBackground(Color.WHITE);
        scrollPane.getViewport().setPreferredSize(new Dimension(0, PREFERRED_HEIGHT));

        tagsTable.addGenericColumn(createNameColumn(), false);
        // The order of these calls sets the column order: name, then value, then mode.
        valueColumnIndex = tagsTable.addGenericColumn(createValueColumn(), false);
        tagsTable.addGenericColumn(createModeColumn(), false);

        toolbar.setFloatable(false);
        root.add(toolbar, BorderLayout.SOUTH);

        // initializes the action set
        actions.add(TagAction.CREATE_TAG, new CommandAction("Create Tag", imageBundle.getCreateIcon()));
        actions.add(TagAction.DELETE_TAG, new CommandAction("Delete Tag", imageBundle.getDeleteIcon()));

        // initializes the visual toolbar
        for (CommandAction action : actions.getAll()) {
            // Only actions not flagged as nested go on the toolbar, and the toolbar is made
            // visible once one has been added.
            if (!action.isNested()) {
                toolbar.add(action);
                if (!toolbar.isVisible()) {
                    toolbar.setVisible(true);
                }
            }
        }

        // register listeners
        tagsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Waits until the selection has settled. Delete is enabled only if the view is
                // editable and a row is selected, so a read-only view keeps it disabled whatever
                // is selected.
                if (!e.getValueIsAdjusting()) {
                    setActionEnabled(TagAction.DELETE_TAG, editable && tagsTable.getSelectedRow() >= 0);
                }
            }
        });
    }

    @Override
    public void setTags(Tags tags) {
        // Replaces all rows with the given tag list; tags must not be null, because getTags is
        // called on it directly.
        tagsTable.setValues(tags.getTags());
    }

    @Override
    public Tag getSelectedTag() {
        return tagsTable.getSelectedValue();
    }

    @Override
    public void refreshTable() {
        tagsTable.refresh();
    }

    @Override
    public void clear() {
        tagsTable.clear();
    }

    @Override
    public void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command) {
        this.selectLexiconCommand = command;
    }

    @Override
    public void setStringValueChangeCommand(Command command) {
        this.stringValueChangeCommand = command;
    }

    @Override
    public void setCommand(TagAction actionKey, Command command) {
        CommandAction action = actions.get(actionKey);
        // Keys with no registered action are ignored without error.
        if (action != null) {
            action.setCommand(command);
        }
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        tagsTable.setEditable(editable);
        // The refresh makes the cells show the new editable state. Delete is worked out again from
        // the selection, so switching to editable with no row selected leaves Delete disabled.
        tagsTable.refresh();
        setActionEnabled(TagAction.CREATE_TAG, editable);
        setActionEnabled(TagAction.DELETE_TAG, editable && tagsTable.getSelectedRow() >= 0);
    }

    @Override
    public void initTermEditDialog(LexiconTermAttributes currentTerm, boolean isNameEditing) {
        // The dialog is created on the first call and reused afterwards. showTermEditDialog
        // depends on this having run, because the field is null until then.
        if (termEditDialog == null) {
            termEditDialog = createTermEditDialog();
        }

        // A null term clears the dialog, so values from an earlier edit do not show.
        if (currentTerm != null) {
            termEditDialog.setValue(currentTerm);
        } else {
            termEditDialog.clearValue();
        }

        // One dialog serves both the name and the value column; only its title tells them apart.
        termEditDialog.setTitle(isNameEditing ? "Edit Tag Name" : "Edit Tag Code");
    }

    @Override
    public void showTermEditDialog() {
        termEditDialog.showDialog();
    }

    @Override
    public void hideTermEditDialog() {
        // Hiding before the dialog has ever been created does nothing.
        if (termEditDialog != null) {
            termEditDialog.hideDialog();
        }
    }

    @Override
    public void startEditingStringValue() {
        // Returns -1 when nothing is selected; editCellAt then returns false and nothing else
        // happens.
        int row = tagsTable.getSelectedRow();
        boolean success = tagsTable.editCellAt(row, valueColumnIndex);
        if (success && tagsTable.getCellEditor() != null) {
            TableCellEditor editor = tagsTable.getCellEditor();
            // Focus and select-all apply only to text editors inside a DefaultCellEditor, so the
            // first key typed replaces the whole value.
            if (editor instanceof DefaultCellEditor) {
                Component component = (((DefaultCellEditor) editor).getComponent());
                if (component instanceof JTextComponent) {
                    component.requestFocus();
                    ((JTextComponent) component).selectAll();
                }
            }
        }
    }

    @Override
    public void selectRow(int modelIndex) {
        // The caller gives a model index, which is converted to a view index because sorting or
        // filtering can change the displayed row order.
        tagsTable.selectRow(tagsTable.convertRowIndexToView(modelIndex));
    }

    @Override
    public void addValueModeChangeListener(ValueModeChangeListener listener) {
        valueModeChangeListeners.add(listener);
    }

    @Override
    public void addTagTermEditListener(TagTermEditListener listener) {
        tagTermEditListeners.add(listener);
    }

    @Override
    public void addValueColumnEditingStartedListener(ColumnEditingStartedListener listener) {
        valueColumnListeners.add(listener);
    }

    @Override
    public void addNameColumnEditingStartedListener(ColumnEditingStartedListener listener) {
        nameColumnListeners.add(listener);
    }

    @Override
    public Component asComponent() {
        return root;
    }

    /**
     * Save passes the dialog's current value to every term edit listener. Lexicon lookups are
     * forwarded to selectLexiconCommand, which is read when the lookup happens, so it can be set
     * after the dialog is created.
     */
    private TagCodedTermEditDialog createTermEditDialog() {
        final TagCodedTermEditDialog dialog = new TagCodedTermEditDialog();

        dialog.setSaveActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                for (TagTermEditListener l : tagTermEditListeners) {
                    l.onAfterEdit(dialog.getValue());
                }
            }
        });

        dialog.setSelectTermCommand(new ParameterizedCommand<LexiconTermAttributes>() {
            @Override
            public void execute(LexiconTermAttributes param) {
                selectLexiconCommand.execute(param);
            }
        });

        return dialog;
    }

    private EditableTextColumn<Tag> createNameColumn() {
        final EditableTextColumn<Tag> column = new EditableTextColumn<Tag>(
            new EditableTextColumn.EditableTextColumnValue<Tag>() {
                @Override
                public String getValue(Tag source) {
                    // A tag without a name shows an empty cell instead of failing.
                    CodedTerm name = source.getTagName();
                    return (name != null) ? name.getCodeMeaning() : "";
                }
            },
            "Tag Name",
            280
        );

        column.setCellEditorSolver(new EditableTextColumn.CellEditorSolver() {
            @Override
            public boolean isTextEditingEnabled() {
                // Name text can never be typed in; starting an edit only notifies the name-column
                // listeners.
                return false;
            }
        });

        column.setStartEditingListener(new EditableTextColumn.StartEditingListener() {
            @Override
            public void onEditingStarted() {
                // Each registered listener is called, in the order it was added.
                for (ColumnEditingStartedListener listener : nameColumnListeners) {
                    listener.onEditingStarted();
                }
            }
        });

        return column;
    }

    private EditableTextColumn<Tag> createValueColumn() {
        final EditableTextColumn<Tag> column = new EditableTextColumn<Tag>(
            new EditableTextColumn.EditableTextColumnValue<Tag>() {
                @Override
                public String getValue(Tag source) {
                    TagValue tagValue = source.getTagValue();
                    if (tagValue != null) {
                        CodedTerm tagCodedValue = tagValue.getCodedValue();
                        // A coded value takes priority: if one is present its meaning is shown,
                        // even when a string value is also stored.
                        return (tagCodedValue == null) ? tagValue.getStringValue() : tagCodedValue.getCodeMeaning();
                    } else {
                        return "";
                    }
                }

                @Override
                public void setValue(Tag target, Object value) {
                    // Typing a string switches the tag to string mode by clearing its coded value.
                    // A tag without a TagValue is left unchanged, and the change command is then
                    // not run.
                    TagValue tagValue = target.getTagValue();
                    if (tagValue != null) {
                        tagValue.setCodedValue(null);
                        tagValue.setStringValue((String) value);
                        if (stringValueChangeCommand != null) {
                            stringValueChangeCommand.execute();
                        }
                    }
                }
            },
            "Tag Value",
            380
        );

        column.setCellEditorSolver(new EditableTextColumn.CellEditorSolver() {
            @Override
            public boolean isTextEditingEnabled() {
                // The decision uses the selected tag, not the cell being edited. Text can be typed
                // only when that tag's value exists and holds no coded term; with no selection,
                // editing is refused.
                Tag tag = tagsTable.getSelectedValue();
                if (tag != null) {
                    TagValue tagValue = tag.getTagValue();
                    if (tagValue != null) {
                        CodedTerm tagCodedValue = tagValue.getCodedValue();
                        return (tagCodedValue == null);
                    }
                }

                return false;
            }
        });

        column.setStartEditingListener(new EditableTextColumn.StartEditingListener() {
            @Override
            public void onEditingStarted() {
                for (ColumnEditingStartedListener listener : valueColumnListeners) {
                    listener.onEditingStarted();
                }
            }
        });

        return column;
    }

    private RadioGroupColumn<Tag> createModeColumn() {
        RadioGroupColumn<Tag> column = new RadioGroupColumn<Tag>(
            new RadioGroupColumn.RadioGroupColumnValue<Tag>() {
                @Override
                public Boolean getValue(Tag source) {
                    TagValue value = source.getTagValue();
                    // True means code mode; a tag with no value, or with no coded term, counts as
                    // string mode.
                    return (value != null && value.getCodedValue() != null);
                }
            },
            "Code or String",
            120,
            true
        );

        column.setChangeListener(new RadioGroupColumn.ChangeListener() {
            @Override
            public void onChange(boolean isCodeMode) {
                // Passes the chosen mode on to the listeners; this view does not change the tag
                // itself.
                for (ValueModeChangeListener listener : valueModeChangeListeners) {
                    listener.onChanged(isCodeMode);
                }
            }
        });

        return column;
    }

    /**
     * Keys with no matching action are ignored, which keeps the enable updates in the constructor
     * and setEditable free of null checks.
     */
    private void setActionEnabled(Object actionKey, boolean enabled) {
        CommandAction action = actions.get(actionKey);
        if (action != null) {
            action.setEnabled(enabled);
        }
    }
}
