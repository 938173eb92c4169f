/*
 * Packs many small callbacks into one class: the constructor fixes caseId and two untyped values,
 * and each invoke casts first and second to the types its case expects and runs one action on
 * them. Casting happens on each call, so a value of the wrong type throws ClassCastException when
 * invoke runs, not at construction. Some cases notify or detach listeners and return Unit, while
 * others return a computed value such as a descriptor, a name map or a path string. The class
 * keeps no state beyond its three constructor values.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.work.WorkRequest
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StatusRunnable

import com.inmobi.ads.InMobiBanner
import com.inmobi.media.am
import com.inmobi.media.c
import com.inmobi.media.fl0
import com.inmobi.media.gl0
import com.inmobi.media.l
import com.inmobi.media.mn0
import com.inmobi.media.nn0
import com.inmobi.media.od
import com.inmobi.media.r
import com.inmobi.media.x
import com.moloco.sdk.internal.GSU6LZfnwb
import com.moloco.sdk.internal.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.KkfAKG6IiEstarNgGh
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.V0u4xUMTNc629gaaGGYulKV3t
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x3mn6yBDeMohC2M5nTLXmINl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.bdDm84VJTQLmc
import com.unity3d.ads.UnityAdsError

import java.util.UUID

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A small callback whose behaviour is selected by [caseId], working on the two captured values.
 */
class SwitchedFunction0(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val provider = first as DeviceInfoProvider
            val observer = second as ContentChangeObserver
            val app = AppContextHolder.context
            // When AppContextHolder.context is null, no observer is unregistered.
            app?.contentResolver?.unregisterContentObserver(observer)
            Unit
        }
        1 -> {
            val app = first as Application
            val cb = second as ActivityLifecycleTracker
            app.unregisterActivityLifecycleCallbacks(cb)
            Unit
        }
        2 -> {
            // Returns whatever this call returns, not Unit; cases 10 and 12 do the same.
            CancelWorkRunnable.kwX69ytAGwH79FDth(
                first as WorkManagerImpl,
                second as UUID
            )
        }
        3 -> {
            val task = first as ResumableTask
            val tokenResult = second as HeaderBiddingTokenResult
            val listener = task.listener
            // Without a listener the token state is never read; a null or non-String value makes
            // the cast throw.
            if (listener != null) {
                val stateDeferred = tokenResult.lazyState
                val tokenState = stateDeferred.value
                listener.onUnityAdsTokenReady(tokenState as String)
            }
            Unit
        }
        4 -> {
            val holder = first as EnumHolder
            val s = second as String
            // An existing descriptor on holder is returned as is; otherwise a new one is built
            // with s as its name and one element per enum constant, named by the constant's name.
            var descriptor = holder.descriptor as EnumClassDescriptor?
            if (descriptor == null) {
                val values = holder.values as Array<Enum<*>>
                descriptor = EnumClassDescriptor(s, values.size)
                for (enumValue in values) {
                    descriptor.addElement(enumValue.name, false)
                }
            }
            descriptor
        }
        5 -> {
            val listener = first as EventListener2
            val source = second as AdEventSource
            // Both sides are detached; a source that is not an AdEventSourceImpl makes the cast
            // throw.
            listener.setCallback(null)
            (source as AdEventSourceImpl).setListener(null)
            Unit
        }
        6 -> {
            InMobiBanner.a(
                first as InMobiBanner,
                second as ByteArray
            )
        }
        7 -> {
            val descriptor = first as SerialDescriptor
            val context = second as DecoderContext
            val key = LinkedHashMap<String, Int>()
            val json = context.json
            NamesRegistry.register(context, descriptor)
            val count = descriptor.elementsCount
            for (index in 0 until count) {
                val iterable = descriptor.getElementAnnotations(index)
                val list = ArrayList<Any>()
                for (annotation in iterable) {
                    if (annotation is SuggestedNames) {
                        list.add(annotation)
                    }
                }
                // An element with no SuggestedNames annotation, or with more than one, gives null
                // here and adds no names.
                val suggested = list.singleOrNull() as SuggestedNames?
                if (suggested != null) {
                    val ss = suggested.names
                    for (s in ss) {
                        val kindLabel = if (descriptor.kind == DescriptorKinds.ENUM) "enum value" else "property"
                        // Duplicates across elements throw: if element 0 suggests "a" and "b" and
                        // element 1 suggests "b", the second "b" fails and the message names
                        // elements 0 and 1.
                        if (key.containsKey(s)) {
                            throw JsonFormatException(
                                "The suggested name '$s' for $kindLabel " +
                                        "${descriptor.RibJOmfXZOv1zDUST1rH54YoLW(index)} is already one of the names for $kindLabel " +
                                        "${descriptor.RibJOmfXZOv1zDUST1rH54YoLW(key.getValue(s))} in $descriptor"
                            )
                        }
                        key.put(s, index)
                    }
                }
            }
            // Returns an empty map when no element suggested any names.
            if (key.isEmpty()) kotlin.collections.emptyMap<String, Int>() else key
        }
        8 -> {
            val holder = first as AdLoaderHolder
            val ad = second as AdWrapper
            holder.listener?.onAdLoaded(ad)
            Unit
        }
        9 -> {
            val holder = first as AdLoaderHolder
            val error = second as LoadError
            // The error code's number is passed on, and "Internal error" replaces a null message.
            holder.listener?.onAdLoadFail(
                UnityAdsError(
                    error.code.number,
                    error.message ?: "Internal error"
                )
            )
            Unit
        }
        10 -> StatusRunnable.RibJOmfXZOv1zDUST1rH54YoLW(
            first as (WorkDatabase) -> Any?, second as WorkDatabase
        )
        11 -> {
            val list = first as ArrayList<*>
            val request = second as UrlRequest
            val s = request.url
            // An empty list gives an empty string without looking at the URL.
            if (list.isEmpty()) {
                ""
            } else {
                val pathStart = s.indexOf('/', startIndex = request.base.scheme.length + 3)
                // A URL with no '/' after the host gives an empty string.
                if (pathStart == -1) {
                    ""
                } else {
                    val pathEnd = s.indexOfAny(charArrayOf('?', '#'), startIndex = pathStart)
                    if (pathEnd == -1) s.substring(pathStart) else s.substring(pathStart, pathEnd)
                }
            }
        }
        12 -> WorkerUpdater.kwX69ytAGwH79FDth(
            first as WorkManagerImpl,
            second as WorkRequest
        )
        13 -> {
            c.a(
                first as c, second as od
            )
        }
        14 -> {
            val layout = first as FrameLayout
            val helper = second as GSU6LZfnwb
            val tagCache = ViewTags.cache
            // When already attached the helper runs at once; otherwise a listener built from
            // layout and helper is registered for attach.
            if (layout.isAttachedToWindow()) {
                GSU6LZfnwb.MoY9tRQvFJDrxMwb1533Q(helper, layout)
            } else {
                layout.addOnAttachStateChangeListener(
                    Gpe6wJgPkO31BjTabOP42zPmmM2Cj(layout, helper, layout)
                )
            }
            Unit
        }
        15 -> {
            val listener = first as MolocoInitializationListener
            listener.onMolocoInitializationStatus(second as MolocoInitStatus)
            Unit
        }
        16 -> {
            val view = first as View
            view.removeOnAttachStateChangeListener(second as V0u4xUMTNc629gaaGGYulKV3t)
            Unit
        }
        17 -> {
            val listener = first as AdListener3
            listener.onAdTarget(second as KkfAKG6IiEstarNgGh)
            Unit
        }
        18 -> {
            val s = first as String
            val template = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.IJloMSs6iekkTKRZK5ussQgblf9H
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.IJloMSs6iekkTKRZK5ussQgblf9H(
                s,
                template.YF6q0O6SEYTJ7,
                template.MCa1yucqbN17fnYLB
            )
        }
        19 -> {
            val view = first as View?
            val group = second as bdDm84VJTQLmc
            // A null view, or one whose parent is not exactly this group, is left alone.
            if (view != null && view.parent === group) {
                group.removeView(view)
            }
            Unit
        }
        20 -> {
            val view = first as View
            val listener = second as x3mn6yBDeMohC2M5nTLXmINl
            // Calling removeOnPreDrawListener on a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, so the call is made only while it is alive.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            Unit
        }
        21 -> {
            val state = first as ProgressSource
            val function = second as Function0<*>
            MolocoLogger.info("AdWebViewRenderer", "Countdown finished - skip button is now available")
            // The state is set before function runs, so the callback already sees true.
            state.setValue(true)
            function()
            Unit
        }
        22 -> {
            gl0.a(
                first as View,
                second as fl0
            )
        }
        23 -> {
            nn0.a(
                first as View,
                second as mn0
            )
        }
        24 -> {
            r.a(
                first as Context,
                second as l
            )
        }
        else -> {
            x.b(
                first as am,
                second as Context
            )
        }
    }
}
