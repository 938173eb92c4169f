/*
 * Duration units for day, hour and second, each carrying its text suffix; PARSER holds one shared
 * DurationParser.
 */
package unnamed;

public enum DurationUnit {
    Day("d", 86400000L),
    Hour("h", 3600000L),
    Second("s", 1000L);
    
    public static final DurationParser PARSER = new DurationParser();
    public final String suffix;

    DurationUnit(String suffix, long millis) {
        this.suffix = suffix;
    }
}
