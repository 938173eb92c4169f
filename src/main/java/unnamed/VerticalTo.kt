/*
 * Holds a single y coordinate and passes 3 to AbstractOffset.
 */
package unnamed

data class VerticalTo(val y: Float) : AbstractOffset(3) {}
