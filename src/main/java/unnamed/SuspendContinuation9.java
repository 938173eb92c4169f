/*
 * Continuation for a LockingTask's suspending call. On resume it stores the value and flags its
 * state, then runs owner.runLocked again with itself.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationBase {
    public LockImpl delegate;
    public Object pendingValue;
    public Object suspendResult;
    public int suspendState;

    public final LockingTask owner;

    public SuspendContinuation9(LockingTask lockingTask,
                                ContinuationBase completion) {
        super(completion);
        owner = lockingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Sets the highest bit of suspendState and keeps the lower bits unchanged.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.runLocked(this);
    }
}
