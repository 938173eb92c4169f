/*
 * Mutable flags with an atomic started marker. resolveEnabled returns the stored enabled value
 * once started is set, and otherwise returns the caller's fallback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateFlags {

    public boolean enabled;

    public boolean closed;

    public float fraction;

    public final AtomicBoolean started = new AtomicBoolean(false);

    public StateFlags() {
        this.enabled = false;
        this.closed = false;
        this.fraction = 0.0f;
    }

    public final synchronized boolean resolveEnabled(boolean fallback) {
        return this.started.get() ? this.enabled : fallback;
    }
}
