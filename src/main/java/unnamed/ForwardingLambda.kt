/*
 * Draw callback that forwards its captured target, sender, index range and options to
 * DrawHelper.draw, reading the request's layout direction only when it is invoked.
 */
package unnamed

class ForwardingLambda(
    @JvmField val connection: DrawTarget,
    @JvmField val sender: DrawSender,
    @JvmField val context: Request,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val options: DrawOptions,
) : (Canvas2) -> Unit {
    override fun invoke(p1: Canvas2) {
        DrawHelper.draw(p1, connection, sender, this.context.connection.layoutDirection, this.startIndex, this.endIndex, this.options)
    }
}
