/*
 * A continuation that, when resumed, stores the value it received and calls flow.emit again with
 * null and itself.
 */
package unnamed;

public final class EmitContinuation5 extends ContinuationBase {
    public final CollectorWrapper flow;

    public Object result;

    public int resultLabel;

    public EmitContinuation5(CollectorWrapper flow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower label bits
        // unchanged.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
