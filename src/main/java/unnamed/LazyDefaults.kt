/*
 * Supplies default values lazily. Each instance is a zero-argument function whose kind selects
 * what invoke returns, and the companion holds one shared instance for each of kinds 0 through 20.
 * Some kinds build a new object on every call, such as a PathMeasureWrapper, a SlotState or a
 * loaded key store. Others return shared defaults, constants, null or Unit, and kinds with no
 * case, including negative ones, return 0L.
 */
package unnamed

import android.graphics.PathMeasure
import java.security.KeyStore
import kotlin.jvm.internal.Lambda

/**
 * arity is only handed to Lambda; invoke takes no arguments whatever arity is given.
 */
class LazyDefaults(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    // Always yields Unit; the variant itself is not used.
    constructor(variant: SwitchableVariant) : this(0, 21)

    companion object {
        @JvmField
        val LAZY_0 = LazyDefaults(0, 0)
        @JvmField
        val LAZY_1 = LazyDefaults(0, 1)
        @JvmField
        val LAZY_2 = LazyDefaults(0, 2)
        @JvmField
        val LAZY_3 = LazyDefaults(0, 3)
        @JvmField
        val LAZY_4 = LazyDefaults(0, 4)
        @JvmField
        val LAZY_5 = LazyDefaults(0, 5)
        @JvmField
        val LAZY_6 = LazyDefaults(0, 6)
        @JvmField
        val LAZY_7 = LazyDefaults(0, 7)
        @JvmField
        val LAZY_8 = LazyDefaults(0, 8)
        @JvmField
        val LAZY_9 = LazyDefaults(0, 9)
        @JvmField
        val LAZY_10 = LazyDefaults(0, 10)
        @JvmField
        val LAZY_11 = LazyDefaults(0, 11)
        @JvmField
        val LAZY_12 = LazyDefaults(0, 12)
        @JvmField
        val LAZY_13 = LazyDefaults(0, 13)
        @JvmField
        val LAZY_14 = LazyDefaults(0, 14)
        @JvmField
        val LAZY_15 = LazyDefaults(0, 15)
        @JvmField
        val LAZY_16 = LazyDefaults(0, 16)
        @JvmField
        val LAZY_17 = LazyDefaults(0, 17)
        @JvmField
        val LAZY_18 = LazyDefaults(0, 18)
        @JvmField
        val LAZY_19 = LazyDefaults(0, 19)
        @JvmField
        val LAZY_20 = LazyDefaults(0, 20)
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> PathMeasureWrapper(PathMeasure())
            1 -> null
            2 -> Holder.DEFAULT
            3 -> null
            4 -> null
            5 -> false
            6 -> {
                val locals = StaticLocals.DEFAULT
                ProvidedJ.DEFAULT
            }

            7 -> {
                val locals = StaticLocals.DEFAULT
                ProvidedB.DEFAULT
            }

            8 -> StaticLocals.DEFAULT
            9 -> null
            10 -> null
            11 -> Padding(DpConverter.toDp(4f), DpConverter.toDp(4f), DpConverter.toDp(0f))
            12 -> {
                val l = TimeConstants.MAX_DELAY
                // MAX_DELAY is wrapped in a DelayValue unless it equals TimeMath.NONE, in which
                // case FieldDescriptor.DEFAULT is returned instead.
                if (l != TimeMath.NONE) DelayValue(l)
                else FieldDescriptor.DEFAULT
            }

            13 -> {
                val instance = KeyStore.getInstance("AndroidKeyStore")
                // A KeyStore must be loaded before its entries can be read, and load(null) does
                // this without a stream or password. Any exception from getInstance or load
                // propagates out of invoke.
                instance.load(null)
                instance
            }

            14 -> FallbackLoader.DEFAULT
            15 -> SharedEmpty.DEFAULT
            16 -> true
            17 -> StyleConfig(null, 16383)
            // Kinds 18 and 21 both yield Unit, so the variant constructor produces the same result
            // as LAZY_18.
            18 -> {}
            19 -> SlotState()
            20 -> ZeroInsets()
            21 -> {}
            else -> 0L
        }
    }
}
