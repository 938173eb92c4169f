/*
 * Wraps another future supplier and reuses the future it returns for durationMs, choosing its
 * caching behaviour from flags read through zzba.zzc() on every call. With the first flag off it
 * is a plain expiring cache. With that flag on, the first result is stored under a lock, a
 * background refresh may be scheduled once, and an expired result can be served while a
 * replacement loads. The cache and refreshing references are shared between callers and the
 * scheduled task.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.common.util.Clock;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedFutureSupplier implements FutureSupplier {
    /**
     * Holds the current CacheEntry, or null until the first call.
     */
    public final AtomicReference cache = new AtomicReference(null);
    public final Clock clock;
    public final FutureSupplier delegate;
    public final long durationMs;
    public final Executor executor;
    public final EventRecorder eventRecorder;
    /**
     * Set to true the first time the periodic refresh is scheduled; while it is true, getFuture
     * skips its own expiry check.
     */
    public final AtomicReference refreshing;

    public CachedFutureSupplier(FutureSupplier delegate, long durationMs, Clock clock, WorkerExecutor executor,
            EventRecorder eventRecorder) {
        this.clock = clock;
        this.delegate = delegate;
        this.durationMs = durationMs;
        this.executor = executor;
        this.eventRecorder = eventRecorder;
        this.refreshing = new AtomicReference(Boolean.FALSE);
    }

    @Override
    public final ListenableFuture getFuture() {
        AdFlagKey firstFlag = AdFlags.firstFlag;
        CacheEntry entry;
        if (!(Boolean) zzba.zzc().get(firstFlag)) {
            AtomicReference reference = cache;
            entry = (CacheEntry) reference.get();
            if (entry != null) {
                Clock entryClock = entry.clock;
                // An entry counts as fresh while its expiry is not earlier than its clock's
                // elapsed realtime.
                if (entry.expiry >= entryClock.elapsedRealtime()) {
                    return entry.future;
                }
            }
            FutureSupplier supplier = delegate;
            long duration = durationMs;
            Clock currentClock = clock;
            // Asks the delegate for a new future and stores it with a fresh expiry.
            entry = new CacheEntry(supplier.getFuture(), duration, currentClock);
            reference.set(entry);
        } else {
            AdFlagKey secondFlag = AdFlags.secondFlag;
            // getAndSet means the refresh is scheduled at most once per instance, even under
            // concurrent calls.
            if ((Boolean) zzba.zzc().get(secondFlag) && !(Boolean) refreshing.getAndSet(Boolean.TRUE)) {
                // Refresh the cached future periodically in the background.
                ScheduledThreadPoolExecutor scheduler = Schedulers.executor;
                RefreshRunnable task = new RefreshRunnable(this, 1);
                long delay = durationMs;
                scheduler.scheduleWithFixedDelay(task, delay, delay, TimeUnit.MILLISECONDS);
            }
            // The lock ensures only one caller creates the very first entry, and that caller
            // returns the delegate's future directly.
            synchronized (this) {
                AtomicReference reference = cache;
                entry = (CacheEntry) reference.get();
                if (entry == null) {
                    ListenableFuture future = delegate.getFuture();
                    reference.set(new CacheEntry(future, durationMs, clock));
                    return future;
                }
            }
            // While the background refresh is running, the cached future is returned as is, even
            // if it has expired.
            if (!(Boolean) refreshing.get()) {
                Clock entryClock = entry.clock;
                if (entry.expiry < entryClock.elapsedRealtime()) {
                    ListenableFuture staleFuture = entry.future;
                    FutureSupplier supplier = delegate;
                    long duration = durationMs;
                    Clock currentClock = clock;
                    entry = new CacheEntry(supplier.getFuture(), duration, currentClock);
                    cache.set(entry);
                    AdFlagKey staleResultFlag = AdFlags.staleResultFlag;
                    if ((Boolean) zzba.zzc().get(staleResultFlag)) {
                        // Serve the expired result while the new one loads.
                        AdFlagKey staleReportFlag = AdFlags.staleReportFlag;
                        if ((Boolean) zzba.zzc().get(staleReportFlag)) {
                            RecordedEvent event = eventRecorder.newEvent();
                            event.put("action", "scs");
                            event.put("sid", String.valueOf(supplier.getSid()));
                            event.report();
                        }
                        // Returns the previous result, while the new entry's future is already
                        // cached for later callers.
                        return staleFuture;
                    }
                }
            }
        }
        return entry.future;
    }

    @Override
    public final int getSid() {
        return delegate.getSid();
    }
}
