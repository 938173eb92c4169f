/*
 * Bundles eighteen small one-argument routines into one class whose caseId picks the variant. Most
 * variants return a Boolean test of their input, and cases 1, 5 and 16 run a side effect instead.
 * invoke casts its arguments, builds a fresh instance through create, and then runs invokeSuspend
 * on that copy. create must store input before invokeSuspend runs, because invokeSuspend reads
 * only that field.
 */
package unnamed

import android.util.Log
import com.moloco.sdk.internal.InternalEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.LoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.TemplateRenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionScreenState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OverlayScreenState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.PlaybackEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.PlaybackExit
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.PlaybackFinished
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ScreenState
import kotlin.Function2
import kotlin.Pair
import kotlin.Unit

/**
 * caseId is fixed at construction and selects the branch in both invoke and invokeSuspend; values
 * 17 and above, and negatives, reach the else branches.
 */
class SwitchingSuspendLambda(
    arity: Int,
    completion: RKFS5WRlriJ4C0<*>?,
    val caseId: Int
) : lZdQfbrZSkQ1h2MwJm2Ql(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the argument for one run and is set only by create; on a freshly constructed instance
     * it is null until create fills it.
     */
    var input: Any? = null

    /**
     * Builds a new instance that has arity 2, the given completion and the same variant, so the
     * receiver's own input is never overwritten. For example, caseId 20 becomes 17 and then runs
     * the RenderError null test in the else branch.
     */
    override fun create(p1: Any?, completion: RKFS5WRlriJ4C0<*>): RKFS5WRlriJ4C0<*> {
        // ids outside 0..16 all share the last variant
        val lambda = SwitchingSuspendLambda(2, completion, if (caseId in 0..16) caseId else 17)
        // Must be set before the instance is returned, since invokeSuspend has no other source for
        // its argument.
        lambda.input = p1
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            // Each branch casts p1 to the type its invokeSuspend branch expects, so a value of the
            // wrong type throws ClassCastException before any work starts; p2 must be the
            // completion.
            0 -> (this.create(p1 as ObservedState?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            1 -> {
                (this.create(p1 as CallResponse?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
                null
            }
            2 -> (this.create(p1 as LoadState?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            3 -> (this.create(p1 as ErrorBase?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            4 -> (this.create(p1 as RunState?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            5 -> (this.create(p1 as String?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            6 -> (this.create(p1 as Stage?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            7 -> (this.create(p1 as InternalEvent?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            8 -> (this.create(p1 as RenderError?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            9 -> (this.create(p1 as RenderError?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            10 -> (this.create(p1 as LoadError?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            11 -> (this.create(p1 as Pair<*, *>?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            12 -> (this.create(p1 as Pair<*, *>?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            13 -> (this.create(p1 as TemplateRenderError?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            14 -> (this.create(p1 as Pair<*, *>?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            15 -> (this.create(p1 as PlaybackEvent?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            16 -> (this.create(p1 as ScreenState?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            else -> (this.create(p1 as RenderError?, p2 as RKFS5WRlriJ4C0<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(data: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Every branch passes the resumed data through this call before it reads input;
                // invoke always supplies Unit.
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // A null input gives false here.
                input as ObservedState? == ObservedState.TARGET
            }
            1 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // This cast is non-nullable, unlike those in the other branches, so a null input
                // throws here.
                val adm = input as CallResponse
                val impressionEvent = adm.call()
                impressionEvent.request().attributes
                    .getOrNull(AttributeKeys.MARKER)?.let {
                        AttributeMarkerHandler.onMarkerFound()
                    }
                null
            }
            2 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                input as LoadState? == LoadState.COMPLETED
            }
            3 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // A null input is not an ExcludedError, so null passes this test as true.
                input as ErrorBase? !is ExcludedError
            }
            4 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // This is an equality test, so only the ShutDown value matches.
                input as RunState? == RunState.ShutDown
            }
            5 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // Only logs the fetched message; a null input prints as "null", and the branch
                // returns Unit.
                Log.e(
                    "FirebaseSessions",
                    "Error failed to fetch the remote configs: ${input as String?}"
                )
                Unit
            }
            6 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // Any stage other than START passes, null included.
                input as Stage? != Stage.START
            }
            7 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // Cases 7 through 10 and 13 only check that the event exists, whatever its
                // contents.
                input as InternalEvent? != null
            }
            8 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                input as RenderError? != null
            }
            9 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // Cases 8 and 9 and the fallback run this same RenderError null test.
                input as RenderError? != null
            }
            10 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                input as LoadError? != null
            }
            11 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // The flag alone is enough. For example, (true, null) yields true, (false,
                // someError) yields true, and only (false, null) yields false; a null Pair throws
                // on destructuring.
                val (matchingCurrency, fetchedBid) = input as Pair<Boolean, LoadError?>
                matchingCurrency || fetchedBid != null
            }
            12 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                val (matchingCurrency, fetchedBid) = input as Pair<Boolean, RenderError?>
                matchingCurrency || fetchedBid != null
            }
            13 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                input as TemplateRenderError? != null
            }
            14 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // Same rule as cases 11 and 12, applied to a TemplateRenderError second element.
                val (matchingCurrency, fetchedBid) = input as Pair<Boolean, TemplateRenderError?>
                matchingCurrency || fetchedBid != null
            }
            15 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // Passes for any PlaybackFinished subtype, or for exactly PlaybackExit.VALUE; null
                // and any other event yield false.
                val adm = input as PlaybackEvent?
                adm is PlaybackFinished || adm == PlaybackExit.VALUE
            }
            16 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                // Only companion and overlay states have a companion to reset; any other state,
                // and null, fall to the else branch, so reset is skipped through the safe call.
                when (val localAdState = input as ScreenState?) {
                    is CompanionScreenState -> {
                        localAdState.companion
                    }
                    is OverlayScreenState -> {
                        localAdState.companion
                    }
                    else -> {
                        null
                    }
                }?.reset()
                // Returns Unit whether or not a reset happened.
                Unit
            }
            else -> {
                // Reached for caseId 17, which is where create clamps every id outside 0..16.
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(data)
                input as RenderError? != null
            }
        }
    }
}
