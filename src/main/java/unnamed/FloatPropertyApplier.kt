/*
 * Assigns a float to a PropertyHost, marks it dirty, then calls update.
 */
package unnamed

object FloatPropertyApplier : Function2<PropertyHost, Float, Unit> {
    override fun invoke(p1: PropertyHost, p2: Float) {
        p1.value = p2
        p1.dirty =true
        p1.update()
    }

}
