/*
 * Collects a signal once and copies a cached future into signal maps on impression, view binding
 * and click events. The cached future starts already complete with an empty string, so maps
 * receive an entry before any collection runs. All three callbacks go through putSignal and store
 * the same entry.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SignalCollector implements NativeAdBinder, ScreenStateCallback {
    public ListenableFuture cachedSignal;
    public final Context context;
    public final TimeoutConfig eventSource;
    public final PoolSource executor;
    public final Monitor2 signalProvider;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public SignalCollector(Context context, Monitor2 signalProvider, TimeoutConfig eventSource, PoolSource executor) {
        this.context = context;
        this.signalProvider = signalProvider;
        this.eventSource = eventSource;
        this.executor = executor;
        this.cachedSignal = AnalyticsLogger.immediateFuture("");
    }

    @Override
    public final ListenableFuture collectSignals() {
        // getAndSet makes only the first call submit the collection task; every later call gets
        // FutureUtils.EMPTY.
        if (this.started.getAndSet(true)) {
            return FutureUtils.EMPTY;
        }
        return ((FutureFactory) this.executor).submit(new SignalCollectionTask(9, this));
    }

    public final void putSignal(HashMap signalMap) {
        // The field is read under the instance lock.
        synchronized (this) {
            // The future itself, not its result, is stored under the empty-string key, replacing
            // any earlier entry there.
            signalMap.put("", this.cachedSignal);
        }
    }

    @Override
    public final void trackImpression(HashMap signalMap) {
        putSignal(signalMap);
    }

    @Override
    public final void bindView(HashMap signalMap, Context context, View nativeAdView) {
        putSignal(signalMap);
    }

    @Override
    public final void registerClicks(HashMap signalMap) {
        putSignal(signalMap);
    }
}
