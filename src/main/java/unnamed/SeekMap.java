/*
 * Describes a seekable stream: whether seeking is possible, its duration in microseconds, and the
 * seek points for a given time.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;

public interface SeekMap {

    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
