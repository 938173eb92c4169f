/*
 * Carries a non-null RenderError as an EventType2 variant; a null errors argument throws
 * NullPointerException before any field is set.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

import java.util.Objects;

public final class AdErrorHandler extends EventType2 {
   public final RenderError errors;

   public AdErrorHandler(RenderError errors) {
      super();
      Objects.requireNonNull(errors);
      this.errors = errors;
   }
}
