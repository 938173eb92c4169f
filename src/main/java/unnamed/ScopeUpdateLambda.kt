package unnamed

class ScopeUpdateLambda(
    val owner: RequestDispatcher2,
    val argument1: Any?,
    val argument2: Any?,
    val argument3: Any?,
    val argument4: Any?,
    val argument5: Any?,
    val argument6: Any?,
    val flags: Int
) : (RenderContext, Int) -> Unit {
    // Re-renders the owner with the captured arguments, setting the lowest flag bit.
    override operator fun invoke(context: RenderContext, ignored: Int) {
        // The or keeps every captured flag bit and forces bit 0 on, so 6 becomes 7.
        owner.render(argument1, argument2, argument3, argument4, argument5, argument6, context, flags or 1)
    }
}
