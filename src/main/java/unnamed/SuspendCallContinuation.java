/*
 * Holds a suspend call's state across suspension. invokeSuspend saves the resumed result, sets
 * label's sign bit to mark resumption, and re-enters AtomicHelper.suspendCall with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SuspendCallContinuation extends ContinuationBase {
  public CallTarget owner;
  public Function2 block;
  public CoroutineContext coroutineContext;
  public Object result;
  public int label;

  public SuspendCallContinuation(Continuation2 completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return AtomicHelper.suspendCall(null, null, this);
  }
}
