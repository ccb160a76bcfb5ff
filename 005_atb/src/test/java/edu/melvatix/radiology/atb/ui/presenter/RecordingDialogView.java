package edu.melvatix.radiology.atb.ui.presenter;

import static org.junit.Assert.assertTrue;

import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.ui.view.View;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * A search dialog without Swing: it keeps the messages it is given, and an answer (a message, or
 * the search button enabled again) releases the semaphore.
 */
public abstract class RecordingDialogView implements View {
    /**
     * The semaphore starts with no permits, so await blocks until the presenter answers.
     */
    public final Semaphore answered = new Semaphore(0);
    public final List<String> messages = new ArrayList<String>();

    public void setSearchButtonEnabled(boolean enabled) {
        if (enabled) {
            // Only enabling the button counts as an answer, so disabling it at the start of a
            // search does not release await early.
            answered.release();
        }
    }

    public Component asComponent() {
        return null;
    }

    public void showInformation(String text) {
        messages.add(text);
        answered.release();
    }

    public void showError(String text) {
        messages.add("error: " + text);
        answered.release();
    }

    public void showValidationError(String text) {
    }

    public boolean confirm(String text) {
        return true;
    }

    /** Runs the command and waits for its answer. */
    public void await(Command command) throws InterruptedException {
        command.execute();
        // A 20-second limit makes a missing answer fail the test instead of hanging it. Each await
        // uses up one permit.
        assertTrue("no answer", answered.tryAcquire(20, TimeUnit.SECONDS));
    }
}
