/*
 * Shared timing values: two come from TaskDispatcher.durationOf with 14 and 0, two are copied from
 * TimeMath during class initialization.
 */
package unnamed;

public abstract class TimeConstants {
    public static final long SHORT_TIMEOUT = TaskDispatcher.durationOf(14);
    public static final long LONG_TIMEOUT;
    public static final long NO_DELAY = TaskDispatcher.durationOf(0);
    public static final int ZERO = 0;
    public static final long MAX_DELAY;

    static {
        int defaultUnit = TimeMath.DEFAULT_UNIT;
        LONG_TIMEOUT = TimeMath.LONG_MILLIS;
        MAX_DELAY = TimeMath.MAX_MILLIS;
    }
}
