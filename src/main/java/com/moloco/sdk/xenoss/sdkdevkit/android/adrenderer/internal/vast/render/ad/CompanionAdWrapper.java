/*
 * Wraps a CompanionAdPresenter as an AdRenderBase variant, the companion counterpart of
 * LinearAdWrapper.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdPresenter;

public final class CompanionAdWrapper extends AdRenderBase {
   public final CompanionAdPresenter companionRenderer;

   /**
    * No null check is made, so companionRenderer may be null.
    */
   public CompanionAdWrapper(CompanionAdPresenter companionRenderer) {
      super();
      this.companionRenderer = companionRenderer;
   }
}
