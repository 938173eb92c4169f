/*
 * Resumes a suspended emit by storing the resume value and calling the collector's emit again with
 * this object as its continuation.
 */
package unnamed;

// Continuation state for a suspended emit call on the collector.
public final class EmitContinuation2 extends ContinuationBase {
    public Object result;
    public final ForwardingCollector collector;
    public int label;

    public EmitContinuation2(ForwardingCollector collector, SuspendContinuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, which emit can check to tell a resumed call from a first one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
