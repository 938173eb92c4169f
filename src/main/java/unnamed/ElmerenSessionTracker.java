package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.UUID;

/**
 * ElmerenSdk's session tracker: times the active session while the app is in the foreground with a
 * network; a pause adds the time so far to sessionDurationSeconds.
 */
public final class ElmerenSessionTracker {
    public final String appKey;
    public final String apiDomain;
    public final String deviceId;
    public Double recordRetentionAfterSecs;
    public Double resetSessionAfterSecs;
    public boolean isInForeground = true;
    public boolean hasNetworkConnectivity = true;
    public boolean sessionActive = false;
    public boolean isTracking = false;
    public double sessionDurationSeconds = 0.0;
    public String sessionId;
    public Date sessionStartDate;
    public Date lastActivityDate;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pendingTask = this::pauseSession;

    public ElmerenSessionTracker(String appKey, String apiDomain, String deviceId, Double recordRetentionAfterSecs, Double resetSessionAfterSecs) {
        this.appKey = appKey;
        this.apiDomain = apiDomain;
        this.deviceId = deviceId;
        this.recordRetentionAfterSecs = recordRetentionAfterSecs;
        this.resetSessionAfterSecs = resetSessionAfterSecs;
    }

    /** A session left alone longer than resetSessionAfterSecs starts again under a new id. */
    public void startSession() {
        Date now = new Date();
        if (sessionId == null || (lastActivityDate != null && resetSessionAfterSecs != null
                && now.getTime() - lastActivityDate.getTime() > resetSessionAfterSecs * 1000)) {
            sessionId = UUID.randomUUID().toString();
            sessionDurationSeconds = 0.0;
        }
        sessionStartDate = now;
        lastActivityDate = now;
        isTracking = true;
    }

    public void pauseSession() {
        handler.removeCallbacks(pendingTask);
        if (!isTracking) {
            return;
        }
        recordRetention();
        isTracking = false;
    }

    public void recordRetention() {
        if (!isTracking || sessionStartDate == null) {
            return;
        }
        Date now = new Date();
        sessionDurationSeconds += (now.getTime() - sessionStartDate.getTime()) / 1000.0;
        sessionStartDate = now;
        lastActivityDate = now;
    }
}
