/*
 * Stores eleven arguments and two ints, so that a caller supplying only a composer and an int can
 * later rerun owner.render with the full argument list.
 */
package unnamed

// Re-invokes the owner's content with the captured arguments and the given composer.
class ForwardingLambda2(
    private val owner: RequestDispatcher2,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Any?,
    private val arg8: Any?,
    private val arg9: Any?,
    private val arg10: Any?,
    private val arg11: Any?,
    private val arg12: Int,
    private val arg13: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 is not used. arg12 has its lowest bit forced on before forwarding (4 becomes
     * 5, 5 stays 5), and arg13 passes through unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        owner.render(
            arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11,
            p1,
            arg12 or 1,
            arg13
        )
    }
}
