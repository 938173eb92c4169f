/*
 * Resumption state for VastXmlHelper.collectListSuspend. On resume it records the result and calls
 * that function again with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

import unnamed.Continuation2;
import unnamed.ContinuationBase;

public final class VastListContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public ArrayList items;

    public VastListContinuation2(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Sets bit 31 and keeps the lower state bits, so label 2 becomes 0x80000002.
        this.label = this.label | 0x80000000;
        return VastXmlHelper.collectListSuspend(null, this);
    }
}
