/*
 * Packs up to five arguments and a content block into a (UiComposer, Int) callback, and fixes at
 * construction whether invoking it calls RequestHelper.start or the block's own render.
 */
package unnamed

/**
 * kind selects the branch in invoke, and the public constructors only ever set it to 0 or 1.
 */
class DelegatingLambda private constructor(
    private val kind: Int,
    private val content: ContentBlock,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val changedFlags: Int
) : (UiComposer, Int) -> Unit {
    /**
     * Sets kind 1, so invoke passes the five values straight to content.render.
     */
    constructor(
        content: ContentBlock,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changedFlags: Int
    ) : this(1, content, first, second, third, fourth, fifth, changedFlags)

    /**
     * Sets kind 0, and the typed arguments land in first to fifth in order, which invoke casts
     * back to these same types.
     */
    constructor(
        job: Session,
        callback: Function1<Throwable?, Unit>,
        config: Dispatcher,
        handler: Executor3,
        wrapper: ValueWrapper2,
        content: ContentBlock,
        changedFlags: Int
    ) : this(0, content, job, callback, config, handler, wrapper, changedFlags)

    // Kind 0 forwards to RequestHelper.start, every other kind renders the content block.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: UiComposer, changed: Int) {
        // Both branches pass the stored changedFlags with its lowest bit set, so 4 becomes 5.
        when (kind) {
            0 -> RequestHelper.start(
                first as Session,
                second as Function1<Throwable?, Unit>,
                third as Dispatcher,
                fourth as Executor3,
                fifth as ValueWrapper2,
                content,
                composer,
                changedFlags or 1
            )
            else -> content.render(first, second, third, fourth, fifth, composer, changedFlags or 1)
        }
    }
}
