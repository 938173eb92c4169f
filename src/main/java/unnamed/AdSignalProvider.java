/*
 * Supplies a view size and a signal value for an ad load, on top of the load state it inherits
 * from LoadError. execute hands an IndexedTask with code 28 to the given executor and then runs
 * the superclass step. getViewSize checks its sources in a fixed order: the cached zzr response
 * first, then the load state's signals and the anchor view, then the first configured size.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzr;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class AdSignalProvider extends LoadError {
    public final Context context;
    public final View anchorView;
    public final ViewSize defaultSize;
    public final AdWebView adWebView;
    public final SignalConfig signalConfig;
    public final StateStore stateStore;
    public final BannerTracker tracker;
    public final RequestBuilder requestBuilder;
    public final Executor executor;
    public zzr cachedResponse;

    public AdSignalProvider(BannerRegistry registry, Context context, ViewSize
            defaultSize, View anchorView, AdWebView adWebView, SignalConfig signalConfig, StateStore
            stateStore, BannerTracker tracker, RequestBuilder requestBuilder, Executor executor) {
        super(registry);
        this.context = context;
        this.anchorView = anchorView;
        this.adWebView = adWebView;
        this.defaultSize = defaultSize;
        this.signalConfig = signalConfig;
        this.stateStore = stateStore;
        this.tracker = tracker;
        this.requestBuilder = requestBuilder;
        this.executor = executor;
    }

    @Override
    public final void execute() {
        // The task is handed to the executor before super.execute() runs, but the executor decides
        // when the task actually runs.
        IndexedTask task = new IndexedTask(28, this);
        executor.execute(task);
        super.execute();
    }

    public final int getSignalState() {
        AdFlagKey key = AdFlags.signalCheck;
        // Returns 0 only when the signalCheck flag is on, the load state is enabled and the
        // fallback flag is off. Every other case reads signalValue from the loaded request, which
        // must be a SignalData or the cast throws.
        if ((Boolean) zzba.zzc().get(key) && loadState.enabled) {
            AdFlagKey fallback = AdFlags.fallback;
            if (!(Boolean) zzba.zzc().get(fallback)) return 0;
        }

        return ((SignalData) loadResult.loadState.request).signalValue;
    }

    public final ViewSize getViewSize() {
        zzr response = cachedResponse;
        if (response != null) {
            // A response with zzi set maps to width -3, height 0 and a true flag, whatever its own
            // width and height are.
            if (response.zzi) return new ViewSize(-3, 0, true);
            int width = response.zze;
            int height = response.zzb;
            return new ViewSize(width, height, false);
        }
        LoadState loadState = this.loadState;
        // When signals exist and none contains FirstParty, including an empty list, the anchor
        // view's current width and height are used; null entries are skipped. A FirstParty match,
        // or no signals at all, falls through to the first configured size.
        if (loadState.hasSignals) {
            Iterator iterator = loadState.signals.iterator();
            String signal;
            do {
                if (!iterator.hasNext()) {
                    View view;
                    return new ViewSize((view = anchorView).getWidth(), view.getHeight(), false);
                }
                signal = (String) iterator.next();
            } while (signal == null || !signal.contains("FirstParty"));
        }
        return (ViewSize) loadState.sizes.get(0);
    }
}
