/*
 * Captures an EventOrigin together with the time it was constructed.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;

import java.util.Objects;

/**
 * An event and timestamp pair.
 */
public final class TimestampedEvent {
    // Time in milliseconds from epoch.
    public final long timestampMillis;
    public final EventOrigin origin;

    public TimestampedEvent(RequestConfig requestConfig, EventOrigin origin) {
        // The config is only null-checked and never stored, so passing null throws
        // NullPointerException before any field is set.
        Objects.requireNonNull(requestConfig);
        this.timestampMillis = zzt.zzk().currentTimeMillis();
        this.origin = origin;
    }
}
