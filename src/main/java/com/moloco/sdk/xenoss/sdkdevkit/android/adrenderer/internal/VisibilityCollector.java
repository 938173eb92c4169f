/*
 * Suspend lambda that takes a Boolean and writes it into one of three ObservableState fields of an
 * AdRenderHolder: visibleState for variant 0, enabledState for 1, and focusedState for any other
 * value. invoke builds a fresh copy through create that carries the Boolean in newState, then runs
 * invokeSuspend on that copy at once. invokeSuspend checks the incoming result, updates the chosen
 * state and returns Unit in a single step. The holder and variant are shared by every copy.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.BaseSuspendLambda;
import unnamed.CoroutineMarkers;
import unnamed.ObservableState;
import unnamed.ResultChecker;
import unnamed.SuspendContinuation;

public final class VisibilityCollector extends BaseSuspendLambda implements Function2 {
    /**
     * Set only by create on the new copy, never on the instance that receives invoke.
     */
    public boolean newState;
    // Selects which of the holder's states receives the collected value.
    public final int variant;
    public final AdRenderHolder holder;

    /**
     * Arity 2 goes to the base class, matching the value-and-continuation pair that invoke takes.
     */
    public VisibilityCollector(AdRenderHolder adRenderHolder, SuspendContinuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.holder = adRenderHolder;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        switch (this.variant) {
            case 0:
                VisibilityCollector visibilityCollector = new VisibilityCollector(this.holder, continuation, 0);
                visibilityCollector.newState = ((Boolean) obj).booleanValue();
                return visibilityCollector;
            case 1:
                VisibilityCollector visibilityCollector2 = new VisibilityCollector(this.holder, continuation, 1);
                visibilityCollector2.newState = ((Boolean) obj).booleanValue();
                return visibilityCollector2;
            default:
                VisibilityCollector visibilityCollector3 = new VisibilityCollector(this.holder, continuation, 2);
                visibilityCollector3.newState = ((Boolean) obj).booleanValue();
                return visibilityCollector3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing here makes a null value fail with a NullPointerException before any copy is
        // made.
        value.booleanValue();
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        switch (this.variant) {
            case 0:
                // Running on a copy gives each call its own newState instead of overwriting this
                // instance's field.
                return ((VisibilityCollector) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((VisibilityCollector) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VisibilityCollector) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarkers coroutineMarkers = CoroutineMarkers.COROUTINE_SUSPENDED;
        int i2 = this.variant;
        AdRenderHolder adRenderHolder = this.holder;
        switch (i2) {
            case 0:
                // The incoming result is checked before any state is touched, so if this throws,
                // the state keeps its old value.
                ResultChecker.throwOnFailure(obj);
                boolean z = this.newState;
                ObservableState observableState = adRenderHolder.visibleState;
                Boolean valueOf = Boolean.valueOf(z);
                // The new Boolean is the second argument; the first is null in all three branches.
                observableState.updateState(null, valueOf);
                return Unit.INSTANCE;
            case 1:
                ResultChecker.throwOnFailure(obj);
                boolean z2 = this.newState;
                ObservableState observableState2 = adRenderHolder.enabledState;
                Boolean valueOf2 = Boolean.valueOf(z2);
                observableState2.updateState(null, valueOf2);
                return Unit.INSTANCE;
            default:
                ResultChecker.throwOnFailure(obj);
                boolean z3 = this.newState;
                ObservableState observableState3 = adRenderHolder.focusedState;
                Boolean valueOf3 = Boolean.valueOf(z3);
                observableState3.updateState(null, valueOf3);
                return Unit.INSTANCE;
        }
    }
}
