package edu.melvatix.radiology.atb.domain.template;

public interface RemovableElement {

    void setRemoveCommand(RemoveCommand command);

    void remove();

    /**
     * Callback passed to setRemoveCommand; it takes no arguments and returns nothing.
     */
    interface RemoveCommand {
        void execute();
    }

}
