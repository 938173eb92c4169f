/*
 * Keeps the state of a suspended fetchAdTag call across suspensions: its label, its last result
 * and the refs it carries between steps.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.jvm.internal.Ref
import unnamed.RKFS5WRlriJ4C0
import unnamed.rK1RzIHIW8

class AdTagFetchContinuation(completion: RKFS5WRlriJ4C0<Any?>) : rK1RzIHIW8(completion) {
    var label: Int = 0
    var result: Any? = null
    var chainDataRef: Ref.ObjectRef<Any?>? = null
    var adTagUrlsRef: Ref.ObjectRef<Any?>? = null
    var depthRef: Ref.ObjectRef<Any?>? = null
    var wrapperRef: Ref.ObjectRef<Any?>? = null
    var fetchedRef: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Setting the sign bit lets fetchAdTag recognise this as a resumed call rather than a
        // fresh one.
        label = label or Int.MIN_VALUE
        return VastXmlHelper.fetchAdTag(null, false, this)
    }
}
