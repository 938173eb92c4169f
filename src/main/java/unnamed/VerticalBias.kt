/*
 * Wraps a vertical bias value, which toString prints under the name Vertical.
 */
package unnamed

data class VerticalBias(@JvmField val bias: Float) {
    override fun toString(): String = "Vertical(bias=$bias)"
}
