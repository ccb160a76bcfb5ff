package edu.melvatix.radiology.atb.ui.view.main;

import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.domain.template.TemplateRef;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.ParameterizedCommand;
import edu.melvatix.radiology.atb.ui.model.tree.TemplateNodeValue;
import edu.melvatix.radiology.atb.ui.view.CanShowEditForm;
import edu.melvatix.radiology.atb.ui.view.View;

import java.io.File;
import java.util.List;

import javax.swing.tree.TreeModel;

/**
 * The main window: the local template library, the tree of the selected template and the edit
 * form of the selected element.
 */
public interface MainView extends View, CanShowEditForm {

    /**
     * The main window's actions. Each one has its own command, set by setCommand, and is enabled
     * or disabled on its own.
     */
    enum MainAction {
        IMPORT,
        SAVE,
        DELETE_TEMPLATE,
        VALIDATE,
        APPLY_FORM,
        REMOVE_ELEMENT,
        TEMPLATE_SEARCH,
        GROUP_SEARCH,
        LEXICON,
        OPTIONS
    }

    /**
     * Binds the command that runs when the user triggers the action, from the menu or, for
     * APPLY_FORM, from the Apply button.
     */
    void setCommand(MainAction action, Command command);

    void setActionEnabled(MainAction action, boolean enabled);

    /**
     * Shows the containers of the library with their templates.
     */
    void setLibrary(List<TemplateContainer> containers);

    /**
     * Receives the chosen library template, or null when a container row is chosen.
     */
    void setTemplateSelectedCommand(ParameterizedCommand<TemplateRef> command);

    /**
     * Shows a template's tree; null shows none.
     */
    void setTemplateTree(TreeModel model);

    void setNodeSelectedCommand(ParameterizedCommand<TemplateNodeValue> command);

    /**
     * The template tree's current selection.
     */
    TemplateNodeValue getSelectedNode();

    /**
     * Asks the user for a template container file; null when the user cancels.
     */
    File chooseContainerFile();

}
