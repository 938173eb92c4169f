/*
 * Bundles the inputs for rendering one VAST creative into an immutable value: the creative model,
 * its width and height, a tag, impression and click tracker lists, an optional duration and a
 * tracking offset.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCreative;

import java.util.List;
import java.util.Objects;

public final class RenderRequest {
   public final VastCreative model;
   public final int width;
   public final int height;
   public final String tag;
   public final List impressionTrackers;
   public final List clickTrackers;
   public final Long durationMillis;
   public final TrackingOffset config;

   public RenderRequest(VastCreative model, int width, int height, String tag, List impressionTrackers, List clickTrackers, Long durationMillis, TrackingOffset config) {
      super();
      // Only model and the two tracker lists are checked, so tag, durationMillis and config may be
      // null and readers must handle that.
      Objects.requireNonNull(model);
      Objects.requireNonNull(impressionTrackers);
      Objects.requireNonNull(clickTrackers);
      this.model = model;
      this.width = width;
      this.height = height;
      this.tag = tag;
      // The lists are stored as given, not copied, so later changes made by the caller show
      // through.
      this.impressionTrackers = impressionTrackers;
      this.clickTrackers = clickTrackers;
      this.durationMillis = durationMillis;
      this.config = config;
   }
}
