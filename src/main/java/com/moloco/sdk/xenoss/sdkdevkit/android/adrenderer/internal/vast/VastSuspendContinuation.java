/*
 * Follows the same resumption pattern as the list variant, but re-enters
 * VastXmlHelper.collectSuspend with null and itself after storing the result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import unnamed.Continuation2;
import unnamed.ContinuationBase;

public final class VastSuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public VastSuspendContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Only bit 31 changes; the state index stays in the low bits.
        this.label = this.label | 0x80000000;
        return VastXmlHelper.collectSuspend(null, this);
    }
}
