package unnamed;

/** Kind 12: the event poller's poll, run when its scheduled time comes. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final EventPoller poller;

    public IndexedRunnable(int kind, EventPoller poller) {
        this.kind = kind;
        this.poller = poller;
    }

    @Override
    public void run() {
        poller.pollNow();
    }
}
