/*
 * Ring buffer of long values read from the head, with the index wrapped by a bit mask; poll does
 * the same for every kind.
 */
package unnamed;

public final class LongRingBuffer2 {
    public long[] buffer;
    public int count;
    public int head;
    public final int kind;
    public int mask;

    public LongRingBuffer2(int code) {
        this.kind = code;
    }

    // Removes and returns the head element; reports an empty buffer and yields 0 when there is none.
    public final long poll() {
        switch (this.kind) {
            case 0:
                long j;
                int i = this.count;
                if (i != 0) {
                    long[] jArr = this.buffer;
                    int i2 = this.head;
                    j = jArr[i2];
                    // Masking wraps correctly only when the buffer length is a power of two and
                    // mask is that length minus one. For example, with length 8 and mask 7, head 7
                    // advances to 8 & 7 = 0.
                    this.head = this.mask & (i2 + 1);
                    this.count = i - 1;
                } else {
                    // If onEmpty returns, 0 is yielded and head and count are left unchanged.
                    CollectionChecks.onEmpty();
                    j = 0L;
                }
                return j;
            default:
                long j2;
                int i3 = this.count;
                if (i3 != 0) {
                    long[] jArr2 = this.buffer;
                    int i4 = this.head;
                    j2 = jArr2[i4];
                    this.head = this.mask & (i4 + 1);
                    this.count = i3 - 1;
                } else {
                    CollectionChecks.onEmpty();
                    j2 = 0L;
                }
                return j2;
        }
    }
}
