/*
 * Wraps `content` in a surface-styled layout node. It reads the elevation overlay and computes a
 * color for the given elevation, then builds a modifier of surface, semantics and pointer input.
 * It emits or reuses a layout node and writes the measure policy, density, layout direction and
 * view configuration onto it. `content` then runs inside nested replaceable groups. Every group or
 * node opened here must be closed in reverse order by the end calls at the bottom.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class ComposeContentLambda(public val modifier: Modifier2, public val style: StyleData, public val duration: Long, public val startOffset: Float, public val flags: Int, public val fraction: Float, public val content: Callback) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and skipping is allowed: jump over this group.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val overlay = composer.consume(ElevationLocals.overlay) as ElevationOverlay
            val diffResult = AdRegistry.colorAtElevation(duration, overlay, startOffset, composer, (flags shr 6) and 0xe)
            val error = fraction
            val surfaceModifier = PointerInputModifiers.pointerInput(FieldElement.withSemantics(AdRegistry.applySurface(modifier, style, diffResult, null, error), false, arguments.INSTANCE), Unit, PointerInputBlock(2, null, 5))
            // The integer keys identify these groups to the composer across recompositions, so
            // changing a key or the order of the start calls changes which group is matched.
            composer.startReplaceableGroup(733328855)
            // This measure policy is only created here; it is written onto the node further down
            // together with the three values read next.
            val callbacks = MeasurePolicies.createStateFor(IapCacheManager.duration, true, composer)
            composer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read before the node is created
            // so they can be set on it right after creation or reuse.
            val density = composer.consume(CompositionLocals.density) as Density
            val layoutDirection = composer.consume(CompositionLocals.layoutDirection) as LayoutDirection
            val viewConfiguration = composer.consume(CompositionLocals.viewConfiguration) as ViewConfiguration
            val nodeFactory = SentinelDefaults.nodeFactory
            val positionProvider = AdEventBusProvider.materialize(surfaceModifier)
            // Create the layout node on first composition, reuse it afterwards.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The node values below are written with reusing turned off; reusing is turned back on
            // before the modifier-derived updater runs.
            composer.reusing = false
            SideEffectHelper.setNodeValue(composer, callbacks, SentinelDefaults.setMeasurePolicy)
            SideEffectHelper.setNodeValue(composer, density, SentinelDefaults.setDensity)
            SideEffectHelper.setNodeValue(composer, layoutDirection, SentinelDefaults.setLayoutDirection)
            SideEffectHelper.setNodeValue(composer, viewConfiguration, SentinelDefaults.setViewConfiguration)
            composer.enableReusing()
            // Applies the updater built from `surfaceModifier` to the current node.
            positionProvider.invoke(NodeUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2137368960)
            composer.startReplaceableGroup(1539610176)
            // Forwards a masked slice of the packed `flags` as the content's changed argument.
            content.invoke(composer, (flags shr 18) and 0xe)
            // These end calls close the groups opened above, innermost first.
            composer.end(false)
            ComposerGroups.closeGroups(composer, false, false, true, false)
            composer.end(false)
        }
    }
}
