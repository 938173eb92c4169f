/*
 * Continuation state for one suspending function. invokeSuspend stores the resumed result, sets
 * the sign bit of label to mark a resumption, and re-enters the owner with this object so it can
 * continue from the saved fields.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation3 {
    public CallContext context;
    public Completion callback;
    public SuspendFunction source;
    public Object result;
    public int label;

    public final SuspendFunction owner;

    public SuspendContinuation8(SuspendFunction suspendFunction, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object method) {
        this.result = method;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
