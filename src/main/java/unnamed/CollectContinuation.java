/*
 * Holds the state of a suspended SwitchingFlow.collect call. The fields keep its locals across
 * suspension, and resuming re-enters collect on owner with this object.
 */
package unnamed;

public final class CollectContinuation
extends ContinuationBase {
    public Object result;
    public Throwable exception;
    public ValueCollector flowCollector;
    public SwitchingFlow upstream;
    public long position;
    public int label;
    public final SwitchingFlow owner;

    public CollectContinuation(SwitchingFlow switchingFlow, Continuation2 continuation2) {
        super(continuation2);
        this.owner = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering collect, marking the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
