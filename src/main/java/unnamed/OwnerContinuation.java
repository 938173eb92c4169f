/*
 * Continuation that re-enters CacheFileResolver.resolve, passing itself with the result it
 * received.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CacheFileResolver owner;

    public OwnerContinuation(CacheFileResolver cacheFileResolver, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = cacheFileResolver;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label, then calls resolve with null
        // and zero for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, null, 0, 0, null, this);
    }
}
