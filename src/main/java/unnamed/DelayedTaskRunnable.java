package unnamed;

/** Kind 1: puts the event poller's single pending poll delayMillis ahead on the main thread. */
public final class DelayedTaskRunnable implements Runnable {
    public final EventPoller poller;
    public final long delayMillis;
    public final int kind;

    public DelayedTaskRunnable(EventPoller poller, long delayMillis, int kind) {
        this.poller = poller;
        this.delayMillis = delayMillis;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventPoller.handler.removeCallbacks(poller.pollRunnable);
        if (poller.isRunning) {
            EventPoller.handler.postDelayed(poller.pollRunnable, delayMillis);
        }
    }
}
