/*
 * Pairs a timestamp with an item list and orders instances by timestamp alone. Unset entries sort
 * before every set time except Long.MIN_VALUE.
 */
package unnamed;

import java.util.ArrayList;

public final class SortableTimestamp implements Comparable {

    // Long.MIN_VALUE + 1 marks an unset time
    public long timestamp = -9223372036854775807L;

    public final ArrayList items = new ArrayList();

    @Override
    public final int compareTo(Object o) {
        // Long.compare avoids the overflow that subtracting timestamps would hit with the sentinel
        // value.
        return Long.compare(this.timestamp, ((SortableTimestamp) o).timestamp);
    }
}
