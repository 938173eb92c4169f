/*
 * Holds an immutable pair of long start and end values; nothing checks their order.
 */
package unnamed;

public final class TimeSpan {
    public final long startTime;
    public final long endTime;

    public TimeSpan(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
