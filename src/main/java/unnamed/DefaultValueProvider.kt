/*
 * Function object that returns DefaultValue each time it is invoked.
 */
package unnamed

object DefaultValueProvider : () -> Any? {
    override fun invoke(): Any? {
        val provider: ValueSource = ValueSources.current

        return DefaultValue
    }
}
