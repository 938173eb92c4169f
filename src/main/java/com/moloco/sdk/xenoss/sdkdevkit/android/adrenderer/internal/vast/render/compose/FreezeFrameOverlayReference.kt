package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameOverlayView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.defaultFreezeFrameOverlayView

/**
 * Reference to the default freeze frame overlay view factory for the linear video player.
 **/
internal val freezeFrameOverlayReference: (Context, LinearViewModel) -> FreezeFrameOverlayView =
  ::defaultFreezeFrameOverlayView
