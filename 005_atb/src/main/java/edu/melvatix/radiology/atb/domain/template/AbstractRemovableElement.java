package edu.melvatix.radiology.atb.domain.template;

import java.util.Collection;

/**
 * An element that can be removed from the element that holds it.
 */
public abstract class AbstractRemovableElement extends AbstractElement implements RemovableElement {

    private RemoveCommand removeCommand;

    @Override
    public void setRemoveCommand(RemoveCommand command) {
        this.removeCommand = command;
    }

    /**
     * Runs the remove command; an element without one stays where it is.
     */
    @Override
    public void remove() {
        if (removeCommand != null) {
            removeCommand.execute();
        }
    }

    /**
     * Makes remove take this element out of the given collection.
     */
    public void initRemoveCommand(final Collection<?> owner) {
        // Replaces any command set before.
        removeCommand = new RemoveCommand() {
            @Override
            public void execute() {
                // The owner must be the live collection holding this element; removing from a copy
                // leaves the holder unchanged.
                owner.remove(AbstractRemovableElement.this);
            }
        };
    }

}
