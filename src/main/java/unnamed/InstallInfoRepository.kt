/*
 * Builds and caches a gateway message holding a stored identifier and the store packages found on
 * the device, and keeps a per-install identifier in shared preferences. fetchGatewayConfig and
 * getInstallId each read a volatile cache field without locking, then recheck it under their own
 * Mutex, so concurrent coroutines build each value only once. fetchGatewayConfig gets the
 * identifier from readStoredInstallId and the store list from filterInstalledStores. When the
 * context or the identifier is missing, it returns the default message without caching it. A
 * companion function scans the PATH directories for an "su" file.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import com.appsflyer.internal.VD0OBCt286kH
import quasavel.v1.lYJaXxv2wOonexBkB
import java.io.File
import java.util.UUID
import javax.security.auth.x500.X500Principal
import kotlin.text.Charsets
import kotlinx.coroutines.sync.Mutex

class InstallInfoRepository(
    val scope: BridgeConfig,
    val configStore: ConfigStoreTask,
    val config: ConfigHolder,
    val contextHolder: ContextHolder,
    val sourceBinder: SourceBinder,
    val storeList: RemoteConfigProvider
) : Marker {

    val debugCertPrincipal = X500Principal("CN=Android Debug,O=Android,C=US")
    val gatewayConfigLazy = Lazy2(scope) { lYJaXxv2wOonexBkB.getDefaultInstance() }
    val configMutex = Mutex()
    val installIdMutex = Mutex()

    @Volatile
    var cachedGatewayConfig: lYJaXxv2wOonexBkB? = null

    @Volatile
    var cachedInstallId: String? = null
    val lazyTwo = Lazy2(scope) { emptyList<String>() }
    val lazyThree = Lazy2(scope) { null as String? }
    val dataStore = LazyFactory.create { emptyMap<String, Any?>() }
    val lazyFour = Lazy2(scope) { null as String? }

    suspend fun fetchGatewayConfig(s: ExperimentData): lYJaXxv2wOonexBkB {
        // This fast path skips the lock. The recheck inside covers a coroutine that built the
        // message while this one waited.
        cachedGatewayConfig?.let { return it }
        val mutex = configMutex
        mutex.lock()
        try {
            cachedGatewayConfig?.let {
                return it
            }
            // Without a context the default message is returned and not cached
            if (AppContextHolder.context == null) return gatewayConfigLazy.getValue() as lYJaXxv2wOonexBkB
            val storedId = readStoredInstallId()
            // A null or empty identifier also returns the uncached default, so a later call tries
            // again.
            if (storedId.isNullOrEmpty()) return gatewayConfigLazy.getValue() as lYJaXxv2wOonexBkB
            val builder = (gatewayConfigLazy.getValue() as lYJaXxv2wOonexBkB).toBuilder() as GatewayMessageBuilder
            // copyOnWrite runs before each direct change to builder.instance, and the identifier
            // is set before the store list is replaced.
            builder.copyOnWrite()
            lYJaXxv2wOonexBkB.TCtgtM0UpQnLVAZelZ1MggPnwc(builder.instance as lYJaXxv2wOonexBkB, storedId)
            // Replace any stores already in the message with the installed ones
            builder.copyOnWrite()
            lYJaXxv2wOonexBkB.lgIwVuMlm4UBNuKEW(builder.instance as lYJaXxv2wOonexBkB)
            builder.addAllStores(filterInstalledStores(s))
            val config = builder.build() as lYJaXxv2wOonexBkB
            cachedGatewayConfig = config
            return config
        } finally {
            mutex.unlock()
        }
    }

    fun getBuildGuid(): String? = runCatching {
        (sourceBinder.dispatcher.value as Map<*, *>)["build-guid"] as String?
    }.getOrNull()

    fun filterInstalledStores(list: List<String>): List<String> {
        // The known store packages come first and the caller's names follow. distinct() below
        // keeps the first copy, so a caller name that matches a known store is checked only once.
        val stores = KnownStores.values().map { it.packageName } + list

        val filtered = mutableListOf<String>()
        val ctx = AppContextHolder.context
            ?: return run {
                contextHolder.logger.error("fetchStores: ApplicationContext not initialized", null)
                emptyList()
            }
        val pm = ctx.packageManager ?: return run {
            contextHolder.logger.error("fetchStores: ApplicationContext not initialized", null)
            emptyList()
        }

        for (param in stores.distinct()) {
            try {
                // On API 33 and above, the flags come from the helper call. Older levels pass 0.
                val info = if (Build.VERSION.SDK_INT >= 33) {
                    pm.getPackageInfo(param, VD0OBCt286kH.kwX69ytAGwH79FDth())
                } else {
                    pm.getPackageInfo(param, 0)
                }
                // A package is kept only if getPackageInfo returns non-null without
                // NameNotFoundException. Any other exception propagates to the caller.
                if (info == null) continue
            } catch (e: PackageManager.NameNotFoundException) {
                continue
            }
            filtered.add(param)
        }
        return filtered
    }

    suspend fun getInstallId(): String {
        cachedInstallId?.let { return it }
        val mutex = installIdMutex
        mutex.lock()
        try {
            cachedInstallId?.let { return it }
            // If no identifier is saved, a random UUID is created and written with commit(), which
            // writes synchronously. The result is ignored. If prefs is null, the new id lives only
            // in memory for this instance.
            var id = PreferenceReader.getString("unityads-installinfo", "unityads-idfi")
            if (id == null) {
                id = UUID.randomUUID().toString()
                // The !! throws when the context has not been set.
                val prefs = AppContextHolder.context!!.getSharedPreferences("unityads-installinfo", 0)
                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putString("unityads-idfi", id)
                    editor.commit()
                }
            }
            cachedInstallId = id
            return id
        } finally {
            mutex.unlock()
        }
    }

    suspend fun readStoredInstallId(): String {
        val dataMessage = configStore.read()
        // The value read from the store is turned into a string with the UTF-8 charset.
        return dataMessage.Gk2EdeLYnGxutyGry().qS6RFhldstjZL9OGq43Cdy(Charsets.UTF_8)
    }

    companion object {
        // Looks for an "su" entry in any directory listed on PATH
        @JvmStatic
        fun isRooted(): Boolean {
            val path = System.getenv("PATH") ?: return false
            // dropLastWhile removes only trailing empty segments; for example,
            // "/sbin:/system/bin:" gives two segments. An empty segment in the middle stays, but
            // it fails the exists and isDirectory check below.
            val segments = Regex(":").split(path).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (segment in segments) {
                val dir = File(segment)
                if (dir.exists() && dir.isDirectory) {
                    // listFiles returns null for a directory that cannot be read, and that
                    // directory is skipped.
                    val files = dir.listFiles() ?: continue
                    for (file in files) {
                        if (file.name == "su") return true
                    }
                }
            }
            return false
        }
    }
}
