/*
 * Runnable that captures everything needed to set up an interstitial bridge on a service host and
 * does the setup when run. The run method starts a new Worker and stores it on the host, builds
 * the bridge from the captured arguments, stores it on the host and then initializes it. Any
 * Throwable along the way is recorded with the shared error reporter and passed to the host as a
 * stack trace string.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AsyncInitTask implements Runnable {
    public final ServiceHost service;
    public final Context context;
    public final InitSettings settings;
    public final PolymorphicHolder options;
    public final int mode;
    public final InitCallback callback;
    public final String primaryKey;
    public final String secondaryKey;
    public final String tertiaryKey;

    public AsyncInitTask(ServiceHost service, Context context, InitSettings settings, PolymorphicHolder options, int mode, InitCallback callback, String primaryKey, String secondaryKey, String tertiaryKey) {
        this.service = service;
        this.context = context;
        this.settings = settings;
        this.options = options;
        this.mode = mode;
        this.callback = callback;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.tertiaryKey = tertiaryKey;
    }

    @Override
    public final void run() {
        ServiceHost host = this.service;
        Context context = this.context;
        InitSettings settings = this.settings;
        PolymorphicHolder options = this.options;
        int mode = this.mode;
        InitCallback callback = this.callback;
        String primaryKey = this.primaryKey;
        String secondaryKey = this.secondaryKey;
        String tertiaryKey = this.tertiaryKey;
        try {
            // host.worker is already set by the time createBridge is called.
            host.worker = new Worker(host, 0).start();
            InterstitialBridge bridge = host.createBridge(context, settings, options, mode, callback, primaryKey, secondaryKey, tertiaryKey);
            // The bridge is stored before initialize runs, so host.bridge stays set even if
            // initialize throws.
            host.bridge = bridge;
            bridge.initialize();
        } catch (Throwable th) {
            ErrorReporter.shared.recordException(th);
            host.reportError(Log.getStackTraceString(th));
        }
    }
}
