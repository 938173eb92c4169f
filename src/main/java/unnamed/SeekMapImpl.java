/*
 * Seek map that is always seekable, reports Long.MIN_VALUE + 1 as its duration and turns any time
 * into one point built from that time and 0.
 */
package unnamed;

public final class SeekMapImpl implements SeekPositionMap {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPosition seekPoint = new SeekPosition(timeUs, 0);
        return new SeekPointPair(seekPoint, seekPoint);
    }
}
