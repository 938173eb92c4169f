/*
 * Runs one action against a ListenerHub, chosen by the kind fixed at construction: kind 0 advances
 * the hub's start and stop phases, kind 2 calls onOpen on every registered listener, and kind 4 or
 * any unmatched value calls onClose. Kinds 1 and 3 iterate the listeners but call neither
 * callback.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final ListenerHub target;

    public TaskRunner(ListenerHub target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // When state is 0 the start task is dispatched and phase becomes 4; then, if nothing
            // is pending and start has happened in this or an earlier run, the stop task follows
            // and phase becomes 5, so one run does both when state and pending are both 0.
            case 0: {
                ListenerHub hub = target;
                if (hub.state == 0) {
                    hub.started = true;
                    MainExecutor.dispatch(MainExecutor.DEFAULT, hub.startTask);
                    hub.phase = 4;
                }

                if (hub.pending == 0 && hub.started) {
                    MainExecutor.dispatch(MainExecutor.DEFAULT, hub.stopTask);
                    hub.done = true;
                    hub.phase = 5;
                }
                break;
            }
            case 1: {
                Iterator iterator = ((CopyOnWriteArrayList) target.listeners).iterator();
                while (iterator.hasNext()) {
                    ActionListener actionListener = (ActionListener) iterator.next();
                    actionListener.getClass();
                }
                break;
            }
            case 2: {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during a callback affect only later runs and raise no
                // ConcurrentModificationException.
                Iterator iterator = ((CopyOnWriteArrayList) target.listeners).iterator();
                while (iterator.hasNext()) {
                    ActionListener actionListener = (ActionListener) iterator.next();
                    actionListener.onOpen();
                }
                break;
            }
            case 3: {
                Iterator iterator = ((CopyOnWriteArrayList) target.listeners).iterator();
                while (iterator.hasNext()) {
                    ActionListener actionListener = (ActionListener) iterator.next();
                    actionListener.getClass();
                }
                break;
            }
            // Reached by kind 4 and every kind outside 0 to 3, including negatives.
            default: {
                Iterator iterator = ((CopyOnWriteArrayList) target.listeners).iterator();
                while (iterator.hasNext()) {
                    ActionListener actionListener = (ActionListener) iterator.next();
                    actionListener.onClose();
                }
                break;
            }
        }
    }
}
