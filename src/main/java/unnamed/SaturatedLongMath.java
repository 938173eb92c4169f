/*
 * Declares long operations named as saturating (add, subtract, negate, multiply, divide,
 * remainder), along with time lookups, a TimestampRef conversion and an isEnabled check. No
 * implementation is given here.
 */
package unnamed;

public interface SaturatedLongMath {

    boolean isEnabled();
    public abstract long getTimeUs(long value);
    public abstract TimestampRef toTimestamp(long value);
    public abstract long addSaturated(long value, long other);
    public abstract long subtractSaturated(long value, long other);
    public abstract long negateSaturated(long value);
    public abstract long multiplySaturated(long value, long other);
    public abstract long divideSaturated(long value, long other);
    public abstract long remainderSaturated(long value, long other);
    public abstract long nowUs();
}
