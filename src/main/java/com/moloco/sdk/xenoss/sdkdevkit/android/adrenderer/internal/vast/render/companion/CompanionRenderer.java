/*
 * Extends Renderable with reset, so companion renderers expose their session and can also be
 * reset.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Renderable;

public interface CompanionRenderer extends Renderable {
   void reset();
}
