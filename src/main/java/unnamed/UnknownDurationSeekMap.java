/*
 * A SeekMap that reports a fixed negative duration but claims to be seekable, answering every seek
 * with a point at byte offset 0 that carries the requested time.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class UnknownDurationSeekMap implements SeekMap {
    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Every timeUs maps to a single point at byte offset 0.
        SeekPoint seekPoint = new SeekPoint(timeUs, 0);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
