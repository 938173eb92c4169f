/*
 * Resumes a suspended call on RequestHolder2: invokeSuspend keeps the value it was given and
 * re-enters owner.execute with this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public final RequestHolder2 owner;
    public RequestHolder2 target;
    public int label;
    public Object result;

    public SuspendingContinuation(RequestHolder2 requestHolder2, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = requestHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the other bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
