/*
 * A data class holding a single Float x that passes the constant 3 to AbstractOffset.
 */
package unnamed

data class HorizontalTo(val x: Float) : AbstractOffset(3)
