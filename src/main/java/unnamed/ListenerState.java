/*
 * Pairs a ListenerHost owner with an atomic closed flag, which starts as false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerState {
    public final AtomicBoolean closed;
    public final ListenerHost owner;

    public ListenerState(ListenerHost owner) {
        this.owner = owner;
        this.closed = new AtomicBoolean(false);
    }
}
