/*
 * Keeps sendError's flag, lists and parent ref alive across a suspension; resuming saves the
 * result and re-enters sendError with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.jvm.internal.Ref
import unnamed.RKFS5WRlriJ4C0
import unnamed.rK1RzIHIW8

class VastListContinuation(
  completion: RKFS5WRlriJ4C0<Any?>?
) : rK1RzIHIW8(completion) {

  @JvmField
  var includeChecks: Boolean = false

  @JvmField
  var label: Int = 0

  @JvmField
  var result: Any? = null

  @JvmField
  var results: ArrayList<Any?>? = null

  @JvmField
  var trashRef: ArrayList<Any?>? = null

  @JvmField
  var parentRef: Ref.ObjectRef<Any?>? = null

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Only bit 31 changes, so the low bits still name the resume point.
    this.label = (label or Int.MIN_VALUE)
    return sendError(null, false, this)
  }
}
