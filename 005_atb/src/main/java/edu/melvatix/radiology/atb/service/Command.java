package edu.melvatix.radiology.atb.service;

/**
 * An action that a view hands to its presenter, run when the user asks for it.
 */
public interface Command {

    /**
     * No value passes in or out. ParameterizedCommand is for when the view must hand over a value.
     */
    void execute();

}
