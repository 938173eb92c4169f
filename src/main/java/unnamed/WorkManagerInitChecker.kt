/*
 * Checks whether the app can initialize WorkManager and reports a fallback event when it cannot.
 * checkAndReport works only when the ad config is enabled and a context exists. It computes the
 * outcome once under a lock and caches it, including a null "no issue" result.
 * findInitializerIssue checks, in order, the stripped-constructor supplier, the startup provider's
 * metadata, whether the application implements Configuration.Provider, and whether either
 * initializer class loads. Every call with an issue returns true, but at most one event is sent
 * per instance.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Configuration
import java.util.concurrent.atomic.AtomicBoolean

internal class WorkManagerInitChecker(
    private val config: BridgeConfig,
    private val gameIdProvider: CoroutineScopeHolder,
    private val deviceStore: DeviceStore,
) {
    private val strippedConstructorSupplier: () -> String? = strippedConstructorFinder::findStrippedConstructor
    private val initializerCheck: (Context) -> Boolean = { ctx ->
        listOf(
            "androidx.work.WorkManagerInitializer",
            "androidx.startup.Initializer",
        ).any { initializerIsClass(it, ctx.classLoader) }
    }
    /**
     * When resolved is true, null here means no issue was found, not that nothing was computed.
     */
    private var cachedResult: Pair<String, String?>? = null
    /**
     * The fast-path read happens outside the lock, and cachedResult is written before this flag,
     * so a thread that sees true also sees the cached pair.
     */
    @Volatile
    private var resolved = false
    private val lock = Any()
    /**
     * Lets only the first caller that finds an issue send the event, even under concurrent calls.
     */
    private val reported = AtomicBoolean(false)

    fun checkAndReport(): Boolean {
        val ctx = AppContextHolder.context
        val enabled = gameIdProvider.adConfig().isEnabled()
        val result = if (enabled && ctx != null) {
            if (resolved) {
                cachedResult
            } else {
                synchronized(lock) {
                    if (resolved) {
                        cachedResult
                    } else {
                        // A LinkageError becomes workmanager_missing. Other exceptions escape
                        // without setting resolved, so the next call retries.
                        val resolvedResult = try {
                            findInitializerIssue(ctx)
                        } catch (t: LinkageError) {
                            "workmanager_missing" to describeThrowable(t)
                        }
                        cachedResult = resolvedResult
                        resolved = true
                        cachedResult
                    }
                }
            }
        } else {
            null
        }

        result?.let { (reason, debug) ->
            reportFallback(reason, debug)
        }
        return result != null
    }

    private fun reportFallback(reason: String, debug: String?) {
        // compareAndSet flips the flag exactly once, so later or concurrent callers return here.
        if (!reported.compareAndSet(false, true)) return
        val params = mutableMapOf<String, String>()
        params["reason"] = reason
        debug?.let { params["reason_debug"] = it }
        params["game_id"] = gameIdProvider.gameId().orEmpty()
        sendEvent(deviceStore, "native_workmanager_fallback", params = params)
    }

    private fun findInitializerIssue(ctx: Context): Pair<String, String?>? {
        // A non-null string from the supplier decides the result before any other check runs.
        strippedConstructorSupplier()?.let {
            return "constructor_stripped" to it
        }

        // Keeping the failure lets the code below tell a missing provider apart from other lookup
        // errors.
        val providerMetaResult = runCatching {
            val providerInfo = ctx.packageManager.getProviderInfo(
                ComponentName(ctx.packageName, "androidx.startup.InitializationProvider"),
                PackageManager.GET_META_DATA,
            )
            providerInfo.metaData
        }
        val providerMeta = providerMetaResult.getOrNull()
        val hasInitializer = providerMeta?.getString("androidx.work.WorkManagerInitializer") == "androidx.startup"

        val appProvidesConfig = ctx.applicationContext is Configuration.Provider
        // Any one of the three checks passing means no issue, which ends at the null return below.
        val canInitialize = hasInitializer || appProvidesConfig || initializerCheck(ctx)
        if (!canInitialize) {
            return if (providerMetaResult.exceptionOrNull() is PackageManager.NameNotFoundException) {
                "initializer_missing" to "provider_missing"
            } else {
                // Other lookup failures leave the debug value empty
                val debugValue = if (providerMetaResult.isFailure) {
                    null
                } else {
                    providerMeta?.let { bundle ->
                        bundle.getString("androidx.work.WorkManagerInitializer")?.let { value ->
                            "initializer_value:$value"
                        } ?: run {
                            // For metadata {b: "androidx.startup", a: "androidx.startup"} with no
                            // WorkManager key, this gives "initializer_removed:a,b". Sorting makes
                            // the same key set give the same string.
                            val keys = bundle.keySet().filter { key ->
                                bundle.getString(key) == "androidx.startup"
                            }.sorted()
                            if (keys.isNotEmpty()) "initializer_removed:${keys.joinToString(",")}" else "initializer_removed"
                        }
                    } ?: "initializer_removed"
                }
                "initializer_missing" to debugValue
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun describeThrowable(throwable: Throwable): String {
            // A throwable with a null message yields only its class name; otherwise the result is
            // "ClassName: message".
            return listOfNotNull(throwable::class.java.name, throwable.message).joinToString(": ")
        }
        @JvmStatic
        fun initializerIsClass(className: String, classLoader: ClassLoader): Boolean {
            return try {
                // Passing false loads the class without running its static initializers. Any
                // failure counts as the class being absent.
                Class.forName(className, false, classLoader)
                true
            } catch (_: Throwable) {
                false
            }
        }
        private val strippedConstructorFinder = StrippedConstructorFinder()
    }
}
