/*
 * Tracks one ad's lifecycle as one-shot AtomicBoolean flags plus a listener set, all created by
 * the ad-id constructor. Each transition method flips its flag with compareAndSet and calls
 * notifyListeners with an int event code only when the flip succeeds, so each event fires once per
 * flag state. reset sets the flag held in sendPlayerRetention, which beginSession and
 * shouldResetSession read as a shutdown marker, clears the rest, sends event 16, then empties the
 * listeners. The methods cast the fields, so they expect an ad-id instance, not an empty one.
 */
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
public class Lifecycle2 {

    public Object recordRetentionAfterSecs;
    public Serializable resetSessionAfterSecs;
    public Serializable settingsPollIntervalSecs;
    public Serializable breadcrumbsMaxAgeInSeconds;
    public Serializable sendPushToken;
    /**
     * In an ad-id instance this is the shutdown flag; only reset sets it, and nothing shown clears
     * it.
     */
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
    /**
     * In an ad-id instance this is the LinkedHashSet of listeners and the lock for every add,
     * iteration and clear; insertion order fixes the call order.
     */
    public Serializable breadcrumbsMaxAgeInSecondsStatus;

    public Lifecycle2(final String adId) {
        this.recordRetentionAfterSecs = new Branding(Strings.concat(')', "AdStateImpl (", adId), 19);
        this.resetSessionAfterSecs = new AtomicBoolean(false);
        this.settingsPollIntervalSecs = new AtomicBoolean(false);
        this.breadcrumbsMaxAgeInSeconds = new AtomicBoolean(false);
        this.sendPushToken = new AtomicBoolean(false);
        // Kept in a local so the constructor can test it before registering; on a fresh instance
        // it is false, so the observer is added.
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

        final LifecycleObserver observer = new LifecycleObserver(this);
        if (shutdown.get())
            return;

        synchronized (listeners) {
            listeners.add(observer);
        }
    }

    public Lifecycle2() {
    }

    /**
     * Every entry must implement LifecycleListener. The lock is held during callbacks, so a
     * listener that changes the set from inside its callback on the same thread breaks the
     * iteration with ConcurrentModificationException.
     */
    public void notifyListeners(final int event) {
        synchronized (breadcrumbsMaxAgeInSecondsStatus) {
            for (final Object listener : (LinkedHashSet) breadcrumbsMaxAgeInSecondsStatus) {
                ((LifecycleListener) listener).onLifecycleEvent(this, event);
            }
        }
    }

    /**
     * The shutdown flag is set first so a racing beginSession fails; event 16 is sent before the
     * set is cleared so current listeners still receive it.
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

    /**
     * True only if the last beginSession was foreground and no reset happened; beginSession(true)
     * then reset gives false.
     */
    public boolean shouldResetSession() {
        return ((AtomicBoolean) resetSessionAfterSecs).get() && !((AtomicBoolean) sendPlayerRetention).get();
    }

    /**
     * compareAndSet(!x, x) succeeds only on a real change: from false, setTrackingEnabled(true)
     * sends 10, a repeat returns false silently, then setTrackingEnabled(false) sends 11.
     */
    public boolean setTrackingEnabled(final boolean trackingEnabled) {
        final boolean success = ((AtomicBoolean) sendPushTokenStatus).compareAndSet(!trackingEnabled, trackingEnabled);

        if (success) {
            notifyListeners(trackingEnabled ? 10 : 11);
        }

        return success;
    }

    /**
     * The two plain sets run even when the start fails; clearing the settings-polled flag lets
     * markSettingsPolled report again after each call.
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
     * Event 7 fires only on the first call; after reset a call can succeed again, but the listener
     * set is empty by then.
     */
    public boolean startBranding() {
        final boolean success = ((AtomicBoolean) branding).compareAndSet(false, true);

        if (success) {
            notifyListeners(7);
        }
        return success;
    }

    /**
     * Same one-shot pattern with event 5; unlike the settings flag, only reset clears it.
     */
    public boolean markPushTokenSent() {
        final boolean success = ((AtomicBoolean) sendPushToken).compareAndSet(false, true);

        if (success) {
            notifyListeners(5);
        }
        return success;
    }

    public boolean markSettingsPolled() {
        final boolean success = ((AtomicBoolean) settingsPollIntervalSecs).compareAndSet(false, true);

        if (success) {
            notifyListeners(1);
        }
        return success;
    }
}
