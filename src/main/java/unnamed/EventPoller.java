/*
 * Runs a poll cycle for one app key, device ID and events URL, timed through the shared
 * main-thread handler. The constructor restores a saved next-poll time from configStore and then
 * calls start, which runs startPolling only while canPoll holds. startPolling either schedules a
 * poll through scheduleEventPoll or calls pollNow, which starts an ElmerenTask on a new thread.
 * nextPollDate is the shared deadline, kept in epoch seconds under eventPollerNextPollAt.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import com.elmeren.sdk.android.SdkConfigStore;
import com.elmeren.sdk.android.ElmerenSdk;

import java.util.Date;

/**
 * Schedules event polls on the main thread and keeps the next poll time in storage.
 */
public final class EventPoller {
    public final String appKey;
    public final String deviceId;
    public final String eventsUrl;

    public final SdkConfigStore configStore;

    /**
     * Field initializers leave interactionEnabled false when start(false) runs here, so canPoll
     * fails and nothing is scheduled until start is called again after the flags allow it.
     */
    public EventPoller(String appKey, String eventsUrl, String deviceId, SdkConfigStore storage) {
        this.appKey = appKey;
        this.eventsUrl = eventsUrl;
        this.deviceId = deviceId;
        this.configStore = storage;
        restoreNextPollDate();
        start(false);
    }

    /**
     * With force, reset first clears both dates, retryCount and the stored prefs, and polling
     * restarts even if already running; without force, a running poller is left as it is.
     */
    public final void start(boolean force) {
        if (force) {
            reset();
        }
        if (canPoll() && (!this.isRunning || force)) {
            startPolling();
        }
    }

    /**
     * Stops only when polling is running and canPoll has turned false; in every other case the
     * call does nothing.
     */
    public final void stopPolling() {
        if (this.isRunning && !canPoll()) {
            this.isRunning = false;
            handler.removeCallbacks(this.pollRunnable);
        }
    }

    public final void startPolling() {
        this.isRunning = true;
        // Drops any pollRunnable still queued on the shared handler before a new deadline is
        // chosen.
        handler.removeCallbacks(this.pollRunnable);
        Date date = new Date();
        if (this.nextPollDate == null) {
            this.nextPollDate = new Date(date.getTime() + 1000);
        }
        // The delay is passed in seconds: a deadline 4500 ms ahead gives 4.5, and a deadline that
        // has already passed polls at once.
        if (date.before(this.nextPollDate)) {
            scheduleEventPoll((((double) (this.nextPollDate.getTime() - date.getTime())) * 1.0d) / 1000.0d, false);
        } else {
            pollNow();
        }
    }

    public final void pollNow() {
        if (!this.isRunning) {
            return;
        }
        // Polls are at least 60 seconds apart
        if (this.lastPollStartDate != null) {
            // Example: a poll that started 45 s ago leaves 15000 ms, so the poll is pushed back by
            // 15.0 s and does not run now.
            long remaining = new Date(this.lastPollStartDate.getTime() + DateUtils.MINUTE_IN_MILLIS).getTime() - System.currentTimeMillis();
            if (remaining > 0) {
                scheduleEventPoll(((double) remaining) / 1000.0d, false);
                return;
            }
        }
        this.lastPollStartDate = new Date();
        // The saved deadline is cleared once a poll actually starts, so a later restore does not
        // reuse it.
        this.configStore.removePref("eventPollerNextPollAt");
        // The request runs on its own thread, off the main looper.
        new Thread(new ElmerenTask(29, this, null, null)).start();
    }

    public final void restoreNextPollDate() {
        Date date = new Date();
        // A deadline is restored only for a logged-in player without the hasSupportInteraction
        // flag; every other path removes the stored value.
        if (ElmerenSdk.loggedInPlayerId != null && !this.configStore.getBoolean("hasSupportInteraction")) {
            Double storedSeconds = this.configStore.getDouble("eventPollerNextPollAt");
            if (storedSeconds == null || !(storedSeconds.doubleValue() > 0.0d)) {
                this.configStore.removePref("eventPollerNextPollAt");
                return;
            }
            // The pref holds epoch seconds, so a stored 1500.5 becomes 1500500 ms.
            Date storedDate = new Date((long) (storedSeconds.doubleValue() * 1000.0d));
            if (storedDate.after(date)) {
                // The restored date is capped at 28 days from now
                long time = date.getTime() + 2419200000L;
                if (storedDate.getTime() > time) {
                    this.nextPollDate = new Date(time);
                    // The capped value is written back, so the next restore reads the shortened
                    // deadline.
                    this.configStore.putDouble("eventPollerNextPollAt", ((double) this.nextPollDate.getTime()) / 1000.0d);
                } else {
                    this.nextPollDate = storedDate;
                }
                ElmerenSdk.logDebug("EventPoller: restored next poll date from storage: " + this.nextPollDate + " (in " + ((this.nextPollDate.getTime() - date.getTime()) / 1000) + "s)");
                return;
            }
            this.configStore.removePref("eventPollerNextPollAt");
            return;
        }
        this.configStore.removePref("eventPollerNextPollAt");
    }

    public final void reset() {
        this.nextPollDate = null;
        this.lastPollStartDate = null;
        this.retryCount = 0;
        this.configStore.removePref("eventPollerNextPollAt");
        this.configStore.removePref("hasSupportInteraction");
    }

    public final boolean canPoll() {
        // All four conditions must hold; the foreground and network flags start true and
        // interactionEnabled starts false.
        return this.interactionEnabled && this.isInForeground && this.hasNetworkConnectivity && !ElmerenSdk.sessionResetBlocked;
    }

    public final void scheduleEventPoll(double delaySeconds, boolean persist) {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast truncates: 2.75 s becomes 2750 ms.
        long delayMillis = (long) (delaySeconds * 1000.0d);
        this.nextPollDate = new Date(currentTimeMillis + delayMillis);
        if (persist) {
            // A saved deadline is capped at 28 days from now and stored in seconds, the unit
            // restoreNextPollDate reads.
            this.configStore.putDouble("eventPollerNextPollAt", ((double) Math.min(this.nextPollDate.getTime(), 2419200000L + currentTimeMillis)) / 1000.0d);
        }
        ElmerenSdk.logDebug("Scheduling poll events request in " + delaySeconds + " seconds");
        // The runnable is posted at once and is handed delayMillis; the post call itself adds no
        // wait.
        handler.post(new DelayedTaskRunnable(this, delayMillis, 1));
    }

    /**
     * Static, so every poller shares this one main-looper handler.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public boolean interactionEnabled = false;
    public boolean isInForeground = true;
    public boolean hasNetworkConnectivity = true;

    public boolean isRunning = false;
    public int retryCount = 0;

    public final IndexedRunnable pollRunnable = new IndexedRunnable(12, this);

    public Date nextPollDate;
    public Date lastPollStartDate;
}
