/*
 * Assembles a modifier chain for a content slot while composing. It remembers two observable
 * states: a pending value that starts as null and an enabled flag that starts as true. It also
 * reads the current View. Semantics, a callback, colors and two controller modifiers are layered
 * onto a remembered state modifier, and an effect modifier built from the same states goes last.
 */
package unnamed

import android.view.View

/**
 * Builds the slot's modifier chain inside a composition; the fixed group keys keep
 * remembered values in their slots across recompositions.
 */
class AnimatedContentSlot(
    val content: () -> Unit,
    val forceUpdate: Boolean,
    val contentController: ContentController,
    val colors: ColorScheme,
    val label: String?,
    val shape: ShapeSpec?,
) : (UiModifier, SlotComposer, Int) -> UiModifier {

    override fun invoke(modifier: UiModifier, composer: SlotComposer, changed: Int): UiModifier {
        composer.startGroup(92076020)
        // The updated content state goes to the effect job below, which reads content through this
        // state.
        val currentContent = StateFactory.rememberUpdated(content, composer)

        composer.startGroup(-492369756)
        var pending: Any? = composer.rememberedValue()
        // A new state is created and stored only when the slot holds nothing yet, so later
        // recompositions reuse the same instance.
        if (pending === SlotSentinel.EMPTY) {
            pending = StateFactory.create(null, EqualityPolicy.STRUCTURAL)
            composer.updateRememberedValue(pending)
        }
        composer.endGroup(false)
        val pendingState = pending as ObservableState

        composer.startGroup(1841981204)
        // Binding runs only when forceUpdate is true. The group is opened in both cases, so the
        // group structure is the same in each branch.
        if (forceUpdate) {
            ControllerBinding.bind(contentController, pendingState, composer, 48)
        }
        composer.endGroup(false)

        composer.startGroup(-1990508712)
        // The View comes from the composition locals and is wrapped in a check that feeds the
        // enabled check below.
        val view = composer.consume(ViewLocals.CURRENT_VIEW) as View
        val viewCheck = ViewAttachedCheck(0, view)
        composer.endGroup(false)

        composer.startGroup(-492369756)
        var enabled: Any? = composer.rememberedValue()
        if (enabled === SlotSentinel.EMPTY) {
            enabled = StateFactory.create(true, EqualityPolicy.STRUCTURAL)
            composer.updateRememberedValue(enabled)
        }
        composer.endGroup(false)
        val enabledState = enabled as ObservableState
        // The enabled flag and the view check are combined into one remembered state, which is
        // handed to the effect job.
        val attachedState = StateFactory.rememberUpdated(EnabledCheck(1, enabledState, viewCheck), composer)

        // The effect modifier is built here, but it is appended only after both controller
        // modifiers.
        val effectJob = SlotEffectJob(forceUpdate, contentController, pendingState, attachedState, currentContent, null)
        val noInfo = InfoModifiers.NO_INFO
        val effectModifier = ComposedModifiers.create(
            ModifierRoots.EMPTY,
            noInfo,
            LaunchedFactory(contentController, forceUpdate, effectJob),
        )

        composer.startGroup(-492369756)
        var stateModifier: Any? = composer.rememberedValue()
        // Remembering the state modifier means the semantics chain starts from the same instance
        // on each recomposition.
        if (stateModifier === SlotSentinel.EMPTY) {
            stateModifier = StateModifier(enabledState)
            composer.updateRememberedValue(stateModifier)
        }
        composer.endGroup(false)

        val semantics = SemanticsModifiers.withSemantics(
            stateModifier as UiModifier,
            true,
            SlotSemanticsBlock(shape, label, forceUpdate, content),
        )
        val withCallback = InfoModifiers.inspectable(
            semantics,
            noInfo,
            CallbackFactory(ContentCallback(1, content, forceUpdate)),
        )
        val withColors = ComposedModifiers.create(withCallback, noInfo, ColorsFactory(2, colors, contentController))
        val withController = ComposedModifiers.create(withColors, noInfo, ControllerFactory(contentController, forceUpdate, 2))
        val result = ComposedModifiers.create(withController, noInfo, ControllerFactory(1, contentController, forceUpdate))
            .then(effectModifier)
        // This closes the outer group opened at the start of the method, so every startGroup has a
        // matching endGroup.
        composer.endGroup(false)
        return result
    }
}
