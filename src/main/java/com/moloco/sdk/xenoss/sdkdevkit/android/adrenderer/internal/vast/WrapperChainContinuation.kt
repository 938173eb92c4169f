/*
 * Keeps the state of a suspended resolveWrapperChain call across suspensions, including its URL
 * lists, wrapper chain, depth and result refs, plus a first-pass flag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.jvm.internal.Ref
import unnamed.RKFS5WRlriJ4C0
import unnamed.rK1RzIHIW8

class WrapperChainContinuation(completion: RKFS5WRlriJ4C0<Any?>) : rK1RzIHIW8(completion) {
    var isFirstPass: Boolean = false
    var label: Int = 0
    var result: Any? = null
    var usedUrls: ArrayList<Any?>? = null
    var wrapperChain: ArrayList<Any?>? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var adTagUrls: ArrayList<Any?>? = null
    var chainDataRef: Ref.ObjectRef<Any?>? = null
    var depthRef: Ref.ObjectRef<Any?>? = null
    var urlsRef: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // The sign bit marks a resumed call, so resolveWrapperChain can continue from the saved
        // label instead of starting over.
        label = label or Int.MIN_VALUE
        return VastXmlHelper.resolveWrapperChain(null, false, this)
    }
}
