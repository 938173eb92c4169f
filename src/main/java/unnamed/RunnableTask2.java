/*
 * A Runnable that posts one fixed event to the event listener of the player reached through
 * target.secondary. The typed constructors fix the state at 1, 4, 5 or 7, while the Object/int
 * constructor takes it from its int. run switches on that state, casts target.secondary to
 * SurfaceCallbacks, creates an event time on player.owner.eventListener and sends it there with a
 * per-state event code and step object.
 */
package unnamed;

public final class RunnableTask2 implements Runnable {
    /**
     * Read only by run; states 0 to 8 have their own cases and any other value, negative ones
     * included, falls to the default, which sends code 1032.
     */
    public final int stateId;
    public final MultiRoleHolder target;

    /**
     * Selects state 1, so run sends code 1011 with TaskStepB(9); only the callback holder is kept.
     */
    public RunnableTask2(MultiRoleHolder surfaceCallback, int format, long width, long height) {
        this.stateId = 1;
        this.target = surfaceCallback;
    }

    // Each state posts its own event code and listener step to the event queue.
    @Override
    public final void run() {
        switch (this.stateId) {
            // States 0, 2, 3, 6 and 8 can only come from the Object/int constructor.
            case 0: {
                // target.secondary must hold a SurfaceCallbacks, or this cast throws
                // ClassCastException.
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                // The same queue both creates the event time and receives the event.
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1029, new TaskStepA(2));
                return;
            }
            case 1: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1011, new TaskStepB(9));
                return;
            }
            case 2: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1031, new TaskStepB(17));
                return;
            }
            case 3: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1012, new TaskStepC(21));
                return;
            }
            case 4: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1008, new TaskStepA(17));
                return;
            }
            case 5: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1010, new TaskStepB(0));
                return;
            }
            case 6: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1007, new TaskStepB(2));
                return;
            }
            case 7: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1009, new TaskStepD(25));
                return;
            }
            case 8: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1014, new TaskStepE(29));
                return;
            }
            // Reached for any state outside 0 to 8; for example value 42 from the Object/int
            // constructor sends code 1032 with TaskStepB(11).
            default: {
                SurfaceCallbacks player = (SurfaceCallbacks) this.target.secondary;
                int examineBuilder = ConstantsHolder2.value;
                TaskExecutor eventQueue = player.owner.eventListener;
                eventQueue.sendEvent(eventQueue.createEventTime(), 1032, new TaskStepB(11));
            }
        }
    }

    /**
     * Selects state 5, so run sends code 1010 with TaskStepB(0).
     */
    public RunnableTask2(MultiRoleHolder surfaceCallback, long zero) {
        this.stateId = 5;
        this.target = surfaceCallback;
    }

    /**
     * Selects state 7, so run sends code 1009 with TaskStepD(25).
     */
    public RunnableTask2(MultiRoleHolder surfaceCallback, io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj state,
            EventPayload payload) {
        this.stateId = 7;
        this.target = surfaceCallback;
    }

    /**
     * Uses value directly as the state; for example value 3 makes run send code 1012 with
     * TaskStepC(21).
     */
    public RunnableTask2(MultiRoleHolder surfaceCallback, Object argument, int value) {
        this.stateId = value;
        this.target = surfaceCallback;
    }

    /**
     * Selects state 4, so run sends code 1008 with TaskStepA(17).
     */
    public RunnableTask2(MultiRoleHolder surfaceCallback, String format, long width, long height) {
        this.stateId = 4;
        this.target = surfaceCallback;
    }
}
