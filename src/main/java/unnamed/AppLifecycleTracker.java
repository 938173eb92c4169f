/*
 * Tracks how many activities are started and, while at least one is, turns memory-pressure
 * callbacks into a quiet window. The activity callbacks feed adjustActivityCount, which runs
 * foregroundChangeCallback when the count moves between zero and positive. The memory callbacks
 * feed onBackgroundEvent, which sets pending and moves deadlineMillis. A caller polls
 * waitForDeadline in a loop; it sleeps in short steps until the deadline passes or no activities
 * remain, then clears pending and logs the session length and event count. All shared state is
 * guarded by lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

// Counts started activities and turns low-memory / running-low trim events
// into a wait window that every further event pushes out.
public final class AppLifecycleTracker implements ComponentCallbacks2, Application.ActivityLifecycleCallbacks {
    /**
     * Each qualifying memory event sets the deadline this far past its own time, so the window
     * ends 5 s after the last event.
     */
    private static final long SILENCE_WINDOW_MILLIS = 5_000L;

    public static final String LOG_TAG = StringDecoder.decode(new byte[] {});
    public static final String FOREGROUND_LOG_PREFIX = StringDecoder.decode(new byte[] {});
    public static final String BACKGROUND_LOG_PREFIX = StringDecoder.decode(new byte[] {});
    public static final String TRIM_LOG_PREFIX = StringDecoder.decode(new byte[] {});
    public static final String ELAPSED_LOG_PREFIX = StringDecoder.decode(new byte[] {});
    public static final String ELAPSED_LOG_SUFFIX = StringDecoder.decode(new byte[] {});

    public static final Object lock = new Object();

    public static AppLifecycleTracker instance;
    public static boolean enabled;
    public static boolean started;
    public static int activityCount;
    public static int pauseCount;
    public static int auxiliaryCount;
    public static long deadlineMillis;
    public static long sessionStartMillis;
    /**
     * Volatile so waitForDeadline can make its first check without taking lock; only
     * onBackgroundEvent sets it and only waitForDeadline clears it.
     */
    public static volatile boolean pending;
    public static Runnable foregroundChangeCallback;
    public static int appliedConcurrency;

    // Runs the callback whenever the app switches between having and not having started activities.
    public static void adjustActivityCount(final int direction) {
        synchronized (lock) {
            started = true;
            boolean wasActive = activityCount > 0;
            // Clamped at zero: a count of 0 with direction -1 stays 0 and returns early, while 1
            // with -1 becomes 0 and reaches the callback.
            activityCount = Math.max(0, activityCount + direction);
            if (wasActive == (activityCount > 0)) {
                return;
            }
        }
        // The callback is read under lock but run outside it, so it can call back into this class
        // without the lock held.
        Runnable callback;
        synchronized (lock) {
            callback = foregroundChangeCallback;
        }
        if (callback != null) {
            callback.run();
        }
    }

    // Sleeps for at most 250 ms while the window is open; returns false once it has ended.
    public static boolean waitForDeadline() throws InterruptedException {
        if (!pending) {
            return false;
        }
        long sleepMillis;
        long elapsed = 0L;
        int blockedPauses = 0;
        synchronized (lock) {
            if (!pending) {
                return false;
            }
            final long now = SystemClock.elapsedRealtime();
            // With no started activities the sleep is zero and the window closes at once;
            // otherwise, for a last event at t, a check at t+4900 leaves 100 ms.
            sleepMillis = activityCount > 0 ? deadlineMillis - now : 0L;
            if (sleepMillis <= 0L) {
                pending = false;
                elapsed = now - sessionStartMillis;
                blockedPauses = pauseCount;
            }
        }
        if (sleepMillis <= 0L) {
            Log.i(LOG_TAG, ELAPSED_LOG_PREFIX + elapsed + ELAPSED_LOG_SUFFIX + blockedPauses);
            return false;
        }
        // Capped so the caller re-checks often: a check at t+1000 sleeps 250 ms, not 4000.
        Thread.sleep(Math.min(sleepMillis, 250L));
        return true;
    }

    // Each event pushes the deadline out by the silence window; the first one
    // after the window has ended starts a new session.
    public static void onBackgroundEvent(final int trimLevel) {
        boolean first;
        synchronized (lock) {
            if (!enabled || activityCount == 0) {
                return;
            }
            final long now = SystemClock.elapsedRealtime();
            // Starts a new session when no window is open or the last one expired unpolled: events
            // at 1000 and 3000 give deadline 8000 and pauseCount 2, while one at 9000 resets the
            // count to 1.
            first = !pending || now >= deadlineMillis;
            if (first) {
                sessionStartMillis = now;
                pauseCount = 0;
            }
            pauseCount++;
            deadlineMillis = now + SILENCE_WINDOW_MILLIS;
            pending = true;
        }
        if (first) {
            // Only the event that opens a session is logged.
            Log.i(LOG_TAG, TRIM_LOG_PREFIX + trimLevel);
        }
    }

    @Override
    public final void onTrimMemory(final int level) {
        // Only these two trim levels start or extend a window.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
                level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            onBackgroundEvent(level);
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {}

    @Override
    public final void onLowMemory() {
        // Passes -1 as the level so low-memory callbacks stand apart from trim levels in the log.
        onBackgroundEvent(-1);
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(final Activity activity) {
        adjustActivityCount(+1);
    }

    @Override
    public final void onActivityResumed(final Activity activity) {}

    @Override
    public final void onActivityPaused(final Activity activity) {}

    @Override
    public final void onActivityStopped(final Activity activity) {
        adjustActivityCount(-1);
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {}

    @Override
    public final void onActivityDestroyed(final Activity activity) {}
}
