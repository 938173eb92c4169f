/*
 * Declares a receiver lambda that does nothing when invoked.
 */
package unnamed

val discardingLambda: ReceiverScope.() -> Unit = {}
