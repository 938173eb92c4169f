/*
 * Continuation for a suspending call: invokeSuspend stores the resumed result, sets the sign bit
 * of label, and calls the function again with this continuation as its last argument.
 */
package unnamed;

public final class SuspendContinuation10 extends ContinuationBase {
    public String name;
    public int label;
    public Object result;
    public DispatchState dispatch;
    public CallContext context;
    public final SuspendingCall function;

    public SuspendContinuation10(SuspendingCall suspendingCall, ContinuationBase continuationBase) {
        super(continuationBase);
        this.function = suspendingCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, null, null, this);
    }
}
