package edu.melvatix.radiology.atb.service;

import edu.melvatix.radiology.atb.system.exception.ATBException;

/**
 * Receives the answer of an asynchronous call on the Swing thread. A cancelled callback receives
 * nothing more.
 */
public abstract class CallbackAdapterWithCancellation<T> {

    /**
     * volatile because cancel and delivery may run on different threads.
     */
    private volatile boolean cancelled;

    protected abstract void onSuccessResult(T result);

    protected abstract void onFailure(ATBException caught);

    /**
     * Stops delivery only. Work already started still runs to its end.
     */
    public void cancel() {
        cancelled = true;
    }

    void success(T result) {
        if (!cancelled) {
            onSuccessResult(result);
        }
    }

    void failure(ATBException caught) {
        if (!cancelled) {
            onFailure(caught);
        }
    }

}
