package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;

/**
 * Has the same methods as SeekMap; getSeekPoints returns exoplayer's SeekPoints.
 */
public interface SeekMap2 {
    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    boolean isSeekable();
}
