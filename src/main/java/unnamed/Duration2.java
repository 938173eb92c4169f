/*
 * Holds a duration as one millisecond count, with shared ZERO and INFINITE instances, where
 * INFINITE stores Long.MAX_VALUE; two instances are equal exactly when their counts match.
 */
package unnamed;

public final class Duration2 {
    public static final Duration2 INFINITE;
    public static final Duration2 ZERO;
    public final long millis;

    static {
        Duration2 zero = new Duration2(0L);
        INFINITE = new Duration2(Long.MAX_VALUE);
        ZERO = zero;
    }

    public Duration2(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (Duration2.class != other.getClass()) {
            return false;
        }
        Duration2 that = (Duration2) other;
        if (millis == that.millis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The cast keeps only the low 32 bits, so for example 1 and 2^32 + 1 hash alike, while
        // equal counts always hash equally.
        return ((int) millis) * 31;
    }
}
