/*
 * Continuation state for a suspended AdRenderCoroutine. invokeSuspend stores the resumed value in
 * result and re-enters AdRenderCoroutine.resume with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import unnamed.ContinuationBase;

public final class SuspendContinuation extends ContinuationBase {
    public AdRenderCoroutine capturedCoroutine;
    public int variant;
    public Object result;
    public final AdRenderCoroutine coroutine;

    public SuspendContinuation(AdRenderCoroutine coroutine, ContinuationBase completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed.
        this.variant |= Integer.MIN_VALUE;
        return AdRenderCoroutine.resume(this.coroutine, this);
    }
}
