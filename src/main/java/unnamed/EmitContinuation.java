package unnamed;

public final class EmitContinuation extends ContinuationBase {

    public final ShowEventTransformer owner;
    public int label;
    public Object result;

    public EmitContinuation(ShowEventTransformer session, Continuation2 continuation2) {
        super(continuation2);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label before re-entering emit with this continuation; result holds
        // the value it resumes with.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
