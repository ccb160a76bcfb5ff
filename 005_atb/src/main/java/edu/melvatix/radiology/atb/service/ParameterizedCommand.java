package edu.melvatix.radiology.atb.service;

/**
 * A command that takes a value from the view that runs it.
 */
public interface ParameterizedCommand<T> {

    /**
     * param is whatever the view supplies. The interface sets no rule on null.
     */
    void execute(T param);

}
