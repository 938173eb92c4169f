/*
 * Runnable that clears a shared AtomicBoolean and then hands its two stored booleans to the
 * owner's dispatcher.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Clears the flag, then passes both values on to the owner's dispatcher.
 */
public final class FlagResetTask implements Runnable {

    public final AdEventHost owner;
    public final AtomicBoolean running;
    public final boolean succeeded;
    public final boolean expired;

    public FlagResetTask(AdEventHost owner, AtomicBoolean running, boolean succeeded,
                         boolean expired) {
        this.owner = owner;
        this.running = running;
        this.succeeded = succeeded;
        this.expired = expired;
    }

    @Override
    public final void run() {
        // The flag is cleared first, so anything the dispatch triggers already sees it as false.
        running.set(false);
        owner.dispatcher.dispatch(succeeded, expired);
    }
}
