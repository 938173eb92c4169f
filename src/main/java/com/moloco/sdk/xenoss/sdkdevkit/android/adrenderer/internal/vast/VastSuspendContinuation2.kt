/*
 * Carries sendErrorEvent's state across suspensions in twelve ObjectRef slots plus label and the
 * last result. Resuming stores the result, marks label, and re-enters sendErrorEvent with this
 * object so the slots can be read back.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.jvm.internal.Ref
import unnamed.RKFS5WRlriJ4C0
import unnamed.rK1RzIHIW8

class VastSuspendContinuation2(completion: RKFS5WRlriJ4C0<Any?>?) : rK1RzIHIW8(completion) {

  @JvmField
  var firstRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var secondRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var thirdRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var result: Any? = null

  @JvmField
  var fourthRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var label: Int = 0

  @JvmField
  var fifthRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var sixthRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var seventhRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var eighthRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var ninthRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var tenthRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var eleventhRef: Ref.ObjectRef<Any?>? = null

  @JvmField
  var twelfthRef: Ref.ObjectRef<Any?>? = null

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Only bit 31 is set, so a label of 2 becomes Int.MIN_VALUE + 2 and the resume point 2
    // survives in the low bits.
    this.label = (label or Int.MIN_VALUE)

    return sendErrorEvent(null, this)
  }
}
