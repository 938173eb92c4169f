/*
 * Gives a Payload wrapper value equality by delegating equals and hashCode to it.
 */
package unnamed

class ValueWrapper2(val wrapped: Payload) {
    override fun equals(other: Any?): Boolean = other is ValueWrapper2 && other.wrapped == wrapped

    override fun hashCode(): Int = wrapped.hashCode()
}
