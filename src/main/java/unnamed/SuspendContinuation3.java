/*
 * Continuation that rethrows a failure result and otherwise returns the result unchanged, passing
 * completion and context to the base.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendContinuation3 extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public SuspendContinuation3(Continuation2 completion, CoroutineContext context) {
        super(completion, context);
    }
}
