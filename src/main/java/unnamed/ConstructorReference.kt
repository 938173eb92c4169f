/*
 * Supplier that builds a new ConfigHolder every time it is invoked.
 */
package unnamed

object ConstructorReference : () -> ConfigHolder {
    override fun invoke(): ConfigHolder = ConfigHolder()
}
