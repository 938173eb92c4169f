/*
 * Inclusive range of longs from first to last whose equality and hash treat every empty range as
 * one value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LongRange extends LongRangeBase {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public LongRange(long j11, long j12) {
        super(j11, j12);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongRange)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds, e.g. 5..1 equals 9..0.
        if (isEmpty() && ((LongRange) obj).isEmpty()) {
            return true;
        }
        LongRange longRange = (LongRange) obj;
        if (this.first == longRange.first) {
            return this.last == longRange.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges hash to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        long j11 = this.first;
        // Each bound is folded to an int by xor of its halves; for 1..2 the hash is 31*1+2 = 33.
        int i11 = (int) (j11 ^ (j11 >>> 32));
        long j12 = this.last;
        return ((int) (j12 ^ (j12 >>> 32))) + (i11 * 31);
    }

    public final boolean isEmpty() {
        // A range is empty only when first exceeds last, so 3..3 holds one value.
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
