/*
 * Wraps a no-argument block as a two-argument suspend lambda whose body runs the block and returns
 * Unit. invoke builds a fresh instance bound to the given continuation through create, keeping the
 * same variant and block, and then runs that copy's invokeSuspend. Variant 0 hands the block to
 * TaskDispatcher inside a DelayedTask2 built with 3; every other variant calls the block inline.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendCallWrapper extends SuspendLambdaBase implements Function2 {

    public final int variant; // Represents the type of operation to be performed within the SuspendCallWrapper instance.
    public final Function0 block; // Represents a block of code to be executed within the SuspendCallWrapper instance.

    public SuspendCallWrapper(Function0 block, Continuation2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Any variant outside 0 to 2 becomes 3, so a copy of an instance built with, say, 7
        // carries variant 3.
        switch (variant) {
            case 0:
                return new SuspendCallWrapper(block, continuation, 0);
            case 1:
                return new SuspendCallWrapper(block, continuation, 1);
            case 2:
                return new SuspendCallWrapper(block, continuation, 2);
            default:
                return new SuspendCallWrapper(block, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        switch (variant) {
            case 0:
                // The first argument is cast to CoroutineScope for variants 0 to 2 and to Unit
                // otherwise, but create ignores it, so only the continuation is carried into the
                // copy.
                SuspendCallWrapper wrapper = (SuspendCallWrapper) create((CoroutineScope) p1, (Continuation2) continuation);
                // The copy, not this instance, runs the body, so each invoke call works with its
                // own continuation-bound instance.
                return wrapper.invokeSuspend(Unit.INSTANCE);
            case 1:
                wrapper = (SuspendCallWrapper) create((CoroutineScope) p1, (Continuation2) continuation);
                return wrapper.invokeSuspend(Unit.INSTANCE);
            case 2:
                wrapper = (SuspendCallWrapper) create((CoroutineScope) p1, (Continuation2) continuation);
                return wrapper.invokeSuspend(Unit.INSTANCE);
            default:
                wrapper = (SuspendCallWrapper) create((Unit) p1, (Continuation2) continuation);
                return wrapper.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        switch (variant) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(input);
                // The block is not called here; it is wrapped and passed to TaskDispatcher, and
                // Unit is returned once dispatch returns.
                TaskDispatcher.dispatch(new DelayedTask2(3, block));
                return Unit.INSTANCE;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(input);
                block.invoke();
                return Unit.INSTANCE;
            case 2:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(input);
                block.invoke();
                return Unit.INSTANCE;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(input);
                block.invoke();
                return Unit.INSTANCE;
        }
    }

}
