/*
 * Continuation for StreamUrlResolver.consumeChunk. Resuming stores the result, sets the sign bit
 * of label and re-enters consumeChunk with null arguments and this object.
 */
package unnamed;

public final class SuspendContinuation4
extends ContinuationBase {
    public Object result;
    public int label;
    public final StreamUrlResolver resolver;

    public SuspendContinuation4(StreamUrlResolver streamUrlResolver, ContinuationBase continuationBase) {
        super(continuationBase);
        this.resolver = streamUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.resolver.consumeChunk(null, null, this);
        // The suspension marker passes straight up to the caller; any other value is wrapped in
        // ResultWrapper2.
        if (object == SuspendState.COROUTINE_SUSPENDED) {
            return object;
        }
        return new ResultWrapper2(object);
    }
}
