/*
 * A factory callback that returns a new ProtoHolder built with 0 each time.
 */
package unnamed

object ProtoConstructorRef : () -> ProtoHolder {
    override fun invoke(): ProtoHolder = ProtoHolder(0)
}
