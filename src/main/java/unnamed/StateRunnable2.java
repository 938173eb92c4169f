/*
 * Each run performs the single step picked at construction: 0 tears down the entries and the held
 * resource, 1 notifies the listener unless released, 2 marks the machine finished, and any other
 * code advances it.
 */
package unnamed;

// Runs one of several actions on a state machine, chosen by opCode.
public final class StateRunnable2 implements Runnable {
    public final int opCode;
    public final StateMachine stateMachine;

    public StateRunnable2(StateMachine stateMachine, int opCode) {
        this.opCode = opCode;
        this.stateMachine = stateMachine;
    }

    @Override
    public final void run() {
        switch (opCode) {
            case 0: {
                StateMachine machine = this.stateMachine;
                // Every entry is reset, but target and callback are cleared together only when
                // target was set.
                for (StateEntry entry : machine.entries) {
                    entry.reset(true);
                    if (entry.target != null) {
                        entry.target = null;
                        entry.callback = null;
                    }
                }
                ResourceHolder holder = machine.resourceHolder;
                ReleasableResource resource = (ReleasableResource) holder.secondary;
                // Nulling the resource after release means a later teardown finds nothing to
                // release again; tertiary is cleared either way.
                if (resource != null) {
                    resource.release();
                    holder.secondary = null;
                }
                holder.tertiary = null;
                return;
            }
            case 1: {
                StateMachine machine = this.stateMachine;
                // No notification is sent once released, and getClass() throws
                // NullPointerException if listener is null.
                if (!machine.released) {
                    machine.listener.getClass();
                    ((StateListener) machine.listener).onStateChanged(machine);
                }
                return;
            }
            case 2: {
                StateMachine machine = this.stateMachine;
                // This only sets the flag; no listener is notified.
                machine.finished = true;
                return;
            }
            default:
                this.stateMachine.advance();
                return;
        }
    }
}
