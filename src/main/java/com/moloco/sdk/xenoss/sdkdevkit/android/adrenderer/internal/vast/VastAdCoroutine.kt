/*
 * Runs one of three suspend bodies picked by kind. The bodies either pass a StaticRendererTask and
 * then a ContextLaunchTask to et2pWJHvrssHS.QRZJ83B0KGIzYI6dGBnmk30DoD on the receiver, read one
 * VAST tracking tag from an XmlPullParser into caller-owned refs, or hand a resolved click to a
 * named callback. The same four fields carry each body's inputs under different types. invoke
 * calls create first, which copies those fields into a fresh instance and stores the receiver in
 * scope before invokeSuspend reads it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastTrackingEvent
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.AdController
import unnamed.CallbackDispatcher
import unnamed.CallbackRegistry
import unnamed.ClickPayload
import unnamed.ClickResolvedListener
import unnamed.ClickResolvedTask
import unnamed.ClickResult
import unnamed.ContextLaunchTask
import unnamed.H085cOTORYy1LaCzMJpr
import unnamed.JG7KD3Grgb
import unnamed.Mj8sXg08YMggrGN6I0f4w7
import unnamed.RKFS5WRlriJ4C0
import unnamed.et2pWJHvrssHS
import unnamed.lZdQfbrZSkQ1h2MwJm2Ql

/**
 * Coroutine body shared by three call sites; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class VastAdCoroutine : lZdQfbrZSkQ1h2MwJm2Ql, Function2<Any?, Any?, Any?> {

    // Receiver scope, set by create
    @JvmField
    var scope: Any? = null

    /**
     * 0 is the launch body, 1 the tracking-tag body and 2 the click body. The value is fixed by
     * the constructor that built the instance, and create uses it to pick that constructor again.
     */
    @JvmField
    val kind: Int

    /**
     * The fields read differently per kind: for 0 they are AdController, Context,
     * AdRendererOptions and name; for 1 the parser plus the event, offset and text refs; for 2 the
     * CallbackRegistry, ClickPayload, ClickResult and callback name.
     */
    @JvmField
    val source: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val payload: Serializable?

    constructor(
        controller: AdController,
        context: Context,
        options: AdRendererOptions,
        name: String,
        completion: RKFS5WRlriJ4C0<Any?>?
    ) : super(2, completion) {
        kind = 0
        source = controller
        primary = context
        secondary = options
        payload = name
    }

    constructor(
        registry: CallbackRegistry,
        name: String,
        completion: RKFS5WRlriJ4C0<Any?>?,
        clickPayload: ClickPayload,
        clickResult: ClickResult
    ) : super(2, completion) {
        kind = 2
        source = registry
        payload = name
        primary = clickPayload
        secondary = clickResult
    }

    /**
     * The three refs are output slots owned by the caller. Kind 1 writes the parsed event, offset
     * and trimmed text into them instead of returning them.
     */
    constructor(
        xmlPullParser: XmlPullParser,
        completion: RKFS5WRlriJ4C0<Any?>?,
        event: Ref.ObjectRef<Any?>,
        offset: Ref.ObjectRef<Any?>,
        url: Ref.ObjectRef<Any?>
    ) : super(2, completion) {
        kind = 1
        source = xmlPullParser
        primary = event
        secondary = offset
        payload = url
    }

    /**
     * Each branch casts the fields back to what its constructor takes, so changing a constructor's
     * field assignments without mirroring them here breaks these casts. The receiver goes into the
     * copy's scope and leaves this instance untouched.
     */
    override fun create(value: Any?, completion: RKFS5WRlriJ4C0<Any?>): RKFS5WRlriJ4C0<Any?> {
        when (kind) {
            0 -> {
                val coroutine = VastAdCoroutine(
                    source as AdController,
                    primary as Context,
                    secondary as AdRendererOptions,
                    payload as String,
                    completion
                )
                coroutine.scope = value
                return coroutine
            }
            1 -> {
                val coroutine = VastAdCoroutine(
                    source as XmlPullParser,
                    completion,
                    primary as Ref.ObjectRef<Any?>,
                    secondary as Ref.ObjectRef<Any?>,
                    payload as Ref.ObjectRef<Any?>
                )
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val coroutine = VastAdCoroutine(
                    source as CallbackRegistry,
                    payload as String,
                    completion,
                    primary as ClickPayload,
                    secondary as ClickResult
                )
                coroutine.scope = value
                return coroutine
            }
        }
    }

    /**
     * All three branches are identical: every call builds a fresh instance and resumes it with
     * Unit, so separate invocations never share scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val which = kind
        val receiver = p1 as JG7KD3Grgb
        val completion = p2 as RKFS5WRlriJ4C0<Any?>
        when (which) {
            0 -> return (create(receiver, completion) as VastAdCoroutine).invokeSuspend(Unit)
            1 -> return (create(receiver, completion) as VastAdCoroutine).invokeSuspend(Unit)
            else -> return (create(receiver, completion) as VastAdCoroutine).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var listener: ClickResolvedListener? = null
        val secondValue = secondary
        val firstValue = primary
        val payloadValue = payload
        val sourceValue = source
        when (kind) {
            0 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(result)
                val receiver = scope as JG7KD3Grgb
                // The first call's return is kept in VastActivity.activityRef, and the second
                // call's return becomes this body's result.
                VastActivity.activityRef = et2pWJHvrssHS.QRZJ83B0KGIzYI6dGBnmk30DoD(
                    receiver, null, null,
                    StaticRendererTask(sourceValue as AdController, null, 8), 3
                )
                return et2pWJHvrssHS.QRZJ83B0KGIzYI6dGBnmk30DoD(
                    receiver, null, null,
                    ContextLaunchTask(
                        firstValue as Context,
                        secondValue as AdRendererOptions,
                        payloadValue as String,
                        null, 14
                    ), 3
                )
            }
            1 -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(result)
                H085cOTORYy1LaCzMJpr.tISwLoariKniDOgyLItsqyTlRM7DC(scope as JG7KD3Grgb)
                val xmlPullParser = sourceValue as XmlPullParser
                // When isStartDocument reports true, nextTag moves to the first tag so the
                // START_TAG check below can pass on a freshly opened parser.
                if (xmlPullParser.isStartDocument()) {
                    xmlPullParser.nextTag()
                }
                val unit: Unit
                if (xmlPullParser.eventType == XmlPullParser.END_DOCUMENT) {
                    unit = Unit
                } else {
                    if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
                        // At END_DOCUMENT the refs keep their old values; any other event that is
                        // not a start tag is rejected, so callers must position the parser on the
                        // tracking tag.
                        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
                    }
                    // Walk the current tag; nested tags one level down are skipped
                    val depth = xmlPullParser.depth
                    while (xmlPullParser.depth >= depth) {
                        // This is depth relative to the tracking tag. For example, if the tag
                        // opens at depth 3, its own text gives 0 and a child opening at depth 4
                        // gives 1.
                        val currentDepth = xmlPullParser.depth - depth
                        // The event attribute is matched against fourteen names; a missing or
                        // unknown value stores null rather than keeping an older event.
                        if (currentDepth != 0) {
                            if (currentDepth == 1) {
                                xmlPullParser.skipIfStartTag()
                            }
                        } else if (xmlPullParser.eventType == XmlPullParser.START_TAG) {
                            (firstValue as Ref.ObjectRef<Any?>).element = when (xmlPullParser.attributeValue("event")) {
                                "creativeView" -> VastTrackingEvent.CreativeView
                                "start" -> VastTrackingEvent.Start
                                "midpoint" -> VastTrackingEvent.Midpoint
                                "firstQuartile" -> VastTrackingEvent.FirstQuartile
                                "thirdQuartile" -> VastTrackingEvent.ThirdQuartile
                                "complete" -> VastTrackingEvent.Complete
                                "progress" -> VastTrackingEvent.Progress
                                "mute" -> VastTrackingEvent.Mute
                                "unmute" -> VastTrackingEvent.UnMute
                                "pause" -> VastTrackingEvent.Pause
                                "rewind" -> VastTrackingEvent.Rewind
                                "resume" -> VastTrackingEvent.Resume
                                "skip" -> VastTrackingEvent.Skip
                                "closeLinear" -> VastTrackingEvent.CloseLinear
                                else -> null
                            }
                            // A missing offset stores null; otherwise the ref holds parseOffset's
                            // result.
                            val offsetAttr = xmlPullParser.attributeValue("offset")
                            (secondValue as Ref.ObjectRef<Any?>).element = offsetAttr?.let { parseOffset(it) }
                        } else {
                            // Blank text such as indentation is ignored so it cannot overwrite the
                            // URL; if several non-blank text events appear, the last one wins.
                            if (xmlPullParser.eventType == XmlPullParser.TEXT && !xmlPullParser.text.isNullOrBlank()) {
                                (payloadValue as Ref.ObjectRef<Any?>).element = xmlPullParser.text.trim()
                            } else if (xmlPullParser.eventType == XmlPullParser.END_TAG) {
                                // This returns at the tag's own end tag without calling next,
                                // leaving the parser there for the caller to advance.
                                return Unit
                            }
                        }
                        // Without this step the loop would re-read the same event forever.
                        xmlPullParser.next()
                    }
                    unit = Unit
                }
                return unit
            }
            else -> {
                Mj8sXg08YMggrGN6I0f4w7.kcxgMVJfBBF4f7UHd6kJeXNfcqi(result)
                val registry = sourceValue as CallbackRegistry
                val name = payloadValue as String
                // When the lookup returns null, the missing onClickResolved callback is reported
                // under this name and nothing is dispatched.
                val callback = registry.findCallback(name)
                val unit: Unit
                if (callback == null) {
                    CallbackRegistry.reportMissingCallback(registry, "onClickResolved", name)
                    unit = Unit
                } else {
                    try {
                        // Class.cast throws ClassCastException for a callback of another type.
                        // Catching it routes that case to the type-mismatch report below instead
                        // of failing the coroutine.
                        listener = ClickResolvedListener::class.java.cast(callback)
                    } catch (e: Throwable) {
                        // a failed cast leaves listener null
                    }
                    if (listener == null) {
                        CallbackRegistry.reportCallbackTypeMismatch(
                            registry, "onClickResolved", name,
                            ClickResolvedListener::class.java.simpleName
                        )
                        unit = Unit
                    } else {
                        // Only a callback that is a ClickResolvedListener gets the payload and
                        // result, wrapped as one task for CallbackDispatcher.
                        CallbackDispatcher.dispatch(
                            ClickResolvedTask(listener, firstValue as ClickPayload, secondValue as ClickResult)
                        )
                        unit = Unit
                    }
                }
                return unit
            }
        }
    }
}
