/*
 * Bundles thirty single-argument behaviours into one Function1 type: the constructor fixes a case
 * index, and invoke casts its argument to the type that case expects before computing a result, so
 * an argument of the wrong type fails with ClassCastException. The companion holds one shared
 * instance per index. Index 29, and any index outside 0 to 28, takes the else branch, which
 * invalidates a DrawBlock. Cases range from no-op consumers and view-state predicates to sRGB
 * curve conversion, float packing, Base64 encoding and file canonicalisation.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.Base64
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import kotlin.math.pow

/** Single-argument function whose behaviour is selected by [caseIndex]. */
class DispatchLambda2(arity: Int, private val caseIndex: Int) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {
        /**
         * The only state read is caseIndex, so one instance can serve every call with no setup.
         */
        override fun invoke(value: Any?): Any? {
            when (this.caseIndex) {
                // Cases that only cast and then return Unit or false still reject arguments of the
                // wrong type.
                0 -> {
                    val p1 = value as Configuration
                    return Unit
                }

                1 -> {
                    val target = value as ToggleTarget
                    return false
                }

                2 -> {
                    val holder = value as ViewHolder
                    return Unit
                }

                3 -> {
                    val p1 = value as ViewStateOwner
                    // Yields true only when a holder is found, it has a current view holder, and
                    // that holder is active; a missing link at any step gives false instead of
                    // throwing.
                    val f = FieldElement.findViewStateHolder(p1)
                    val holder = f?.currentViewHolder()
                    return holder != null && holder.isActive
                }

                4 -> {
                    val p1 = value as ViewStateOwner
                    val f = FieldElement.findViewStateHolder(p1)
                    val holder = f?.currentViewHolder()
                    return holder != null && holder.isActive
                }

                5 -> {
                    val p1 = value as ViewStateOwner
                    // Only checks that a holder exists, whatever state its current view holder is
                    // in.
                    return FieldElement.findViewStateHolder(p1) != null
                }

                6 -> {
                    val p1 = value as ViewStateOwner
                    val f = FieldElement.findViewStateHolder(p1)
                    val holder = f?.currentViewHolder()
                    // Adds the PRIMARY flag requirement to the active test used by the cases
                    // above.
                    return holder != null && holder.isActive && holder.hasFlag(ViewStateFlag.PRIMARY)
                }

                7 -> {
                    val host = value as ViewHolder2
                    // A new StateStore is created and returned on every call.
                    val store = StateStore()
                    AtomicReference<Any?>(null)
                    return store
                }

                8 -> {
                    val p1 = value as android.view.View
                    return Unit
                }

                9 -> {
                    val p1 = value as ValueBox
                    // Returns the argument itself once the type check passes.
                    return p1
                }

                10 -> {
                    val value = value as Number
                    // For floating inputs, toLong truncates toward zero, so 3.9 gives 3 and -3.9
                    // gives -3.
                    return value.toLong()
                }

                11 -> {
                    val p1 = value as DelegatingDrawScope
                    p1.drawContent()
                    return Unit
                }

                12 -> {
                    val p1 = value as Canvas2
                    return Unit
                }

                13 -> {
                    val canvas = value as Canvas2
                    return Unit
                }

                14 -> {
                    val nonNullValue = value as ByteArray
                    // Flag 2 is Base64.NO_WRAP, so the encoded string contains no line breaks.
                    return Base64.encodeToString(nonNullValue, 2)
                }

                // sRGB transfer function, linear to encoded
                15 -> {
                    val nonNullValue = (value as Number).toDouble()
                    // The curve works on the magnitude, and copySign then restores the sign, so
                    // negative inputs mirror positive ones.
                    val absValue = if (nonNullValue < 0.0) -nonNullValue else nonNullValue
                    val unscaledEncodedValue =
                        if (absValue >= 0.0031308049535603718) {
                            (absValue.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        } else {
                            // Below the threshold the curve is linear; for example, 0.001 / 0.0774
                            // gives about 0.0129.
                            absValue / 0.07739938080495357
                        }
                    return Math.copySign(unscaledEncodedValue, nonNullValue)
                }

                // sRGB transfer function, encoded to linear
                16 -> {
                    val p = (value as Number).toDouble()
                    val absValue = if (p < 0.0) -p else p
                    // Example: 0.5 is above 0.04045, so (0.9479 × 0.5 + 0.0521)^2.4 = 0.5261^2.4 ≈
                    // 0.214.
                    val unscaledEncodedValue = if (absValue >= 0.04045) {
                        (0.9478672985781991 * absValue + 0.05213270142180095).pow(2.4)
                    } else {
                        absValue * 0.07739938080495357
                    }
                    return Math.copySign(unscaledEncodedValue, p)
                }

                17 -> {
                    val p0 = value as Element
                    // Gives false for SubElement and for any subtype of it, and true for every
                    // other Element.
                    return p0 !is SubElement
                }

                18 -> {
                    // A null argument throws NullPointerException here.
                    val it = value!!
                    return typeNameOf(it)
                }

                19 -> {
                    val p0 = value as DrawBlockObserver
                    val block = p0.drawBlock
                    // Nothing happens unless the block is pending; observing is set before
                    // performInvalidate, so it is already true while the invalidation runs.
                    if (block.isPending()) {
                        p0.observing = true
                        block.performInvalidate()
                    }
                    return Unit
                }

                20 -> {
                    val p0 = (value as PackedOffset).packed
                    val v = PackedOffset.unpackX(p0)
                    val v1 = PackedOffset.unpackY(p0)
                    return FloatPair(v, v1)
                }

                21 -> {
                    val p0 = value as FloatPair
                    val p1 = p0.x
                    val p2 = p0.y
                    val l =
                        (p1.toBits().toLong() shl 32) or (p2.toBits().toLong() and 4294967295L)
                    return PackedOffset(l)
                }

                22 -> {
                    val p0 = (value as PackedLong).packed
                    val v = AdRegistry.packInts(0, 0)
                    return PackedLong(v)
                }

                23 -> {
                    val p0 = (value as PackedLong).packed
                    val v = AdRegistry.packInts(0, 0)
                    return PackedLong(v)
                }

                24 -> {
                    val p1 = value as DrawableHost
                    return UnitValue.DEFAULT
                }

                25 -> {
                    val f = value as File
                    // canonicalFile resolves ".", ".." and symbolic links and can throw
                    // IOException, so two File objects naming the same file yield the same path
                    // for LockedCounter.
                    val absPath = f.canonicalFile.absolutePath
                    return LockedCounter(absPath)
                }

                26 -> {
                    val p1 = value as TransformHost
                    TransformHelper.apply(p1)
                    return Unit
                }

                27 -> {
                    val v = value as ColorStateList?
                    return if (v == null) {
                        null
                    } else {
                        v.defaultColor
                    }
                }

                28 -> {
                    val p1 = value
                    // This case always throws and never returns.
                    throw HashUtil.newClassCastException(p1)
                }

                else -> {
                    val it = value as DrawBlock
                    // Every index not matched above, including 29, lands here; a null
                    // invalidatable makes the call a no-op.
                    it.invalidatable?.invalidate()
                    return Unit
                }
            }
        }

        /**
         * Holds one shared arity-1 instance for each case index from 0 through 29. Behaviour
         * follows the index, so read the matching branch rather than relying on the constant's
         * name.
         */
        companion object {
            @JvmField
            val ConfigurationConsumer = DispatchLambda2(1, 0)
            @JvmField
            val ToggleFalseTest = DispatchLambda2(1, 1)
            @JvmField
            val StateOwnerConsumer = DispatchLambda2(1, 2)
            @JvmField
            val ViewStateTest = DispatchLambda2(1, 3)
            @JvmField
            val ViewStateActiveTest = DispatchLambda2(1, 4)
            @JvmField
            val ViewStateLookupTest = DispatchLambda2(1, 5)
            @JvmField
            val ViewStateFlagTest = DispatchLambda2(1, 6)
            @JvmField
            val ViewHostConsumer = DispatchLambda2(1, 7)
            @JvmField
            val ViewConsumer = DispatchLambda2(1, 8)
            @JvmField
            val ValueEncoder = DispatchLambda2(1, 9)
            @JvmField
            val ColorEncoder = DispatchLambda2(1, 10)
            @JvmField
            val ElementEncoder = DispatchLambda2(1, 11)
            @JvmField
            val ViewInvalidator = DispatchLambda2(1, 12)
            @JvmField
            val InvalidatorConsumer = DispatchLambda2(1, 13)
            @JvmField
            val Base64Encoder = DispatchLambda2(1, 14)
            @JvmField
            val GammaEncoder = DispatchLambda2(1, 15)
            @JvmField
            val GammaDecoder = DispatchLambda2(1, 16)
            @JvmField
            val NonSubElementTest = DispatchLambda2(1, 17)
            @JvmField
            val TypeNameProvider = DispatchLambda2(1, 18)
            @JvmField
            val ViewWrapperAction = DispatchLambda2(1, 19)
            @JvmField
            val ViewInvalidatable = DispatchLambda2(1, 20)
            @JvmField
            val RefreshAction = DispatchLambda2(1, 21)
            @JvmField
            val PackedLongZero = DispatchLambda2(1, 22)
            @JvmField
            val PackedLongFactory = DispatchLambda2(1, 23)
            @JvmField
            val DrawableUnwrap = DispatchLambda2(1, 24)
            @JvmField
            val FileCanonicalizer = DispatchLambda2(1, 25)
            @JvmField
            val TransformHostConsumer = DispatchLambda2(1, 26)
            @JvmField
            val ColorStateListReader = DispatchLambda2(1, 27)
            @JvmField
            val ClassCastThrower = DispatchLambda2(1, 28)
            @JvmField
            val DefaultInvalidator = DispatchLambda2(1, 29)
        }
    }
