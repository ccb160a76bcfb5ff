package edu.melvatix.radiology.atb.ui.presenter;

import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.ui.view.View;

/**
 * A presenter that tells the rest of the application, through the event bus, what it changed.
 */
public abstract class AbstractEventBusAwarePresenter<V extends View, E> implements Presenter<V> {

    protected final V view;
    protected final E eventBus;

    public AbstractEventBusAwarePresenter(V view, E eventBus) {
        this.view = view;
        this.eventBus = eventBus;
    }

    @Override
    public V getView() {
        return view;
    }

    /**
     * The failure's message for the user, with its cause when there is one.
     */
    protected String getErrorInformation(ATBException caught) {
        // The cause is added only when its message is not already part of the message. For
        // example, "Cannot read settings" with the cause "Access is denied" gives both, on two
        // lines. An exception built from a cause alone already holds that message.
        Throwable cause = caught.getCause();
        return cause == null || cause.getMessage() == null || caught.getMessage().contains(cause.getMessage())
                ? caught.getMessage() : caught.getMessage() + "\n" + cause.getMessage();
    }

}
