/*
 * Value object that pairs an integer tag with a byte array and an offset and length into it, with
 * equality and hashing over all four fields.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedBytes {
    public final int tag;
    public final byte[] payload;
    public final int offset;
    public final int length;

    public TaggedBytes(int tag, byte[] payload, int offset, int length) {
        this.tag = tag;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TaggedBytes.class != obj.getClass()) {
            return false;
        }
        TaggedBytes other = (TaggedBytes) obj;
        // Compares the whole arrays, not only the offset and length slice, so equal slices within
        // different arrays are unequal.
        return this.tag == other.tag
                && this.offset == other.offset
                && this.length == other.length
                && Arrays.equals(this.payload, other.payload);
    }

    @Override
    public final int hashCode() {
        // Mixes payload, tag, offset and length in that order with multiplier 31, the same fields
        // equals compares.
        return ((Arrays.hashCode(this.payload) + this.tag * 31) * 31
                + this.offset) * 31 + this.length;
    }
}
