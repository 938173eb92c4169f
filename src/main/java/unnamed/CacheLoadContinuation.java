/*
 * Resumable step that stores the incoming result and re-enters CacheFileResolver.load with itself
 * as the continuation.
 */
package unnamed;

public final class CacheLoadContinuation extends ContinuationBase {
    public final CacheFileResolver resolver;
    public Object result;
    public int label;

    public CacheLoadContinuation(CacheFileResolver cacheFileResolver, ContinuationBase continuation) {
        super(continuation);
        this.resolver = cacheFileResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which marks this continuation as resumed for load.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.load(null, this);
    }
}
