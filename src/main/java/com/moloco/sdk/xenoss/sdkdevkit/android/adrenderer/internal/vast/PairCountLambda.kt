/*
 * Tallies boolean pairs into two Ref.IntRef counters that the caller owns and reads back after
 * passing every pair; instances built on the same refs all add into one shared total.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.jvm.internal.Ref

class PairCountLambda(
    @JvmField val anyCount: Ref.IntRef,
    @JvmField val wChanCount: Ref.IntRef,
    @JvmField val kind: Int
) : Function1<Pair<Boolean, Boolean>, Unit> {

    /**
     * The flags count separately: (true, false) adds 1 to anyCount only, (true, true) adds 1 to
     * each counter, and (false, false) changes nothing.
     */
    override fun invoke(params: Pair<Boolean, Boolean>) {
        // Both branches do the same work, so every kind value counts the same way.
        when (kind) {
            0 -> {
                val isAny = params.component1()
                val isWchan = params.component2()

                if (isAny) {
                    anyCount.element++
                }
                if (isWchan) {
                    wChanCount.element++
                }
            }
            else -> {
                val isAny = params.component1()
                val isWchan = params.component2()

                if (isAny) {
                    anyCount.element++
                }
                if (isWchan) {
                    wChanCount.element++
                }
            }
        }
    }
}
