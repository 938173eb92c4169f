package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderCollector
import unnamed.EffectScope
import unnamed.ShowEventTransformer

// Collects the video player state; never returns.
internal fun stateCollector(
  viewModel: VideoPlayerViewModel,
  callback: AdEventListener
): suspend EffectScope.() -> Nothing = {
  viewModel.state.collect(AdRenderCollector(callback, viewModel, 1))
}

// Collects the dispatcher's primary events; never returns.
internal fun primaryEventsCollector(
  viewModel: VideoPlayerViewModel,
  callback: AdEventListener
): suspend EffectScope.() -> Nothing = {
  viewModel.dispatcher.primaryEvents().collect(PlaybackCollector(callback, 0))
}

// Collects the dispatcher's secondary events through a transforming collector.
internal fun secondaryEventsCollector(
  viewModel: VideoPlayerViewModel,
  callback: AdEventListener
): suspend EffectScope.() -> Unit = {
  viewModel.dispatcher.secondaryEvents().collect(ShowEventTransformer(PlaybackCollector(callback, 1), 18))
}
