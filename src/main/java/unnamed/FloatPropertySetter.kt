/*
 * Sets a FloatProperty's value, flags it dirty and asks it to update.
 */
package unnamed

object FloatPropertySetter : Function2<FloatProperty, Float, Unit> {
    override fun invoke(p1: FloatProperty, p2: Float) {
        p1.value = p2
        p1.dirty =true
        p1.update()
    }
}
