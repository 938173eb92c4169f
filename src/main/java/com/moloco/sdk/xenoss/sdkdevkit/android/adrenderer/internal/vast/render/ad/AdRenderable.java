/*
 * Marks ad renderers by extending Renderable without adding any methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Renderable;

public interface AdRenderable extends Renderable {
}
