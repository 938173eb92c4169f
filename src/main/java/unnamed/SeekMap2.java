package unnamed;

/**
 * Has the same methods as SeekMap, but getSeekPoints returns SeekPoints2.
 */
public interface SeekMap2 {
    long getDurationUs();

    SeekPoints2 getSeekPoints(long j);

    boolean isSeekable();
}
