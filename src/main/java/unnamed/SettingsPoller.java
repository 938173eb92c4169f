package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.elmeren.sdk.android.IJloMSs6iekkTKRZK5ussQgblf9H;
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
    public boolean inProgress;
    public final Object pollTask;
    public boolean started;
    public boolean disabled;
    public final Object handler;

    public boolean active;

    public SettingsPoller(String token,
                   String host,
                   IJloMSs6iekkTKRZK5ussQgblf9H storage,
                   ConfigProvider2 config) {
        this.inProgress = false;
        this.started = true;
        this.active = true;
        this.disabled = false;
        this.retryCount = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.pollTask = new RetryTask(2, this);
        this.token = token;
        this.host = host;
        this.storage = storage;
        this.config = config;

        startPolling();
    }

    public SettingsPoller(boolean bool,
                   int count,
                   Rect storage,
                   Rect config,
                   Rect handler,
                   boolean active,
                   Rect token,
                   boolean inProgress,
                   Rect pollTaskRect,
                   boolean started,
                   List pollTask) {
        this.inProgress = bool;
        this.retryCount = count;
        this.token = storage;
        this.host = config;
        this.storage = handler;
        this.started = active;
        this.config = token;
        this.active = inProgress;
        this.handler = pollTaskRect;
        this.disabled = started;
        this.pollTask = pollTask;
    }

    public void fetchSettings() {
        IJloMSs6iekkTKRZK5ussQgblf9H sdkConfig = ((IJloMSs6iekkTKRZK5ussQgblf9H) this.storage);
        if (this.inProgress || this.disabled) {
            return;
        }

        double now = System.currentTimeMillis() / 1000.0;
        Double nextPollAt = sdkConfig.ZoKY0NdEup("settingsNextPollAt");
        double nextPollAtDouble = nextPollAt != null ? nextPollAt : 0.0;

        if (nextPollAtDouble > 0) {

            double fourWeeksFromNow = now + 2419200.0;
            if (nextPollAtDouble > fourWeeksFromNow) {
                sdkConfig.rXYOHmvG8jzNA("settingsNextPollAt", fourWeeksFromNow);
                nextPollAtDouble = fourWeeksFromNow;
            }
            if (now < nextPollAtDouble) {
                return;
            }
        }

        this.inProgress = true;
        ElmerenSdk.logInfo("Fetching settings");

        String settingsUrl;

        try {
            settingsUrl = "https://" + URLEncoder.encode((String) this.host, StandardCharsets.UTF_8.name()) +
                    "/api/settings?token=" + URLEncoder.encode((String) this.token, StandardCharsets.UTF_8.name()) +
                    "&platform=android&sdkVersion=" + URLEncoder.encode(ElmerenSdk.getSdkVersion(), StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            Logger4.error("UTF-8 encoding not supported", e);
            return;
        }

        new Thread(new FetchRunnable(23, this, settingsUrl)).start();
    }

    public void scheduleNextPoll() {
        long delayMs = (long) (Math.min(Math.pow(2, this.retryCount + 5), 86400) * 1000);
        RetryTask retryTask = (RetryTask) this.pollTask;
        ((Handler) this.handler).postDelayed(retryTask, delayMs);
    }

    public void startPolling() {
        if (this.inProgress || !this.started || !this.active || this.disabled) {
            return;
        }

        this.retryCount = 0;
        fetchSettings();
    }
}
