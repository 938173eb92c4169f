/*
 * Holds a fixed bundle of client settings built entirely from a Context: four ComponentFactory2
 * instances, a looper, a backoff policy, plus flags, delays and defaults. Every field except
 * enabled is final and set once here. enabled is never assigned, so it starts false.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientOptions {
    public final Context context;
    public final ComponentFactory2 delayQueue;
    public final ComponentFactory2 batchQueue;
    public final ComponentFactory2 retryQueue;
    public final ComponentFactory2 taskQueue;
    public final Looper looper;
    public final SpatializationState priority;
    public final int concurrency;
    public final boolean autoStart;
    public final ClientMode mode;
    public final BackoffPolicy backoff;
    public final ClientState state;
    public final long minDelayMs;
    public final long maxDelayMs;
    /**
     * The only mutable field; callers may flip it after construction.
     */
    public boolean enabled;
    public final boolean retryOnFailure;
    public final String tag;
    public final int noValue;

    public ClientOptions(final Context context) {
        final int n = 3;
        // The four factories share the caller's context and differ only by the integer passed to
        // each.
        final ComponentFactory2 delayQueue = new ComponentFactory2(context, n);
        final int n2 = 6;
        final ComponentFactory2 batchQueue = new ComponentFactory2(context, n2);
        final int n3 = 9;
        final ComponentFactory2 retryQueue = new ComponentFactory2(context, n3);
        final int n4 = 12;
        final ComponentFactory2 taskQueue = new ComponentFactory2(context, n4);
        this.context = context;
        this.delayQueue = delayQueue;
        this.batchQueue = batchQueue;
        this.retryQueue = retryQueue;
        this.taskQueue = taskQueue;
        this.priority = SpatializationState.DEFAULT;
        this.concurrency = 1;
        this.autoStart = true;
        this.mode = ClientMode.DEFAULT;
        // Both backoff bounds go through AudioUtil.toDuration before reaching BackoffPolicy,
        // unlike minDelayMs and maxDelayMs, which are stored as raw millisecond literals.
        final long n5 = AudioUtil.toDuration(20L);
        final long n6 = AudioUtil.toDuration(500L);
        this.backoff = new BackoffPolicy(n5, n6, 2);
        this.state = ClientState.IDLE;
        this.minDelayMs = 500L;
        this.maxDelayMs = 2000L;
        this.retryOnFailure = true;
        this.tag = "";
        this.noValue = -1000;
        // Fall back to the main looper when the calling thread has none.
        final Looper current = Looper.myLooper();
        this.looper = current == null ? Looper.getMainLooper() : current;
    }
}
