/*
 * Keeps one lazily created ActivityTracker behind a single lock and reports through it whether the
 * app is in the foreground and which activity is current. initialize registers that tracker once
 * as the Application's activity lifecycle callbacks, seeds it with the calling activity when there
 * is one, and stores a delay read from an ad flag. addListener can create the tracker before
 * initialize runs, so listeners added early are kept on the same tracker that is later registered.
 * The listener methods take lock before the tracker's listenersLock, so the two locks are always
 * acquired in that order.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;

public final class ForegroundActivityTracker {

    public final Object lock = new Object();

    public ActivityTracker tracker = null;
    public boolean initialized = false;

    /**
     * Returns false while no tracker exists, whether or not initialize has run.
     */
    public final boolean isForeground() {
        synchronized (lock) {
            ActivityTracker tracker = this.tracker;
            return tracker != null && tracker.foreground.get();
        }
    }

    public final Activity getForegroundActivity() {
        synchronized (lock) {
            ActivityTracker tracker = this.tracker;
            return (tracker == null) ? null : tracker.currentActivity;
        }
    }

    /**
     * Does nothing after the first successful call; if the context yields no Application,
     * initialized stays false and a later call tries again.
     */
    public final void initialize(Context context) {
        synchronized (lock) {
            if (!initialized) {
                // Falls back to the given context when getApplicationContext returns null, so an
                // Application passed in directly still works.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Application application = null;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                }
                if (application != null) {
                    if (tracker == null) {
                        tracker = new ActivityTracker();
                    }
                    // Lifecycle callbacks are registered only once per tracker
                    if (!tracker.registered) {
                        application.registerActivityLifecycleCallbacks(tracker);
                        // An activity that is already running when the callbacks are registered
                        // has passed its earlier lifecycle events, so it is recorded here
                        // directly.
                        if (context instanceof Activity) {
                            tracker.setActivity((Activity) context);
                        }
                        tracker.application = application;
                        AdFlag delayFlag = AdFlags.foregroundCheckDelay;
                        // The flag value is cast to Long, so the flag must produce a Long or null.
                        tracker.checkDelayMs = (Long) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(delayFlag);
                        tracker.registered = true;
                    }
                    initialized = true;
                } else {
                    int ignored = zze.zza;
                    zzo.zzi("Can not cast Context to Application");
                }
            }
        }
    }

    public final void addListener(final ForegroundListener listener) {
        synchronized (lock) {
            // Creating the tracker here keeps the listener on the instance that initialize later
            // registers.
            if (tracker == null) {
                tracker = new ActivityTracker();
            }
            synchronized (tracker.listenersLock) {
                tracker.listeners.add(listener);
            }
        }
    }

    public final void removeListener(final ForegroundListener listener) {
        synchronized (lock) {
            ActivityTracker tracker = this.tracker;
            // A no-op when no tracker has been created yet.
            if (tracker != null) {
                synchronized (tracker.listenersLock) {
                    tracker.listeners.remove(listener);
                }
            }
        }
    }
}
