/*
 * A drawing callback that draws target for each Canvas it is given, with id choosing which Canvas
 * helper is called and with which arguments.
 */
package unnamed

internal class DrawLambda(
    private val target: DrawTarget,
    private val id: Int
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        // id selects which of the shared lambda bodies runs
        when (id) {
            // Case 0 alone ignores the passed canvas, calling drawTargetAt with zero offsets.
            0 -> Canvas.drawTargetAt(target, 0, 0, 0f)
            1 -> Canvas.drawTarget(canvas, target, 0, 0)
            2 -> Canvas.drawTarget(canvas, target, 0, 0)
            3 -> Canvas.drawTarget(canvas, target, 0, 0)
            // Case 4 uses drawTargetDefault; ids 1, 2, 3, 5, 6 and any other value all call
            // drawTarget at offset 0, 0.
            4 -> Canvas.drawTargetDefault(canvas, target)
            5 -> Canvas.drawTarget(canvas, target, 0, 0)
            6 -> Canvas.drawTarget(canvas, target, 0, 0)
            else -> Canvas.drawTarget(canvas, target, 0, 0)
        }
    }
}
