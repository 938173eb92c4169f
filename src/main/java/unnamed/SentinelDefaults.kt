/*
 * Supplies default values lazily through zero-argument functions chosen by kind, with one shared
 * companion instance for each of kinds 0 through 29. Some kinds build a new object on each call,
 * such as a LinkedHashMap, a main-looper Handler or an OkHttpClient. Others return shared
 * defaults, constants, fixed message strings or null. Kind 20 throws instead of returning.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient

/**
 * Only kind decides the result; every companion instance passes arity 0 to Lambda.
 */
class SentinelDefaults(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    companion object {
        @JvmField
        val MISSING_WINDOW_INFO = SentinelDefaults(0, 0)
        @JvmField
        val ONE = SentinelDefaults(0, 1)
        @JvmField
        val DEFAULT_TIME = SentinelDefaults(0, 2)
        @JvmField
        val EMPTY_MAP = SentinelDefaults(0, 3)
        @JvmField
        val MAIN_HANDLER = SentinelDefaults(0, 4)
        @JvmField
        val INT_HOLDER = SentinelDefaults(0, 5)
        @JvmField
        val INITIAL_DEFAULT = SentinelDefaults(0, 6)
        @JvmField
        val NULL_7 = SentinelDefaults(0, 7)
        @JvmField
        val NULL_8 = SentinelDefaults(0, 8)
        @JvmField
        val NULL_9 = SentinelDefaults(0, 9)
        @JvmField
        val NULL_10 = SentinelDefaults(0, 10)
        @JvmField
        val NULL_11 = SentinelDefaults(0, 11)
        @JvmField
        val HTTP_CLIENT = SentinelDefaults(0, 12)
        @JvmField
        val NULL_13 = SentinelDefaults(0, 13)
        @JvmField
        val IMM_FIELD_ACCESS = SentinelDefaults(0, 14)
        @JvmField
        val SHARED_DEFAULT = SentinelDefaults(0, 15)
        @JvmField
        val FALSE = SentinelDefaults(0, 16)
        @JvmField
        val NULL_17 = SentinelDefaults(0, 17)
        @JvmField
        val NULL_18 = SentinelDefaults(0, 18)
        @JvmField
        val FLAG_STATE = SentinelDefaults(0, 19)
        @JvmField
        val SENTINEL_DEFAULT = SentinelDefaults(0, 20)
        @JvmField
        val NULL_21 = SentinelDefaults(0, 21)
        @JvmField
        val CLEANUP_SKIPPED_MESSAGE = SentinelDefaults(0, 22)
        @JvmField
        val CLEANUP_ON_CACHE_STARTED_MESSAGE = SentinelDefaults(0, 23)
        @JvmField
        val CLEANUP_ON_LOW_DISK_MESSAGE = SentinelDefaults(0, 24)
        @JvmField
        val CLEANUP_ON_NEW_SESSION_MESSAGE = SentinelDefaults(0, 25)
        @JvmField
        val ON_CLOSE_MESSAGE = SentinelDefaults(0, 26)
        @JvmField
        val ON_LOADED_MESSAGE = SentinelDefaults(0, 27)
        @JvmField
        val PRIVACY_PARSE_FAILED_MESSAGE = SentinelDefaults(0, 28)
        @JvmField
        val NULL_29 = SentinelDefaults(0, 29)
    }

    override fun invoke(): Any? {
        // Kinds 7 to 11, 13, 17, 18 and 21 return null explicitly; kind 29 and any unlisted kind
        // fall through to else and also return null.
        return when (kind) {
            0 -> LocalWindowInfo.missingLocalWindowInfo("LocalWindowInfo")
            1 -> 1.0f
            2 -> TimeMath(TimeMath.DEFAULT_VALUE)
            3 -> LinkedHashMap<Any?, Any?>()
            // Each call creates a new Handler, bound to the main looper whatever thread calls it.
            4 -> Handler(Looper.getMainLooper())
            5 -> IntHolder(0)
            6 -> InitialDefault.VALUE
            7 -> null
            8 -> null
            9 -> null
            10 -> null
            11 -> null
            // Each call constructs a separate OkHttpClient, so callers needing one shared client
            // must keep the first result.
            12 -> OkHttpClient()
            13 -> null
            14 -> try {
                // Probe the hidden InputMethodManager fields; fall back when any is missing.
                InputMethodManager::class.java.getDeclaredField("mServedView").isAccessible = true
                InputMethodManager::class.java.getDeclaredField("mNextServedView").isAccessible = true
                InputMethodManager::class.java.getDeclaredField("mH").isAccessible = true
                ImmFieldAccess()
            } catch (e: NoSuchFieldException) {
                // Only NoSuchFieldException is caught; other failures from the reflection calls
                // propagate out of invoke.
                ImmFieldAccess.UNAVAILABLE
            }

            15 -> SharedDefault.DEFAULT
            16 -> false
            17 -> null
            18 -> null
            19 -> FlagState(false)
            // Evaluating SENTINEL_DEFAULT always fails, so it may only be passed where its default
            // is never read.
            20 -> throw IllegalStateException("default value for sentinel shouldn't be read")
            21 -> null
            // Kinds 22 to 28 return constant strings, so repeated calls give identical text.
            22 -> "Cleanup is skipped due to empty eviction policy list"
            23 -> "Cleanup is triggered by cache started event"
            24 -> "Cleanup is triggered by low disk space event"
            25 -> "Cleanup is triggered by new session event"
            26 -> "Callback - onClose"
            27 -> "Callback - onLoaded"
            28 -> "Callback - can't parse privacy sheet"
            else -> null
        }
    }
}
