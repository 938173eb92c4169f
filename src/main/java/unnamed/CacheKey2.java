/*
 * Immutable key pairing a value with a microsecond timestamp, optional ad group and ad positions,
 * and a period index. equals and hashCode cover all five fields, while isSameKey ignores the
 * period index. The value must be non-null because equals, hashCode and withValue call methods on
 * it.
 */
package unnamed;

public final class CacheKey2 {
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final int periodIndex;
    public final long timestampUs;
    public final Object value;

    public CacheKey2(Object value, int adGroupIndex, int adIndexInGroup, long timestampUs, int periodIndex) {
        this.value = value;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.timestampUs = timestampUs;
        this.periodIndex = periodIndex;
    }

    /**
     * Returns this same instance when the new value equals the current one, so callers can compare
     * by reference to detect a change.
     */
    public final CacheKey2 withValue(Object newValue) {
        if (this.value.equals(newValue)) {
            return this;
        }
        return new CacheKey2(newValue, this.adGroupIndex, this.adIndexInGroup, this.timestampUs, this.periodIndex);
    }

    public CacheKey2(Object value, long timestampUs) {
        // Passes -1 for both ad indices, which makes isAd return false, and also -1 for the period
        // index.
        this(value, -1, -1, timestampUs, -1);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 key = (CacheKey2) other;
        if (!isSameKey(key) || this.periodIndex != key.periodIndex) {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of timestampUs enter the hash, so timestamps that differ only above
        // bit 31 collide; equals still tells them apart.
        return ((((((((this.value.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInGroup) * 31) + ((int) this.timestampUs)) * 31) + this.periodIndex;
    }

    // Compares every field except periodIndex.
    public final boolean isSameKey(CacheKey2 key) {
        if (key == null) {
            return false;
        }
        if (this == key) {
            return true;
        }
        return this.value.equals(key.value) && this.adGroupIndex == key.adGroupIndex && this.adIndexInGroup == key.adIndexInGroup && this.timestampUs == key.timestampUs;
    }

    public CacheKey2(Object value, long timestampUs, int periodIndex) {
        this(value, -1, -1, timestampUs, periodIndex);
    }

    public final boolean isAd() {
        return this.adGroupIndex != -1;
    }
}
