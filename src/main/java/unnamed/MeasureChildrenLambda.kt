/*
 * Runs the placement step for a linear layout. It collects each child's main-axis size, lets
 * `placer` write main-axis positions into `sizes`, then places every child at its position. The
 * cross-axis offset comes from an alignment strategy or a bias. Orientation 1 treats width as the
 * main axis.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

public class MeasureChildrenLambda(public val layoutInfo: Context3, public val placeables: Array<DrawTarget>, public val placer: Function5<Int, IntArray, LayoutDirection, Request, IntArray, Unit>, public val totalWeight: Int, public val arrangement: Request, public val sizes: IntArray, public val orientation: Int, public val alignments: Array<KeyChainBuilder>, public val spacing: CacheKeyBuilder, public val crossAxisSize: Int, ref: Ref.IntRef) : Lambda<Unit>(1), Function1<Canvas2, Unit> {
    override fun invoke(scope: Canvas2) {
        // The loop reads `placeables` up to this count, so the array must have at least that many
        // entries.
        val count = layoutInfo.measureInfo.size
        // Main-axis size of each child.
        val intArray = IntArray(count)
        var i = 0
        while (i < count) {
            val placeable = placeables[i]
            intArray[i] = if (orientation == 1) placeable.width else placeable.height
            i++
        }
        // The placer receives the main-axis sizes and writes positions into `sizes`, which are
        // then read per child below.
        placer.invoke(totalWeight, intArray, arrangement.layoutInfo.layoutDirection, arrangement, sizes)
        var position = 0
        for (myDrawTarget in placeables) {
            val next = position + 1
            val keyValuePair = alignments[position]
            val crossSize = if (orientation == 1) myDrawTarget.height else myDrawTarget.width
            // This is the free space on the cross axis that the offset distributes.
            val remaining = crossAxisSize - crossSize
            // When orientation is 1, the cross axis is vertical, so the direction is fixed to Ltr.
            val layoutDirection = if (orientation == 1) LayoutDirection.Ltr else arrangement.layoutInfo.layoutDirection
            // Cross-axis offset, either from an alignment strategy or from a bias in [-1, 1].
            val offset = when (spacing.type) {
                0 -> (spacing.strategy as ArrangementStrategy).arrange(remaining, layoutDirection)
                else -> MathUtils.round((1 + (spacing.strategy as VerticalBias).bias) * (remaining / 2.0f))
            }
            // When orientation is 1, the position is x and the offset is y; otherwise they swap.
            if (orientation == 1) {
                Canvas2.place(myDrawTarget, sizes[position], offset, 0f)
            } else {
                Canvas2.place(myDrawTarget, offset, sizes[position], 0f)
            }
            position = next
        }
    }
}
