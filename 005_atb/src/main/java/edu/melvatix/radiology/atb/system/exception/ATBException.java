package edu.melvatix.radiology.atb.system.exception;

/**
 * The editor's own failure; its message is meant for the user.
 */
public class ATBException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ATBException(String message) {
        super(message);
    }

    /**
     * The message then becomes the cause's toString, which holds the cause's class and message.
     */
    public ATBException(Throwable cause) {
        super(cause);
    }

    public ATBException(String message, Throwable cause) {
        super(message, cause);
    }

}
