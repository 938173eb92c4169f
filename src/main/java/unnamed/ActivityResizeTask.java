/*
 * Captures a host, a width, a height and a configuration bundle so that a resize notification can
 * be posted as a Runnable and delivered later to the host's callbacks.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResizeTask implements Runnable {
    public final int height;
    public final Bundle overrideConfig;
    public final ActivityHost host;
    public final int width;

    public ActivityResizeTask(ActivityHost host, int i, int i2, Bundle bundle) {
        this.host = host;
        this.width = i;
        this.height = i2;
        this.overrideConfig = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.callbacks.onActivityResized(this.width, this.height, this.overrideConfig);
    }
}
