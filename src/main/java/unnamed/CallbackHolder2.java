/*
 * Declares a plain holder of public, mutable slots for listener futures and result values. It has
 * no methods, so callers assign and read each field directly, and a field stays null until
 * something sets it.
 */
package unnamed;

public final class CallbackHolder2 implements CallbackSource {
    public FutureRef listener;
    public FutureRef clickListener;
    public FutureRef errorListener;
    public FutureRef completeListener;
    public ValueRef clickResult;
    public FutureRef expireListener;
    public FutureRef timeoutListener;
    public ValueRef errorResult;
    public FutureRef retryListener;
    public FutureRef startListener;
    public FutureRef skipListener;
    public ValueRef dismissResult;
    public FutureRef cancelListener;
    public FutureRef successListener;
    public ValueRef result;
    public ValueRef rewardResult;
}
