/*
 * Keeps an InsetsValues in Compose snapshot state next to a name, reporting its edges as
 * BoundsProvider bounds and using it for equality, hashing and text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

internal class NamedRect(value: InsetsValues, val name: String) : BoundsProvider {
    /**
     * With neverEqualPolicy, any write counts as a change even when the new value equals the old
     * one.
     */
    private val rectState: MutableState<InsetsValues> = mutableStateOf(value, neverEqualPolicy())
    private val rect: InsetsValues
        get() = rectState.value

    /**
     * Density and layoutDirection are ignored; each edge comes straight from the stored values.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return rect.left
    }

    override fun getTop(density: Density): Int = rect.top

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return rect.right
    }

    override fun getBottom(density: Density): Int = rect.bottom

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        // Only rect is compared, so instances with different names but equal rects are equal.
        if (other is NamedRect)
            return rect == other.rect

        return false
    }

    override fun hashCode(): Int {
        return rect.hashCode()
    }

    override fun toString(): String {
        return "$name(left=${rect.left}, top=${rect.top}, right=${rect.right}, bottom=${rect.bottom})"
    }
}
