/*
 * Turns a touch gesture into a swipe report: it sets a flag on the shared tracker, releases the
 * tracker's lock, and passes the start and end offsets to onSwipe.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch

import com.moloco.sdk.internal.publisher.AdPublisherUtils
import unnamed.EventPass
import unnamed.PackedOffsets
import unnamed.SwipeSource
import unnamed.SwipeState
import unnamed.TouchScope

internal fun touchSwipeCollector(
  tracker: PlaybackStateHolder,
  onSwipe: (PackedOffsets, PackedOffsets) -> Unit
): suspend TouchScope.() -> Unit = {
  val start: SwipeState = SwipeSource.start(this, EventPass.Main, false)
  if (start.down != start.previousDown) {
    start.consume()
  }
  val end = AdPublisherUtils.collectUntilReady(this)
  val lock = tracker.lock
  if (end == null) {
    // A null end means no swipe finished, so only the flag is set and onSwipe is never called.
    tracker.noSwipe = true
    lock.unlock(null)
  } else {
    tracker.hasSwipe = true
    lock.unlock(null)
    onSwipe(
      // Start offset
      PackedOffsets(start.current),
      // End offset
      PackedOffsets(end.current)
    )
  }
}
