/*
 * Wraps a two-argument content function as a three-argument lambda whose behaviour depends on
 * which constructor built it. Kind 0 casts its arguments to session, item array and error
 * contexts, checks them, and calls content with the session value and the stored value. Any other
 * kind runs inside two composer groups, remembers EffectCallbacks rebuilt when density changes,
 * and passes them, the stored value and content to SideEffectHelper.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ComposableWrapperLambda private constructor(
    private val kind: Int,
    private val value: Any?,
    private val content: (Any?, Any?) -> Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Argument order picks the kind: value first gives kind 1, content first gives kind 0.
     */
    constructor(value: Any?, content: (Any?, Any?) -> Any?) : this(
        kind = 1,
        value = value,
        content = content,
    )

    constructor(content: (Any?, Any?) -> Any?, value: Any?) : this(
        kind = 0,
        value = value,
        content = content,
    )

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val sessionContext = p1 as SessionContext
            val items = p2 as ItemArray
            val errorContext = p3 as ErrorContext
            Utils.requireNonNullParams(sessionContext, items, errorContext)
            val sessionValue = sessionContext.value
            val itemValue = value
            content(sessionValue, itemValue)
            // The content result is discarded, so this kind always returns Unit.
            Unit
        }

        else -> {
            // p1 is ignored here, and every group started below is closed in reverse order before
            // returning.
            val composer = p2 as Composer
            composer.startGroup(-906157935)
            val density = composer.consume(ComposeKeys.Density) as Density
            val modifier = composer.consume(ComposeKeys.Modifier) as ModifierConfig
            composer.startGroup(1157296644)
            val invalid = composer.changed(density)
            var remembered = composer.rememberedValue()
            // Recreate the callbacks when the density changed or nothing was remembered yet
            if (invalid || remembered === SlotSentinel.Empty) {
                remembered = EffectCallbacks(modifier, density)
                composer.updateRememberedValue(remembered)
            }
            // Closes the inner remember group before the callbacks are used and the outer group
            // ends.
            composer.endGroup(false)
            val callbacks = remembered as EffectCallbacks
            SideEffectHelper.attach(
                callbacks,
                value,
                PrepareSourceLambda(callbacks, content, null, 13),
                composer,
            )
            composer.endGroup(false)
            callbacks
        }
    }
}
