/*
 * Per-load mutable state: the application context, config, a new RenderListener, a 15000 ms
 * default delay, started/finished flags, a bridge starting at KIND_6 and the current request.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderState {
    public final Context appContext;
    public final AdConfig config;
    public final RenderListener cache;

    public long delayMillis;

    public boolean started;

    public boolean finished;

    public CompositeBridge bridge;

    public AdRequest request;

    public AdLoaderState(Context context, AdConfig config2) {
        // Keeps the application-wide context, so the caller's context itself is not retained.
        this.appContext = context.getApplicationContext();
        this.config = config2;
        this.delayMillis = 15000L;
        this.cache = new RenderListener();
        this.bridge = CompositeBridge.KIND_6;
    }
}
