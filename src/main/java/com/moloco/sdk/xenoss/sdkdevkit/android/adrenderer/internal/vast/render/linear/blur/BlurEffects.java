/*
 * Creates a RenderEffect that blurs by separate horizontal and vertical radii, with CLAMP
 * extending edge pixels wherever sampling falls outside the content.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur;

import android.graphics.RenderEffect;
import android.graphics.Shader;

public abstract class BlurEffects {
    public static RenderEffect blurEffect(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }
}
