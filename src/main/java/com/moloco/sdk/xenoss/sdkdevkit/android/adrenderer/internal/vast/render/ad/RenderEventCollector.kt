/*
 * Turns events from three sources into calls on a VastAdController. kind picks the source: 0 for
 * linear render results, 1 for IntegrityChecker values, and anything else for MRAID events. create
 * copies the controller and kind and stores the incoming event in input. invoke builds that copy
 * and runs it at once, without suspending. Each event ends up as emitEvent, sometimes together
 * with finish, showCreative or tracker.onClose.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.PrivacyPolicyView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.EventTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.IntegrityChecker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearEvents
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearRenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearRenderResult
import kotlin.jvm.functions.Function2
import unnamed.ResultUtils
import unnamed.Continuation2
import unnamed.CoroutineSingletons
import unnamed.SuspendLambdaBase

// Forwards linear (kind 0), IntegrityChecker (kind 1) and MRAID (kind 2) events to the controller.
class RenderEventCollector(val collector: VastAdController,
                           completion: Continuation2?,
                           val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create; invokeSuspend casts it to the type matching kind, so an event of the
     * wrong type fails the cast.
     */
    @JvmField var input: Any? = null

    override fun create(value: Any?, c: Continuation2): Continuation2 {
        // The branches differ only in the kind they pass on, so the copy keeps both the controller
        // and the event source.
        return when (kind) {
            0 -> {
                val cont = RenderEventCollector(collector, c, 0)
                cont.input = value
                cont
            }
            1 -> {
                val cont = RenderEventCollector(collector, c, 1)
                cont.input = value
                cont
            }
            else -> {
                val cont = RenderEventCollector(collector, c, 2)
                cont.input = value
                cont
            }
        }
    }

    /**
     * All three branches behave the same way: they create a copy and run it synchronously.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                (create(p1, p2 as Continuation2) as RenderEventCollector).invokeSuspend(Unit)
            }
            1 -> {
                (create(p1, p2 as Continuation2) as RenderEventCollector).invokeSuspend(Unit)
            }
            else -> {
                (create(p1, p2 as Continuation2) as RenderEventCollector).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any): Any? {
        when (kind) {
            0 -> {
                // The tracker may be null, in which case error URL tracking and onClose are
                // skipped, but events are still emitted.
                val tracker = collector.adTracker
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val result = this.input as LinearRenderResult
                when (result) {
                    is LinearRenderError -> {
                        if (tracker != null) {
                            val type = PrivacyPolicyView.Linear
                            // Error URLs are reported only when both the tracker and its list are
                            // non-null.
                            val errorUrls = tracker.errorUrls as List<*>?
                            if (errorUrls != null) {
                                com.facebook.appevents.gdF9q9vkun.PPnNSF566joe4nbcJn81SGe9Fo0ZH(tracker.eventTracker as EventTracker, errorUrls, type, 12)
                            }
                        }
                        // This is emitted whether or not tracking took place.
                        collector.emitEvent(AdErrorEvent(result.error))
                    }
                    LinearEvents.clicked -> {
                        collector.emitEvent(AdClickedEvent)
                    }
                    LinearEvents.finished -> {
                        // The event is emitted before finish, so listeners receive it first.
                        collector.emitEvent(AdEvents.adFinished)
                        collector.finish()
                    }
                    LinearEvents.creativeFinished -> {
                        collector.emitEvent(AdEvents.creativeFinished)
                        val creatives = collector.creatives
                        // Example: with creatives [A, B, C] and B current, 1 + 1 = 2 shows C. With
                        // C current, index 3 gives null and nothing is shown. If the current
                        // creative is not in the list, -1 + 1 = 0 shows the first one.
                        val index = creatives.indexOf(collector.currentCreative.value) + 1

                        creatives.getOrNull(index)?.let {
                            collector.showCreative(it)
                        }
                    }
                    LinearEvents.closed -> {
                        // onClose runs before the closed event is emitted.
                        tracker?.onClose()
                        collector.emitEvent(AdEvents.closed)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                when (this.input as IntegrityChecker) {
                    IntegrityChecker.CLICKED -> {
                        collector.emitEvent(AdClickedEvent)
                    }
                    // Unlike a linear close, this branch emits dismissed rather than closed.
                    IntegrityChecker.CLOSED -> {
                        val tracker = collector.adTracker

                        tracker?.onClose()
                        collector.emitEvent(AdEvents.dismissed)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                // The MRAID cases mirror the linear ones: FINISHED emits adFinished and then
                // finishes, CLICKED emits a click, and any other value throws
                // NoWhenBranchMatchedException.
                when (this.input as MraidAdEvent) {
                    MraidAdEvent.FINISHED -> {
                        collector.emitEvent(AdEvents.adFinished)
                        collector.finish()
                    }
                    MraidAdEvent.CLICKED -> {
                        collector.emitEvent(AdClickedEvent)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
