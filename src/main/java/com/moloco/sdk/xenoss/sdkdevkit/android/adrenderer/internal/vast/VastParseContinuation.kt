/*
 * Keeps parse's parentRef, nodeRef and label across a suspension; on resume it stores the result
 * and re-enters parse with itself as the continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.jvm.internal.Ref
import unnamed.RKFS5WRlriJ4C0
import unnamed.rK1RzIHIW8

class VastParseContinuation(completion: RKFS5WRlriJ4C0<Any?>?) : rK1RzIHIW8(completion) {

    @JvmField
    var parentRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var nodeRef: Ref.ObjectRef<Any?>? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = (label or Int.MIN_VALUE)
        return parse(null, this)
    }
}
