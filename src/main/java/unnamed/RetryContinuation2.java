/*
 * Continuation for a RetrySwitchFunction suspend call: invokeSuspend records the resumed value and
 * re-enters owner.runSuspend with this object as the continuation.
 */
package unnamed;

public final class RetryContinuation2 extends Continuation3 {
    public final RetrySwitchFunction owner;

    public Object result;
    public int resultState;

    public RetryContinuation2(RetrySwitchFunction owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws RetryException {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        resultState = resultState | Integer.MIN_VALUE;
        // Any RetryException thrown by runSuspend passes straight to whoever resumed this
        // continuation.
        return this.owner.runSuspend(null, this);
    }
}
