/*
 * Builds, when invoked, the failure text for a view-overlap check, reading the other view from its
 * reference at that moment so later reassignments appear.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

class OverlapCheckMessage(
    private val thresholdPercent: Float,
    private val overlapInfo: OverlapInfo,
    private val otherViewRef: Ref.ObjectRef<*>,
    private val overlappingView: View
) : () -> String {

    override fun invoke(
    ): String {
        return "Check failed: view is covered by another view ($thresholdPercent% / ${overlapInfo.percent}%) - ${otherViewRef.element}, overlapping view - $overlappingView)"
    }
}
