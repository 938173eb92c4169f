/*
 * Holds the local state of CreativeRenderer.renderCreative while it is suspended: the step
 * counter, the last resumed value and the renderer's working objects. When resumed, it records the
 * value and re-enters renderCreative with itself as the continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ResourceProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallController
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import unnamed.Continuation2
import unnamed.Continuation3

// Holds the suspended state of CreativeRenderer.renderCreative.
class RenderContinuation(completion: Continuation2?) : Continuation3(completion) {
    @JvmField var label = 0
    @JvmField var state: Any? = null
    @JvmField var result: Any? = null
    @JvmField var holder: Ref.ObjectRef<*>? = null
    @JvmField var provider: ResourceProvider? = null
    @JvmField var creative: Any? = null
    @JvmField var onComplete: Function1<*, Unit>? = null
    @JvmField var onError: Function0<Unit>? = null
    @JvmField var isInline = false
    @JvmField var payload: Any? = null
    @JvmField var dialog: InlineInstallController? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Sets the top bit of label and keeps the lower bits as the saved step, marking this as a
        // resumption rather than a fresh call.
        label = label.or(Integer.MIN_VALUE)
        // Every other argument is null, zero or false because the state to resume from is carried
        // in this object's fields.
        return CreativeRenderer.renderCreative(null, null, null, null, 0, 0, null, null, false, null, this)
    }
}
