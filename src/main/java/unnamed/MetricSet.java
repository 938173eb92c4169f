/*
 * Immutable record of eleven int values that the constructor sets once and that callers read
 * directly through public final fields.
 */
package unnamed;

public final class MetricSet {
    public final int value0;
    public final int value1;
    public final int value2;
    public final int value3;

    public final int value4;

    public final int value5;
    public final int value6;
    public final int value7;
    public final int value8;
    public final int value9;
    public final int value10;

    /**
     * Arguments are stored by position with no range or sign checks, so value0 gets the first
     * argument and value10 the last, and callers must keep that order.
     */
    public MetricSet(int value0, int value1,
                     int value2, int value3, int value4, int value5,
                     int value6, int value7, int value8, int value9, int value10) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
    }
}
