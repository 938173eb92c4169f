/*
 * Suspend lambda that takes one Boolean and returns a Boolean, with six behaviors chosen by index.
 * invoke casts its first argument to Boolean and has create build a fresh instance of the same
 * index holding that value in result. It then runs invokeSuspend on that instance with Unit as the
 * resume value. Indices 0, 1 and 3 return the negation of the stored value; 2, 4 and any other
 * index return it unchanged. invoke never changes the instance it is called on; each call works on
 * its own copy.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

public final class BooleanSuspendLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the behavior; it is fixed at construction and carried into every instance made by
     * create.
     */
    public final int index;
    /**
     * Argument captured by create; only invokeSuspend reads it.
     */
    public boolean result;

    /**
     * The first argument goes to the base as the arity; create always passes 2, matching the
     * two-argument invoke.
     */
    public BooleanSuspendLambda(int i, Continuation2 continuation2, int i2) {
        super(i, continuation2);
        this.index = i2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        BooleanSuspendLambda booleanSuspendLambda;
        // Any index outside 0 to 4 is rebuilt as index 5, which invokeSuspend handles in its
        // default branch, so the outcome does not change.
        switch (this.index) {
            case 0:
                booleanSuspendLambda = new BooleanSuspendLambda(2, continuation2, 0);
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean argument.
                booleanSuspendLambda.result = ((Boolean) obj).booleanValue();
                return booleanSuspendLambda;
            case 1:
                booleanSuspendLambda = new BooleanSuspendLambda(2, continuation2, 1);
                booleanSuspendLambda.result = ((Boolean) obj).booleanValue();
                return booleanSuspendLambda;
            case 2:
                booleanSuspendLambda = new BooleanSuspendLambda(2, continuation2, 2);
                booleanSuspendLambda.result = ((Boolean) obj).booleanValue();
                return booleanSuspendLambda;
            case 3:
                booleanSuspendLambda = new BooleanSuspendLambda(2, continuation2, 3);
                booleanSuspendLambda.result = ((Boolean) obj).booleanValue();
                return booleanSuspendLambda;
            case 4:
                booleanSuspendLambda = new BooleanSuspendLambda(2, continuation2, 4);
                booleanSuspendLambda.result = ((Boolean) obj).booleanValue();
                return booleanSuspendLambda;
            default:
                booleanSuspendLambda = new BooleanSuspendLambda(2, continuation2, 5);
                booleanSuspendLambda.result = ((Boolean) obj).booleanValue();
                return booleanSuspendLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // The second argument must be a Continuation2; it is passed to create for the new
                // instance.
                return ((BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Example: index 0 with result true returns false, and with false returns true.
                return Boolean.valueOf(!this.result);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!this.result);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Example: index 2 with result true returns true; the value passes through as is.
                return Boolean.valueOf(this.result);
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!this.result);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(this.result);
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(this.result);

        }
    }
}
