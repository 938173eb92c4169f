package unnamed;

import kotlin.time.TimeMark;

public interface OrderedTimeMark extends TimeMark, Comparable {
    /**
     * Returns the duration between this time mark and the given one.
     */
    long elapsedSince(OrderedTimeMark other);
}
