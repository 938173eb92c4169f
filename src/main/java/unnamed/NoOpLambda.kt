/*
 * A callback that does nothing when invoked, for places that need a lambda.
 */
package unnamed

object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
