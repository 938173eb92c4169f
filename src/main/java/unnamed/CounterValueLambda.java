/*
 * A suspend lambda that runs one native shared-counter operation: kind 0 reads the counter value,
 * and any other kind increments it and reads the new value. create copies the holder, mapping kind
 * 0 to 0 and every other kind to 1, and invoke builds such a copy and runs it at once. The counter
 * id comes from the holder's lazily created CounterKey, so the first call triggers its creation.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterValueLambda extends BaseSuspendLambda implements Function2 {
  public final FileLocker counterHolder;
  public final int kind;

  public CounterValueLambda(FileLocker counterHolder, Continuation2 completion, int kind) {
    // Arity 2 matches Function2's scope and completion arguments.
    super(2, completion);
    this.kind = kind;
    this.counterHolder = counterHolder;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    return kind == 0 ? new CounterValueLambda(this.counterHolder, completion, 0) : new CounterValueLambda(this.counterHolder, completion, 1);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    Object result =
            kind == 0 ? (Object) ((CounterValueLambda) create(scope,
                    (Continuation2) completion))
                    .invokeSuspend(Unit.INSTANCE) :
                    (Object) ((CounterValueLambda) create(scope,
                            (Continuation2) completion))
                      .invokeSuspend(Unit.INSTANCE);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    NativeSharedCounter nativeCounter = CounterKey.nativeCounter;
    int counterValue;
    // Neither branch suspends; the boxed counter value is returned directly as the result.
    if (kind == 0) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecker.throwOnFailure(result);
      counterValue = nativeCounter.nativeGetCounterValue(((CounterKey) this.counterHolder.counterLazy.getValue()).counterId);
      return new Integer(counterValue);
    } else {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecker.throwOnFailure(result);
      counterValue = nativeCounter.nativeIncrementAndGetCounterValue(((CounterKey) this.counterHolder.counterLazy.getValue()).counterId);
      return new Integer(counterValue);
    }
  }
}
