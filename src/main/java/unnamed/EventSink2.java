/*
 * Callback interface for timed events, slot-indexed payload offers and clock ticks.
 */
package unnamed;

public interface EventSink2 {
    void onEvent(int event, long time);

    boolean offer(EventPayload value, long slot);

    void onTick(long time);
}
