package unnamed

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

/** Duration and interpolator used for animations. */
data class AnimationConfig(
    val durationMs: Long = 200L,
    val interpolator: TimeInterpolator = DecelerateInterpolator()
)
