/*
 * Resumption state for mediaFile.resolveSuspend. It keeps slots for the ad and the current render
 * asset between suspension points.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderAsset;
import unnamed.ContinuationBase;

public final class VastRenderContinuation extends ContinuationBase {
    public final VastMedia mediaFile;
    public VastMedia ad;
    public RenderAsset currentMediaFile;
    public Object result;
    public int label;

    public VastRenderContinuation(VastMedia mediaFile, ContinuationBase completion) {
        super(completion);
        this.mediaFile = mediaFile;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label = this.label | 0x80000000;
        // Re-enters resolveSuspend on the stored mediaFile with null, 0L and this continuation, so
        // execution picks up from the saved label.
        return this.mediaFile.resolveSuspend(null, 0L, this);
    }
}
