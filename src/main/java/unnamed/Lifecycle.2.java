package unnamed;

import com.elmeren.sdk.android.SdkSettingsResponse;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields have two uses. An instance built from an ad id keeps its state flags (AtomicBoolean)
 * and its listener set in them; an instance returned by {@link #parse(String)} keeps the decoded
 * settings values and their decode statuses.
 */
public class Lifecycle {

    public Object recordRetentionAfterSecs;
    /**
     * Under the ad-id constructor these fields are flags: sendPlayerRetention is the shutdown
     * flag, resetSessionAfterSecs the foreground flag, settingsPollIntervalSecs the
     * settings-polled flag, breadcrumbsMaxSizeInBytes the started flag, sendPushTokenStatus the
     * tracking flag, and breadcrumbsMaxAgeInSecondsStatus the listener set.
     */
    public Serializable resetSessionAfterSecs;
    public Serializable settingsPollIntervalSecs;
    public Serializable breadcrumbsMaxAgeInSeconds;
    public Serializable sendPushToken;
    public Serializable sendPlayerRetention;
    public Serializable breadcrumbsMaxSizeInBytes;
    public Serializable breadcrumbsMaxItemCount;
    public Object branding;
    public Serializable recordRetentionStatus;
    public Serializable resetSessionStatus;
    public Serializable settingsPollIntervalStatus;
    public Serializable sendPushTokenStatus;
    public Serializable sendPlayerRetentionStatus;
    public Serializable breadcrumbsMaxSizeStatus;
    public Serializable breadcrumbsMaxItemCountStatus;
    public Serializable breadcrumbsMaxAgeInSecondsStatus;

    /**
     * Every flag starts false and the listener set starts with one LifecycleObserver. The methods
     * below cast fields to AtomicBoolean and LinkedHashSet, so they work only on instances built
     * here, never on ones returned by parse.
     */
    public Lifecycle(final String adId) {
        // Unlike the other fields this one holds a Branding rather than a flag, and reset leaves
        // it untouched.
        this.recordRetentionAfterSecs = new Branding(Strings.concat(')', "AdStateImpl (", adId), 19);
        this.resetSessionAfterSecs = new AtomicBoolean(false);
        this.settingsPollIntervalSecs = new AtomicBoolean(false);
        this.breadcrumbsMaxAgeInSeconds = new AtomicBoolean(false);
        this.sendPushToken = new AtomicBoolean(false);
        final AtomicBoolean shutdown = new AtomicBoolean(false);
        this.sendPlayerRetention = shutdown;
        this.breadcrumbsMaxSizeInBytes = new AtomicBoolean(false);
        this.breadcrumbsMaxItemCount = new AtomicBoolean(false);
        this.branding = new AtomicBoolean(false);
        this.recordRetentionStatus = new AtomicBoolean(false);
        this.resetSessionStatus = new AtomicBoolean(false);
        this.settingsPollIntervalStatus = new AtomicBoolean(false);
        this.sendPushTokenStatus = new AtomicBoolean(false);
        this.sendPlayerRetentionStatus = new AtomicBoolean(false);
        this.breadcrumbsMaxSizeStatus = new AtomicBoolean(false);
        this.breadcrumbsMaxItemCountStatus = new AtomicBoolean(false);
        final LinkedHashSet listeners = new LinkedHashSet<>();
        this.breadcrumbsMaxAgeInSecondsStatus = listeners;

        // The observer receives this before the constructor returns, so every field above must be
        // assigned before this line.
        final LifecycleObserver observer = new LifecycleObserver(this);
        if (shutdown.get())
            return;

        // This uses the same monitor as notifyListeners and reset, so registration never overlaps
        // an iteration.
        synchronized (listeners) {
            listeners.add(observer);
        }
    }

    public Lifecycle() {
    }

    /**
     * Listeners run while the set's lock is held and the live set is being iterated. A callback
     * must not add or remove listeners, and other threads touching the set wait until all
     * callbacks finish.
     */
    public void notifyListeners(final int event) {
        synchronized (breadcrumbsMaxAgeInSecondsStatus) {
            for (final Object listener : (LinkedHashSet) breadcrumbsMaxAgeInSecondsStatus) {
                ((LifecycleListener) listener).onLifecycleEvent(this, event);
            }
        }
    }

    /**
     * Shutdown is raised first, so beginSession and shouldResetSession report false from here on.
     * Clearing the tracking flag sends no 11 event. Listeners get 16 before the set is emptied,
     * and after that no event reaches anyone.
     */
    public void reset() {
        ((AtomicBoolean) sendPlayerRetention).set(true);
        ((AtomicBoolean) resetSessionAfterSecs).set(false);
        ((AtomicBoolean) settingsPollIntervalSecs).set(false);
        ((AtomicBoolean) breadcrumbsMaxAgeInSeconds).set(false);
        ((AtomicBoolean) sendPushToken).set(false);
        ((AtomicBoolean) breadcrumbsMaxSizeInBytes).set(false);
        ((AtomicBoolean) breadcrumbsMaxItemCount).set(false);
        ((AtomicBoolean) branding).set(false);
        ((AtomicBoolean) recordRetentionStatus).set(false);
        ((AtomicBoolean) resetSessionStatus).set(false);
        ((AtomicBoolean) settingsPollIntervalStatus).set(false);
        ((AtomicBoolean) sendPushTokenStatus).set(false);
        ((AtomicBoolean) sendPlayerRetentionStatus).set(false);
        ((AtomicBoolean) breadcrumbsMaxSizeStatus).set(false);
        ((AtomicBoolean) breadcrumbsMaxItemCountStatus).set(false);

        notifyListeners(16);

        synchronized (breadcrumbsMaxAgeInSecondsStatus) {
            ((LinkedHashSet) breadcrumbsMaxAgeInSecondsStatus).clear();
        }
    }

    public boolean shouldResetSession() {
        // This is true only while the last beginSession call passed true and reset has not run.
        return ((AtomicBoolean) resetSessionAfterSecs).get() && !((AtomicBoolean) sendPlayerRetention).get();
    }

    public boolean setTrackingEnabled(final boolean trackingEnabled) {
        // It succeeds only when the value changes. Enabling twice returns false the second time
        // and sends no second 10.
        final boolean success = ((AtomicBoolean) sendPushTokenStatus).compareAndSet(!trackingEnabled, trackingEnabled);

        if (success) {
            notifyListeners(trackingEnabled ? 10 : 11);
        }

        return success;
    }

    /**
     * The polled and foreground flags are updated even when the start is refused, so every call
     * re-arms markSettingsPolled.
     */
    public boolean beginSession(final boolean foreground) {
        ((AtomicBoolean) settingsPollIntervalSecs).set(false);
        ((AtomicBoolean) resetSessionAfterSecs).set(foreground);

        // Starts only once and never after a reset
        final boolean success = ((AtomicBoolean) breadcrumbsMaxSizeInBytes).compareAndSet(false, true)
                && !((AtomicBoolean) sendPlayerRetention).get();

        if (success) {
            notifyListeners(foreground ? 2 : 3);
        }

        return success;
    }

    /**
     * Only reset clears this flag, so it succeeds once and later calls return false without an
     * event. markPushTokenSent works the same way.
     */
    public boolean startBranding() {
        final boolean success = ((AtomicBoolean) branding).compareAndSet(false, true);

        if (success) {
            notifyListeners(7);
        }
        return success;
    }

    public boolean markPushTokenSent() {
        final boolean success = ((AtomicBoolean) sendPushToken).compareAndSet(false, true);

        if (success) {
            notifyListeners(5);
        }
        return success;
    }

    /**
     * beginSession clears this flag, so it can succeed once after each beginSession call.
     */
    public boolean markSettingsPolled() {
        final boolean success = ((AtomicBoolean) settingsPollIntervalSecs).compareAndSet(false, true);

        if (success) {
            notifyListeners(1);
        }
        return success;
    }

    /**
     * Only text that is not a JSON object makes this throw; each per-key failure is caught. An
     * absent key gives null with MISSING, a JSON null gives null with VALID, and a value of the
     * wrong type gives null with INVALID.
     */
    public static Lifecycle parse(final String data) throws JSONException {
        final JSONObject json = new JSONObject(data);
        final Lifecycle lifecycle = new Lifecycle();

        if (json.has("recordRetentionAfterSecs")) {
            try {
                // getDouble also accepts a numeric string, so "30" decodes to 30.0 with VALID.
                lifecycle.recordRetentionAfterSecs = json.isNull("recordRetentionAfterSecs") ? null : json.getDouble("recordRetentionAfterSecs");
                lifecycle.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.recordRetentionAfterSecs = null;
                lifecycle.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.recordRetentionAfterSecs = null;
            lifecycle.recordRetentionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("resetSessionAfterSecs")) {
            try {
                lifecycle.resetSessionAfterSecs = json.isNull("resetSessionAfterSecs") ? null : json.getDouble("resetSessionAfterSecs");
                lifecycle.resetSessionStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.resetSessionAfterSecs = null;
                lifecycle.resetSessionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.resetSessionAfterSecs = null;
            lifecycle.resetSessionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("retryIntervalSecs")) {
            try {
                if (!json.isNull("retryIntervalSecs")) { // We parse it to ensure it's a number, but we don't keep the value
                    json.getDouble("retryIntervalSecs");
                }
            } catch (final JSONException e) {
            }
        }

        if (json.has("settingsPollIntervalSecs")) {
            try {
                lifecycle.settingsPollIntervalSecs = json.isNull("settingsPollIntervalSecs") ? null : json.getDouble("settingsPollIntervalSecs");
                lifecycle.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.settingsPollIntervalSecs = null;
                lifecycle.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.settingsPollIntervalSecs = null;
            lifecycle.settingsPollIntervalStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("sendPushToken")) {
            try {
                final String value = json.isNull("sendPushToken") ? null : json.getString("sendPushToken");

                // The match is case-sensitive. Unlike the numeric keys, a JSON null ends as
                // INVALID here, because null equals none of the three accepted values.
                if ("always".equals(value)
                        || "support-only".equals(value)
                        || "never".equals(value)
                ) {
                    lifecycle.sendPushToken = value;
                    lifecycle.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.VALID;
                } else {
                    lifecycle.sendPushToken = null;
                    lifecycle.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.INVALID;
                }
            } catch (final JSONException e) {
                lifecycle.sendPushToken = null;
                lifecycle.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.sendPushToken = null;
            lifecycle.sendPushTokenStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("sendPlayerRetention")) {
            try {
                final String value = json.isNull("sendPlayerRetention") ? null : json.getString("sendPlayerRetention");

                // This follows the same three values and null rule as sendPushToken.
                if ("always".equals(value)
                        || "support-only".equals(value)
                        || "never".equals(value)
                ) {
                    lifecycle.sendPlayerRetention = value;
                    lifecycle.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.VALID;
                } else {
                    lifecycle.sendPlayerRetention = null;
                    lifecycle.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
                }
            } catch (final JSONException e) {
                lifecycle.sendPlayerRetention = null;
                lifecycle.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.sendPlayerRetention = null;
            lifecycle.sendPlayerRetentionStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxSizeInBytes")) {
            try {
                // getInt truncates a fractional number, so 3.7 decodes to 3 with VALID.
                lifecycle.breadcrumbsMaxSizeInBytes = json.isNull("breadcrumbsMaxSizeInBytes") ? null : json.getInt("breadcrumbsMaxSizeInBytes");
                lifecycle.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.breadcrumbsMaxSizeInBytes = null;
                lifecycle.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.breadcrumbsMaxSizeInBytes = null;
            lifecycle.breadcrumbsMaxSizeStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxItemCount")) {
            try {
                lifecycle.breadcrumbsMaxItemCount = json.isNull("breadcrumbsMaxItemCount") ? null : json.getInt("breadcrumbsMaxItemCount");
                lifecycle.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.breadcrumbsMaxItemCount = null;
                lifecycle.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.breadcrumbsMaxItemCount = null;
            lifecycle.breadcrumbsMaxItemCountStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        if (json.has("breadcrumbsMaxAgeInSeconds")) {
            try {
                lifecycle.breadcrumbsMaxAgeInSeconds = json.isNull("breadcrumbsMaxAgeInSeconds") ? null : json.getDouble("breadcrumbsMaxAgeInSeconds");
                lifecycle.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.VALID;
            } catch (final JSONException e) {
                lifecycle.breadcrumbsMaxAgeInSeconds = null;
                lifecycle.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.INVALID;
            }
        } else {
            lifecycle.breadcrumbsMaxAgeInSeconds = null;
            lifecycle.breadcrumbsMaxAgeInSecondsStatus = SdkSettingsResponse.DecodeStatus.MISSING;
        }

        // Branding has no status field. Absent, null and undecodable values all leave null and
        // cannot be told apart.
        if (json.has("branding")) {
            try {
                lifecycle.branding = json.isNull("branding") ? null : Branding.parse(json.getJSONObject("branding"));
            } catch (final JSONException e) {
                lifecycle.branding = null;
            }
        } else {
            lifecycle.branding = null;
        }

        return lifecycle;
    }
}
