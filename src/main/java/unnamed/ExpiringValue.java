/*
 * Wraps a value with the clock time it was created and a lifetime read from the CACHE_TIMEOUT
 * flag, so callers can ask how much lifetime remains; ratio and attempt are stored unchanged.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.common.util.Clock;

public final class ExpiringValue {

    public final long durationMillis;
    public final long startTimeMillis;
    public final Object value;
    public final Clock clock;
    public final double ratio;
    public final int attempt;

    public ExpiringValue(Object value, Clock clock, double ratio, int attempt) {
        if (clock == null) {
            NullCheck.fail("Clock cannot be null.");
            throw null;
        }
        this.value = value;
        this.clock = clock;
        this.startTimeMillis = clock.currentTimeMillis();
        AdFlagKey adFlagKey = AdFlags.CACHE_TIMEOUT;
        // Configured lifetime in seconds, clamped to 10 s .. 6 h.
        this.durationMillis = Math.min(Math.max(((Long) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(adFlagKey)).longValue() * 1000, 10000L), 21600000L);
        this.ratio = ratio;
        this.attempt = attempt;
    }

    public final long getRemainingMillis() {
        // The result goes negative once the lifetime has passed: 12,000 ms elapsed on a 10,000 ms
        // lifetime returns -2,000.
        long elapsed = clock.currentTimeMillis() - startTimeMillis;
        return durationMillis - elapsed;
    }
}
