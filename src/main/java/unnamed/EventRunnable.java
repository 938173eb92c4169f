/*
 * Runs one step on an EventOwner's listener, chosen by type: 0 prepares the listener the first
 * time and then starts it, 1 stops it, and any other value releases it. Nothing happens while the
 * listener is null.
 */
package unnamed;

public final class EventRunnable implements Runnable {
    public final EventOwner owner;
    public final int type;

    public EventRunnable(EventOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventListener listener;
        switch (this.type) {
            case 0: {
                EventOwner eventOwner = this.owner;
                if (eventOwner.listener == null) return;
                // started keeps prepare to one call per owner across repeated type-0 runs. Because
                // it is set only after prepare returns, a prepare that throws is tried again on
                // the next run.
                if (!eventOwner.started) {
                    eventOwner.listener.prepare();
                    eventOwner.started = true;
                }
                eventOwner.listener.start();
                return;
            }
            case 1: {
                listener = this.owner.listener;
                if (listener == null) return;
                listener.stop();
                return;
            }
            default: {
                listener = this.owner.listener;
                if (listener == null) return;
                listener.release();
                return;
            }
        }
    }
}
