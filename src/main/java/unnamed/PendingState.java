/*
 * Mutable holder for a count, a ready flag, a start time and two untyped values.
 */
package unnamed;

public final class PendingState {
    public int count;
    public boolean ready;
    public long startMillis;
    public Object extra;
    public Object value;
}
