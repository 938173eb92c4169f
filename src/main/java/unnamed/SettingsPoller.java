/*
 * Fetches SDK settings from the configured host at most once per due time and schedules retries
 * with growing delays. fetchSettings reads the next poll time, in seconds, from SdkConfigStore,
 * caps it at four weeks ahead and builds the request URL before starting a background thread.
 * isScheduled, stopped, appIsInForeground and hasNetworkConnectivity decide whether a poll may
 * start. schedulePoll resets retryCount before fetching, and scheduleNextPoll posts the poll task
 * on the main-thread handler.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.elmeren.sdk.android.SdkConfigStore;
import com.elmeren.sdk.android.ElmerenSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class SettingsPoller {
    public final Object host;
    public int retryCount;
    public final Object storage;
    public final Object token;
    public final Object config;
    public boolean isScheduled;
    public final Object pollTask;
    public boolean appIsInForeground;
    public boolean stopped;
    public final Object handler;

    public boolean hasNetworkConnectivity;

    public SettingsPoller(String token,
                   String host,
                   SdkConfigStore storage,
                   ElmerenSessionTracker config) {
        this.isScheduled = false;
        this.appIsInForeground = true;
        this.hasNetworkConnectivity = true;
        this.stopped = false;
        this.retryCount = 0;
        // Retries run on the main looper, so the poll task is posted there.
        this.handler = new Handler(Looper.getMainLooper());
        this.pollTask = new PollTask(2, this);
        this.token = token;
        this.host = host;
        this.storage = storage;
        this.config = config;

        // The first check is attempted as soon as the poller exists.
        schedulePoll();
    }

    /**
     * Assigns every field directly and starts no polling, unlike the other constructor.
     */
    public SettingsPoller(boolean isScheduled,
                   int retryCount,
                   Rect token,
                   Rect host,
                   Rect storage,
                   boolean appIsInForeground,
                   Rect config,
                   boolean hasNetworkConnectivity,
                   Rect handler,
                   boolean stopped,
                   List pollTask) {
        this.isScheduled = isScheduled;
        this.retryCount = retryCount;
        this.token = token;
        this.host = host;
        this.storage = storage;
        this.appIsInForeground = appIsInForeground;
        this.config = config;
        this.hasNetworkConnectivity = hasNetworkConnectivity;
        this.handler = handler;
        this.stopped = stopped;
        this.pollTask = pollTask;
    }

    public void fetchSettings() {
        SdkConfigStore sdkConfig = ((SdkConfigStore) this.storage);
        // Only one fetch at a time, and none after stop.
        if (this.isScheduled || this.stopped) {
            return;
        }

        double now = System.currentTimeMillis() / 1000.0;
        Double nextPollAt = sdkConfig.getDouble("settingsNextPollAt");
        // A missing stored time counts as 0, which skips the due-time check and fetches now.
        double nextPollAtDouble = nextPollAt != null ? nextPollAt : 0.0;

        if (nextPollAtDouble > 0) {

            // 2419200 seconds is 28 days; a later stored time is pulled back to this bound and
            // saved, so a far-future value cannot block polling for longer than four weeks.
            double fourWeeksFromNow = now + 2419200.0;
            if (nextPollAtDouble > fourWeeksFromNow) {
                sdkConfig.putDouble("settingsNextPollAt", fourWeeksFromNow);
                nextPollAtDouble = fourWeeksFromNow;
            }
            if (now < nextPollAtDouble) {
                return;
            }
        }

        // Set before the thread starts, so calls made in the meantime return at the first guard.
        this.isScheduled = true;
        ElmerenSdk.logInfo("Fetching settings");

        String settingsUrl;

        try {
            // Host, token and SDK version are each URL-encoded with UTF-8 before being joined into
            // the request URL.
            settingsUrl = "https://" + URLEncoder.encode((String) this.host, StandardCharsets.UTF_8.name()) +
                    "/api/settings?token=" + URLEncoder.encode((String) this.token, StandardCharsets.UTF_8.name()) +
                    "&platform=android&sdkVersion=" + URLEncoder.encode(ElmerenSdk.getSdkVersion(), StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            ElmerenSdk.logError("UTF-8 encoding not supported", e);
            return;
        }

        // The request runs on a new thread rather than the caller's thread.
        new Thread(new ElmerenTask(23, this, settingsUrl, null)).start();
    }

    public void scheduleNextPoll() {
        // The delay is 2^(retryCount + 5) seconds, capped at 86400 (one day): retryCount 0 gives
        // 32000 ms, and 12 or more gives 86400000 ms. retryCount is not changed here.
        long delayMs = (long) (Math.min(Math.pow(2, this.retryCount + 5), 86400) * 1000);
        PollTask retryTask = (PollTask) this.pollTask;
        ((Handler) this.handler).postDelayed(retryTask, delayMs);
    }

    public void schedulePoll() {
        // Polling waits until the app is in the foreground with network access and nothing is
        // already running or stopped.
        if (this.isScheduled || !this.appIsInForeground || !this.hasNetworkConnectivity || this.stopped) {
            return;
        }

        // A fresh poll starts the backoff over from the shortest delay.
        this.retryCount = 0;
        fetchSettings();
    }
}
