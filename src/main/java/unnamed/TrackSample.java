/*
 * Holds one mutable sample record (payload, data, index, time and sync flag) plus a TrackKind used
 * to look up per-track timing. reset overwrites all of these fields and sets kind back to
 * TrackKind.DEFAULT. equals and hashCode both cover all six fields, so changing a sample after it
 * is stored as a key in a hash set or map breaks lookup.
 */
package unnamed;

import java.util.Objects;

public final class TrackSample {
    public Object payload;
    public boolean sync;
    public long timeUs;
    public int index;
    public Object data;

    public TrackKind kind = TrackKind.DEFAULT;

    static {
        String tag = TrackConstants.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
    }

    public final void reset(Object payload, Object data, int index, long timeUs, boolean sync) {
        TrackKind trackKind = TrackKind.DEFAULT;

        this.payload = payload;
        this.data = data;
        this.index = index;
        this.timeUs = timeUs;
        this.kind = trackKind;
        this.sync = sync;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackSample.class.equals(obj.getClass())) {
            TrackSample n = (TrackSample) obj;
            if (Objects.equals(this.payload, n.payload) && Objects.equals(this.data, n.data) && this.index == n.index && this.timeUs == n.timeUs && this.sync == n.sync && Objects.equals(this.kind, n.kind)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.payload;
        // Field hashes are combined with multipliers of 31, and the long time is folded to an int
        // by XORing its high and low halves.
        int combined = StringHelper.combine(obj == null ? 0 : obj.hashCode(), 217, 31, this.data != null ? this.data.hashCode() : 0, 31) + this.index;
        long j = this.timeUs;
        return this.kind.hashCode() + ((((combined * 31) + ((int) (j ^ (j >>> 32)))) * 961) + (this.sync ? 1 : 0)) * 31;
    }

    public final void checkIndex(int i) {
        // Only checks that the track entry exists; a null entry throws NullPointerException.
        this.kind.get(i).getClass();
    }

    public final long getTimeUs(int track, int sample) {
        TrackIndex trackIndex = this.kind.get(track);
        // When the track's count is -1, timesUs is not read and the constant below is returned
        // instead.
        if (trackIndex.count != -1) {
            return trackIndex.timesUs[sample];
        }
        return -9223372036854775807L;
    }
}
