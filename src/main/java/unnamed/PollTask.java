package unnamed;

/** Kind 2: the settings poller's retry, posted by scheduleNextPoll. */
public final class PollTask implements Runnable {
    public final int kind;
    public final SettingsPoller poller;

    public PollTask(int kind, SettingsPoller poller) {
        this.kind = kind;
        this.poller = poller;
    }

    @Override
    public void run() {
        poller.isScheduled = false;
        poller.fetchSettings();
    }
}
