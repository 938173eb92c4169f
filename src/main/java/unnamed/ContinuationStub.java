/*
 * Coroutine continuation that, on each resumption, stores the incoming result, flags its label and
 * re-enters the owner's execute with itself so the state machine can continue.
 */
package unnamed;

public final class ContinuationStub extends ContinuationBase {
    public Object result;
    public int label;
    public final StateHolder owner;

    public ContinuationStub(StateHolder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
