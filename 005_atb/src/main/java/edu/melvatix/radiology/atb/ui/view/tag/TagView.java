package edu.melvatix.radiology.atb.ui.view.tag;

import edu.melvatix.radiology.atb.domain.LexiconTermAttributes;
import edu.melvatix.radiology.atb.domain.template.CodedTerm;
import edu.melvatix.radiology.atb.domain.template.Tag;
import edu.melvatix.radiology.atb.domain.template.Tags;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.view.View;

/**
 * Represents a controlled view for modifying tag information.
 */
public interface TagView extends View {

    /**
     * The list of available actions
     */
    public enum TagAction {
        /**
         * These keys select which toolbar action a command is attached to through setCommand.
         */
        CREATE_TAG,
        DELETE_TAG
    }

    /**
     * Listens the value mode change event which is fired by mode column
     */
    public interface ValueModeChangeListener {
        /**
         * The flag is true when the mode column switches to code mode and false when it switches
         * to string mode.
         */
        void onChanged(boolean isCodeMode);
    }

    /**
     * Notifies that a tag term has been edited and saved in the term edit dialog.
     */
    public interface TagTermEditListener {
        /**
         * Receives the term that the dialog holds at the moment save is pressed.
         */
        public void onAfterEdit(CodedTerm term);
    }

    /**
     * The common interface for value and name column editing listeners
     */
    public interface ColumnEditingStartedListener {

        /**
         * Fired when editing starts in the value or name column, before any text is entered.
         */
        void onEditingStarted();
    }

    /**
     * Provides the list of tags.
     *
     * @param tags the tags to set
     */
    void setTags(Tags tags);

    /**
     * Provides the selected tag using current selection.
     *
     * @return the selected tag, null otherwise
     */
    Tag getSelectedTag();

    /**
     * Refreshes the tags table in the view.
     */
    void refreshTable();

    /**
     * Clears the table in the view.
     */
    void clear();

    /**
     * The command that should be executed to open the lexicon browser dialog
     *
     * @param command the command to set
     */
    void setSelectLexiconCommand(ParameterizedCommand<LexiconTermAttributes> command);

    /**
     * The command that should be executed after a string value is typed into the value column
     *
     * @param command the command to set
     */
    void setStringValueChangeCommand(Command command);

    /**
     * Provides a way to fill out the available action set.
     *
     * @param actionKey the action to execute
     * @param command   the command to set
     */
    void setCommand(TagAction actionKey, Command command);

    /**
     * Controls whether to allow the view to edit tags data.
     *
     * @param editable whether the view presents the editable table
     */
    void setEditable(boolean editable);

    /**
     * Initializes the term edit dialog using given lexicon term and editing column flag
     *
     * @param currentTerm    the lexicon term
     * @param isNameEditing  the flag that shows which column is editing
     */
    void initTermEditDialog(LexiconTermAttributes currentTerm, boolean isNameEditing);

    /**
     * Shows the term edit dialog
     */
    void showTermEditDialog();

    /**
     * Hides the term edit dialog
     */
    void hideTermEditDialog();

    /**
     * Starts string value editing for the currently selected row of the table
     */
    void startEditingStringValue();

    /**
     * Selects the row with the given model index
     *
     * @param modelIndex the model index of row to select
     */
    void selectRow(int modelIndex);

    /**
     * Adds a new value mode changing listener.
     *
     * @param listener the listener to set
     */
    void addValueModeChangeListener(ValueModeChangeListener listener);

    /**
     * Adds a new tag term edit (after-edit) listener.
     *
     * @param listener the listener to set
     */
    void addTagTermEditListener(TagTermEditListener listener);

    /**
     * Adds a new value column editing listener
     *
     * @param listener the listener to set
     */
    void addValueColumnEditingStartedListener(ColumnEditingStartedListener listener);

    /**
     * Adds a new name column editing listener
     *
     * @param listener the listener to set
     */
    void addNameColumnEditingStartedListener(ColumnEditingStartedListener listener);
}
