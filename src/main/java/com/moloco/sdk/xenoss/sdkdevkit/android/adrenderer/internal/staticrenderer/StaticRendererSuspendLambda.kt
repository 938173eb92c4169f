/*
 * Holds about twenty small suspend bodies in one coroutine class, and switchId picks which one
 * runs against the untyped receiver. invoke builds a fresh instance through create and runs
 * invokeSuspend on it. On the first pass, with label at 0, the chosen body casts receiver to its
 * expected type, sets label to 1 and makes its one suspending call. Depending on the body, that
 * call collects or filters a flow, emits an event, runs a block on another dispatcher, parses XML
 * or polls a video player. When the coroutine resumes, the label check routes control to the
 * result branch, except for the polling body, which runs its loop again.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FunctionReferenceHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiAdHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiEventObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastXmlParsing
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.RenderedAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeAdObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeEventObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeStateObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.RenderBlock
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewEventObserver
import unnamed.BaseSuspendLambda
import unnamed.CombineTransformLambda
import unnamed.CombinedFlow
import unnamed.ContextSwitch
import unnamed.Delays
import unnamed.DispatcherHolder
import unnamed.DispatcherRegistry
import unnamed.FlowConditionLambda
import unnamed.FlowOps
import unnamed.FunctionCallLambda
import unnamed.MutableStateHolder
import unnamed.NothingValueException
import unnamed.ResultChecks
import unnamed.StateErrors
import unnamed.SuspendMarker
import unnamed.TaskContinuation
import unnamed.TaskScope
import unnamed.TransformedFlow
import unnamed.VastEventLambda
import unnamed.VastSession
import kotlin.jvm.internal.FunctionReferenceImpl
import org.xmlpull.v1.XmlPullParser

/**
 * The 2 given to the base class matches the two parameters that invoke takes through Function2.
 */
class StaticRendererSuspendLambda(
    @JvmField val receiver: Any,
    continuation: TaskContinuation?,
    // Selects which of the bundled coroutine bodies this instance runs
    @JvmField val switchId: Int,
) : BaseSuspendLambda(2, continuation), Function2<TaskScope, TaskContinuation, Any?> {

    // 1 once the body has passed its suspension point
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, continuation: TaskContinuation): TaskContinuation {
        // The value argument is dropped, and only receiver and switchId carry over. The copy
        // therefore starts at label 0; reusing an instance already at label 1 would send it
        // straight into the resume branch.
        return StaticRendererSuspendLambda(receiver, continuation, switchId)
    }

    override fun invoke(scope: TaskScope, continuation: TaskContinuation): Any? {
        // The scope is only handed to create, and none of the bodies read it.
        val result = (create(scope, continuation) as StaticRendererSuspendLambda).invokeSuspend(Unit)
        // These bodies never complete normally, so the caller always sees a suspension
        return when (switchId) {
            // Bodies 7, 16 and 18 either suspend or throw, and bodies 11 and 17 return the marker
            // themselves, so the computed result is thrown away for these ids.
            7, 11, 16, 17, 18 -> SuspendMarker.COROUTINE_SUSPENDED
            else -> result
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // With label 1 and switchId 5, this takes the resume branch and returns Unit. With label 1
        // and switchId 17, it falls through to the body below, which restarts the polling loop
        // after each delay.
        if (label != 0 && !(label == 1 && switchId == 17)) {
            if (label != 1) {
                // invokeSuspend only ever sets label to 1, so any other non-zero value is reported
                // as an illegal state and the method yields null.
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed result is rethrown here before any switchId-specific value is returned.
            ResultChecks.throwOnFailure(result)
            // Resumed after the suspension point of the body below
            return when (switchId) {
                // These bodies pass on the value delivered by the awaited call: the matched flow
                // value, the parse result or the function's return.
                0, 1, 9, 19 -> result
                // These bodies emit, collect or switch context only for the side effect, so a
                // resume completes with Unit.
                2, 3, 4, 5, 6, 8, 10, 12, 13, 14, 15 -> Unit
                // A resume is treated as impossible for these collecting bodies and throws.
                7, 11, 16, 18 -> throw NothingValueException(0)
                else -> result
            }
        }
        return when (switchId) {
            // Combines the renderer state's mutableState and readOnlyState, then hands the
            // combined flow with a condition lambda to firstMatching. Whatever that call returns,
            // the marker or a value, becomes the result directly.
            0 -> { ResultChecks.throwOnFailure(result); val impl = receiver as StaticAdRenderer; val leaf = impl.rendererState; val stateFlow = leaf.mutableState; val collector = leaf.readOnlyState; val onEachFlow = CombinedFlow(stateFlow, collector, CombineTransformLambda(3, null, 3)); val launchScope = FlowConditionLambda(2, null, 12); label = 1; FlowOps.firstMatching(onEachFlow, launchScope, this) }
            // Does the same as body 0 on the TemplateRenderer state, using different transform and
            // condition lambda ids.
            1 -> { ResultChecks.throwOnFailure(result); val impl = receiver as TemplateRenderer; val leaf = impl.rendererState; val stateFlow = leaf.mutableState; val collector = leaf.readOnlyState; val onEachFlow = CombinedFlow(stateFlow, collector, CombineTransformLambda(3, null, 4)); val launchScope = FlowConditionLambda(2, null, 14); label = 1; FlowOps.firstMatching(onEachFlow, launchScope, this) }
            // Emits one Unit event. If emit finishes without suspending, Unit is returned at once
            // and label stays at 1.
            2 -> { ResultChecks.throwOnFailure(result); val state = (receiver as TemplateEventHandler).events; label = 1; if (state.emit(Unit, this) === suspended) return suspended; Unit }
            // Bodies 2 through 5 share this same emit body.
            3 -> { ResultChecks.throwOnFailure(result); val state = (receiver as TemplateEventHandler).events; label = 1; if (state.emit(Unit, this) === suspended) return suspended; Unit }
            4 -> { ResultChecks.throwOnFailure(result); val state = (receiver as TemplateEventHandler).events; label = 1; if (state.emit(Unit, this) === suspended) return suspended; Unit }
            5 -> { ResultChecks.throwOnFailure(result); val state = (receiver as TemplateEventHandler).events; label = 1; if (state.emit(Unit, this) === suspended) return suspended; Unit }
            // Collects the observer's events into a collector tagged 4 that is bound to the
            // observer.
            6 -> { ResultChecks.throwOnFailure(result); val impl = receiver as UiEventObserver; val flow = impl.events; val collector = com.moloco.sdk.internal.publisher.FlowValueCollector(4, impl); label = 1; if (flow.collect(collector, this) === suspended) return suspended; Unit }
            // The cast throws ClassCastException when ad isn't a RenderedAd. If collect ever
            // returns without suspending, the body throws rather than completing.
            7 -> { ResultChecks.throwOnFailure(result); val impl = receiver as UiAdHolder; val innerFlow = (impl.ad as RenderedAd).stateFlow; val collector = com.moloco.sdk.internal.publisher.FlowValueCollector(5, impl); label = 1; if (innerFlow.source.collect(collector, this) === suspended) return suspended; throw NothingValueException(0) }
            // Transforms VastActivity.eventFlow with a lambda bound to the session, then collects
            // each item through a condition lambda.
            8 -> { ResultChecks.throwOnFailure(result); val appVm = VastActivity.eventFlow; val async = VastEventLambda(receiver as VastSession, null, 17); val raw = TransformedFlow(appVm, async, 5); val launchScope = FlowConditionLambda(2, null, 15); label = 1; if (FlowOps.collectEach(raw, launchScope, this) === suspended) return suspended; Unit }
            // Returns the parse result directly, or the marker if parsing suspends.
            9 -> { ResultChecks.throwOnFailure(result); val parser = receiver as XmlPullParser; label = 1; VastXmlParsing.parse(parser, this) }
            // Runs the companion renderer's block on DispatcherHolder.dispatcher and waits for it
            // to finish.
            10 -> { ResultChecks.throwOnFailure(result); val owner = DispatcherRegistry.dispatchers; val cfg = DispatcherHolder.dispatcher; val wrapper = RenderBlock(receiver as CompanionRenderer, null, 0); label = 1; if (ContextSwitch.runIn(cfg, wrapper, this) === suspended) return suspended; Unit }
            // The outcome of collect is not checked, so the marker is returned even when
            // collection finishes synchronously.
            11 -> { ResultChecks.throwOnFailure(result); val impl = receiver as ComposeStateObserver; val flow = impl.holder.state as MutableStateHolder; val collector = com.moloco.sdk.internal.publisher.FlowValueCollector(8, impl); label = 1; flow.collect(collector, this); suspended }
            // Same as body 10, with the DecRenderer block.
            12 -> { ResultChecks.throwOnFailure(result); val owner = DispatcherRegistry.dispatchers; val cfg = DispatcherHolder.dispatcher; val wrapper = RenderBlock(receiver as DecRenderer, null, 3); label = 1; if (ContextSwitch.runIn(cfg, wrapper, this) === suspended) return suspended; Unit }
            // Same as body 10, with the LinearRenderer block.
            13 -> { ResultChecks.throwOnFailure(result); val owner = DispatcherRegistry.dispatchers; val cfg = DispatcherHolder.dispatcher; val wrapper = RenderBlock(receiver as LinearRenderer, null, 4); label = 1; if (ContextSwitch.runIn(cfg, wrapper, this) === suspended) return suspended; Unit }
            // Collects the compose event observer's events into collector 9.
            14 -> { ResultChecks.throwOnFailure(result); val impl = receiver as ComposeEventObserver; val flow = impl.events; val collector = com.moloco.sdk.internal.publisher.FlowValueCollector(9, impl); label = 1; if (flow.collect(collector, this) === suspended) return suspended; Unit }
            // Wraps the receiver's Function0 in a lambda and runs it on the shared dispatcher.
            15 -> { ResultChecks.throwOnFailure(result); val owner = DispatcherRegistry.dispatchers; val cfg = DispatcherHolder.dispatcher; val wrapper = FunctionCallLambda(receiver as Function0<*>, null, 2); label = 1; if (ContextSwitch.runIn(cfg, wrapper, this) === suspended) return suspended; Unit }
            // Same pattern as body 7, applied to the compose ad observer.
            16 -> { ResultChecks.throwOnFailure(result); val impl = receiver as ComposeAdObserver; val innerFlow = (impl.ad as RenderedAd).stateFlow; val collector = com.moloco.sdk.internal.publisher.FlowValueCollector(10, impl); label = 1; if (innerFlow.source.collect(collector, this) === suspended) return suspended; throw NothingValueException(0) }
            // While player is non-null, this writes its position and duration every 500 ms; for
            // example, 1200 of 30000 ms becomes PlaybackProgress(1200, 30000). When player is
            // null, continue skips to the delay condition, so waiting goes on. The loop repeats at
            // once whenever delay does not suspend, and returns only with the marker.
            17 -> { ResultChecks.throwOnFailure(result); label = 1; do { val impl = receiver as VideoPlayerController; val sample = impl.player ?: continue; val warning = PlaybackProgress(sample.positionMillis(), sample.durationMillis()); impl.progress.updateState(null, warning) } while (Delays.delay(500L, this) !== suspended); suspended }
            // Collects the web view renderer's state flow. Like bodies 7 and 16, it throws if
            // collect returns.
            18 -> { ResultChecks.throwOnFailure(result); val impl = receiver as WebViewEventObserver; val inner = impl.renderer; val sharedFlow = inner.stateFlow; val collector = com.moloco.sdk.internal.publisher.FlowValueCollector(13, impl); label = 1; if (sharedFlow.source.collect(collector, this) === suspended) return suspended; throw NothingValueException(0) }
            // Calls the held function reference with this instance as its continuation and returns
            // whatever it produces.
            19 -> { ResultChecks.throwOnFailure(result); val callable = (receiver as FunctionReferenceHolder).functionReference as FunctionReferenceImpl; label = 1; (callable as Function1<TaskContinuation, *>).invoke(this) }
            else -> { ResultChecks.throwOnFailure(result); val view = receiver as View; label = 1; FlowOps.awaitView(view, this) }
        }
    }
}
