package edu.melvatix.radiology.atb.ui.action;

import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.view.resources.image.LazyIcon;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A Swing action that runs the command set on it; without a command it does nothing.
 */
public class CommandAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    private Command command;

    public CommandAction(String name, LazyIcon icon) {
        // The icon is loaded once, here. A null LazyIcon gives an action without an icon.
        super(name, icon == null ? null : icon.loadIcon());
        // The name doubles as the tooltip.
        putValue(SHORT_DESCRIPTION, name);
    }

    /**
     * A nested action belongs to a menu of another action rather than to a tool bar; none of the
     * actions here is nested.
     */
    public boolean isNested() {
        return false;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // A later setCommand replaces the command; until one is set, the action does nothing.
        if (command != null) {
            command.execute();
        }
    }

}
