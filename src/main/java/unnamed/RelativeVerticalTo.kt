package unnamed

/**
 * Vertical line relative to current position.
 *
 * @property dy Vertical distance from current position
 */
data class RelativeVerticalTo(val dy: Float) : AbstractOffset(3)
