/*
 * Wraps a LinearViewModel as an AdRenderBase variant.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;

public final class LinearAdWrapper extends AdRenderBase {
   public final LinearViewModel linearRenderer;

   /**
    * Unlike the other constructors here, linearRenderer is not null-checked, so this field may
    * hold null.
    */
   public LinearAdWrapper(LinearViewModel linearRenderer) {
      super();
      this.linearRenderer = linearRenderer;
   }
}
