/*
 * Channel state holding an optional cause; equality and hashing use only that cause.
 */
package unnamed

class Closed(
        @JvmField val cause: Throwable?
) : ChannelState() {
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
    override fun hashCode(): Int = cause?.hashCode() ?: 0
    override fun toString(): String = "Closed($cause)"
}
