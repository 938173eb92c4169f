/*
 * Value type for a microsecond time span with two float biases. UNSET fills every field with a
 * large negative sentinel, toBuilder copies all five fields into a TimeRangeBuilder for editing,
 * and equals and hashCode both cover the same five fields.
 */
package unnamed;

public final class TimeRange implements EventPayloadContract {

    /** Default instance */
    public static final TimeRange UNSET = new TimeRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);

    public final long startUs;

    public final long endUs;

    public final long durationUs;

    public final float leftBias;

    public final float rightBias;


    public TimeRange(
            long startUs,
            long endUs,
            long durationUs,
            float leftBias,
            float rightBias
    ) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.leftBias = leftBias;
        this.rightBias = rightBias;
    }

    /**
     * Converts this TimeRange into a builder for further modification
     */
    public final TimeRangeBuilder toBuilder() {
        // Every field is copied after construction, so the builder starts as an exact copy of this
        // range.
        TimeRangeBuilder sr = new TimeRangeBuilder(0);
        sr.startUs = startUs;
        sr.endUs = endUs;
        sr.durationUs = durationUs;
        sr.leftBias = leftBias;
        sr.rightBias = rightBias;
        return sr;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeRange)) return false;
        TimeRange timeRange = (TimeRange) o;
        // Biases are compared with ==, so 0.0f and -0.0f count as equal here.
        return startUs == timeRange.startUs &&
                endUs == timeRange.endUs &&
                durationUs == timeRange.durationUs &&
                leftBias == timeRange.leftBias &&
                rightBias == timeRange.rightBias;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to 32 bits by XOR of its halves and then mixed by 31; startUs 5 has
        // a zero high half and folds to 5.
        int result = (int) (startUs ^ (startUs >>> 32));
        result = 31 * result + (int) (endUs ^ (endUs >>> 32));
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        // -0.0f != +0.0f is false, so both zeros hash to 0, matching equals treating them as
        // equal.
        result = 31 * result + (leftBias != +0.0f ? Float.floatToIntBits(leftBias) : 0);
        result = 31 * result + (rightBias != +0.0f ? Float.floatToIntBits(rightBias) : 0);
        return result;
    }

}
