/*
 * Resumption state for CoroutineOwner.observeSettings: invokeSuspend stores the result, sets the
 * top bit of label and calls observeSettings again with this continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends Continuation3 {
    public int label;
    public Object result;
    public final CoroutineOwner owner;

    public SuspendContinuation7(CoroutineOwner coroutineOwner, Continuation3 continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.observeSettings(this.owner, this);
    }
}
