/*
 * Resumes a suspended call to owner.execute: it stores the resumed result, sets the sign bit of
 * label while keeping its lower bits, then runs execute with itself, passing COROUTINE_SUSPENDED
 * straight through and wrapping any other outcome in ResultWrapper2.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public final SuspendingCall owner;
    public Object result;
    public int label;

    public SuspendResultContinuation(SuspendingCall owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(this);
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new ResultWrapper2(outcome);
    }
}
