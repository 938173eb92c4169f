/*
 * Continuation frame for a suspended ProductDetailsQuery.queryProductDetails call: it stores the
 * resume value and label, then re-enters the query with itself.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ProductDetailsQueryContinuation extends ContinuationBase
{
    public final ProductDetailsQuery delegate;
    public Object lastInput;
    public int label;
    public Object savedResult;
    
    public ProductDetailsQueryContinuation(final ProductDetailsQuery delegate, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.delegate = delegate;
    }
    
    @Override
    public final Object invokeSuspend(final Object lastInput) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.lastInput = lastInput;
        // Setting the sign bit marks this frame as resumed, so the re-entered call can tell it
        // from a fresh invocation; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed because the call resumes from this frame rather than
        // starting a new query.
        return this.delegate.queryProductDetails(null, this);
    }
}
