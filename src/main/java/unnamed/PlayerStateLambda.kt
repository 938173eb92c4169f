/*
 * A Function1 that either forwards to one of two d50 handlers or starts three flow collectors for
 * a player. The second constructor stores the d50 inputs and a mode chosen by the caller. The
 * first constructor fixes mode to 2 and stores the player, the scope and six StateHolder values.
 * invoke casts the eight stored fields back to the types the selected body needs, so what each
 * field means depends on which constructor filled it.
 */
package unnamed

import com.inmobi.media.b50
import com.inmobi.media.d50
import com.inmobi.media.k40
import com.inmobi.media.q40
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ihkgFI44XsOtR9zVWVwg
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.riquv8CfwjQtAhkg78uHwqc
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OXsvVycU3qCSzkR5
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.gdF9q9vkun
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

// Shared callback for several call sites; mode selects which body runs
class PlayerStateLambda : Function1<Any?, Any?> {

    /**
     * Set once per instance. Values 0 and 1 select the d50 paths, and every other value, including
     * the 2 set by the first constructor, selects the player path.
     */
    @JvmField
    val mode: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    @JvmField
    val eighth: Any?

    constructor(
        player: OXsvVycU3qCSzkR5,
        scope: ContainerScope,
        primaryState: StateHolder,
        secondaryState: StateHolder,
        sharedState: StateHolder,
        extraState: StateHolder,
        pCollectorState: StateHolder,
        fCollectorState: StateHolder
    ) {
        mode = 2
        first = player
        second = scope
        // primaryState is stored in sixth, not third, and invoke reads sixth back as primaryState,
        // so these two places must change together.
        sixth = primaryState
        third = secondaryState
        fourth = sharedState
        fifth = extraState
        seventh = pCollectorState
        eighth = fCollectorState
    }

    constructor(
        owner: d50,
        countRef: Ref.IntRef,
        results: ArrayList<*>,
        remaining: AtomicInteger,
        request: q40,
        indexRef: Ref.IntRef,
        callback: b50,
        listener: k40,
        mode: Int
    ) {
        this.mode = mode
        first = owner
        second = countRef
        third = results
        fourth = remaining
        fifth = request
        sixth = indexRef
        seventh = callback
        eighth = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // Modes 0 and 1 pass the same eight fields plus the argument cast to a list, and
            // differ only in calling d50.a or d50.b.
            0 -> return d50.a(
                first as d50, second as Ref.IntRef, third as ArrayList<Any?>, fourth as AtomicInteger,
                fifth as q40, sixth as Ref.IntRef, seventh as Function1<Any?, Any?>, eighth as k40,
                p1 as List<Any?>
            )
            1 -> return d50.b(
                first as d50, second as Ref.IntRef, third as ArrayList<Any?>, fourth as AtomicInteger,
                fifth as q40, sixth as Ref.IntRef, seventh as Function1<Any?, Any?>, eighth as k40,
                p1 as List<Any?>
            )
            else -> {
                // The argument is ignored on this path. Each collector is launched in scope right
                // away, before the result is built.
                val player = first as gdF9q9vkun
                val scope = second as ContainerScope
                val primaryState = sixth as StateHolder
                val secondaryState = third as StateHolder
                val sharedState = fourth as StateHolder
                val extraState = fifth as StateHolder
                val pCollectorState = seventh as StateHolder
                val fCollectorState = eighth as StateHolder

                val playing = player.isPlaying()
                val playingAction = PlaybackStateAction(primaryState, secondaryState, player, sharedState, extraState, null)
                val playbackStateJob = FlowLauncher.launchIn(FlowActionWrapper(playing, playingAction, 5), scope)

                val pFlow = player.p()
                val pAction = ihkgFI44XsOtR9zVWVwg(pCollectorState, null, 0)
                val eventsJob = FlowLauncher.launchIn(FlowActionWrapper(pFlow, pAction, 5), scope)

                val fFlow = player.f()
                // Only the f flow is wrapped by FlowTransform before it is collected. The p and f
                // actions are of the same type and differ only in their last argument.
                val transformedFlow = FlowTransform(fFlow, 13)
                val fAction = ihkgFI44XsOtR9zVWVwg(fCollectorState, null, 1)
                val stateProviderJobs = listOf(
                    playbackStateJob,
                    eventsJob,
                    FlowLauncher.launchIn(FlowActionWrapper(transformedFlow, fAction, 5), scope)
                )

                // The jobs list keeps launch order: playback state first, then the p events, then
                // the transformed f flow.
                return riquv8CfwjQtAhkg78uHwqc(stateProviderJobs, player, sharedState)
            }
        }
    }
}
