/*
 * Describes a click target as a center and spread point, defaulting to (0.5, 0.5) and (0.1, 0.1),
 * plus an optional seed.
 */
package unnamed

import android.graphics.PointF

data class ClickArea(val center: PointF = DEFAULT_CENTER, val spread: PointF = DEFAULT_SPREAD, val seed: Long? = null) {
    companion object {
        @JvmField
        val DEFAULT_CENTER = PointF(.5f, .5f)
        @JvmField
        val DEFAULT_SPREAD = PointF(.1f, .1f)
    }
}
