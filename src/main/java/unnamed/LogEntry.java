/*
 * Holds one log item: a name, a value, a timestamp, a list of entries and a start/end pair, all
 * set once in the constructor, with the list reference stored as given.
 */
package unnamed;

import java.util.ArrayList;

public final class LogEntry {
    public final String name;
    public final String value;
    public final long timestamp;
    public final ArrayList entries;
    public final int start;
    public final int end;

    public LogEntry(String name, String value, long timestamp, ArrayList entries,
                int start, int end) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.entries = entries;
        this.start = start;
        this.end = end;
    }
}
