/*
 * Builds initialization request messages of type Xse8or5jcyG5blUVtHlrmqR99 from device, app and
 * stored state. buildFullRequest starts from an empty builder. It writes identifiers, static
 * device fields, launch extras, adapters, the init blob and optional capabilities, and then calls
 * collectDeviceInfo to add the changing device signals. createInitRequest runs only that last
 * step, on a builder made from an existing request. Both paths work through a BuilderHolder, and
 * each write calls copyOnWrite on the builder before a static helper changes its instance. The
 * only state the class keeps is the lazily computed flagLazy.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import com.unity3d.ads.UnityAds
import quasavel.v1.HfCnJITVtjKRMqOi
import quasavel.v1.LITLAliRvaBDyozP
import quasavel.v1.Xse8or5jcyG5blUVtHlrmqR99
import quasavel.v1.jFt40OQRVVqRkGInmh
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Collections
import java.util.Locale
import java.util.Objects

/**
 * Collects device signals and builds initialization requests.
 */
class SessionInitializer2(
    val scope: SettingsStore,
    val deviceInfo: ApplicationContext,
    val config: StateHolder,
    val responseHolder: ResponseHolder,
    val signalStore: SignalStore,
    val processor: InitCoordinator,
    val idLazy: ErrorReporter,
    val adsConfig: MediationCoordinator,
    val capabilitiesStore: CapabilitiesStore,
    val platformInfoLazy: PlatformInfo,
    val tokenProvider: HttpRequestFactory,
) {
    /** Lazily computed flag written into every new request. */
    val flagLazy: ActivityProvider = LazyFactory.create(SwitchSupplier(2))

    /**
     * Adds the dynamic device signals to the request builder.
     * Populates signals, carrier, battery, locale, connectivity and stored identifiers.
     */
    suspend fun collectDeviceInfo(builder: BuilderHolder) {
        // Signals are read first and written straight into the request, before any device info is
        // touched.
        val signals = scope.collectSignals()
        // copyOnWrite comes before every change to instance, as the builder pattern requires;
        // dropping it lets a helper write into a message the builder does not own.
        builder.requestBuilder.copyOnWrite()
        Xse8or5jcyG5blUVtHlrmqR99.K4VOZr01LaxpKGbp(
            builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
            signals
        )

        // Device info for debugging/targeting
        val info = (builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99)
            .SXWpwnTlj3jndIpoNslO2().toBuilder() as DeviceInfoBuilder
        // The cast throws ClassCastException if dynamicDeviceInfo is not a DeviceInfoProvider, and
        // that aborts the whole request build.
        val provider = config.dynamicDeviceInfo as DeviceInfoProvider
        val manager = provider.getTelephonyManager()
        // With no telephony manager the carrier is written as an empty string rather than skipped.
        val carrier = manager?.networkOperator ?: ""
        info.copyOnWrite()
        LITLAliRvaBDyozP.S8geHEk3dTpZhxzsqAhMN(info.instance as LITLAliRvaBDyozP, carrier)

        // If any link from the application context to uiMode is null, -1 is stored, which keeps
        // that case apart from real uiMode values.
        val uiMode = ContextHolder.applicationContext?.resources?.configuration?.uiMode ?: -1
        info.copyOnWrite()
        LITLAliRvaBDyozP.oMaBpI1axRb3SyCDZ3uomJvQ(info.instance as LITLAliRvaBDyozP, uiMode.toLong())

        // Battery level and status come from the same provider and are written one after the
        // other, each after its own copyOnWrite.
        val battery = provider.batteryLevel()
        info.copyOnWrite()
        LITLAliRvaBDyozP.PPnNSF566joe4nbcJn81SGe9Fo0ZH(info.instance as LITLAliRvaBDyozP, battery)

        val batteryStatus = provider.batteryStatus()
        info.copyOnWrite()
        LITLAliRvaBDyozP.K4VOZr01LaxpKGbp(info.instance as LITLAliRvaBDyozP, batteryStatus)

        // Wall-clock time minus time since boot is the boot moment, turned into seconds. With
        // currentTimeMillis 10,000,000 and elapsedRealtime 4,000,000 the value is 6,000.
        val uptime = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000
        info.copyOnWrite()
        LITLAliRvaBDyozP.tISwLoariKniDOgyLItsqyTlRM7DC(info.instance as LITLAliRvaBDyozP, uptime)

        // This is the single default locale; the list below may hold more.
        val locale = Locale.getDefault().toString()
        info.copyOnWrite()
        LITLAliRvaBDyozP.I8pqHqZ79QUwQRMTiwr087R6R4ZG(info.instance as LITLAliRvaBDyozP, locale)

        // Configured locales, falling back to all available ones
        val localeList = ContextHolder.applicationContext?.resources?.configuration?.locales
        // When the configuration gives a locale list, only its entries are used, in order. Without
        // it, every locale the runtime knows is sent, which can be a long string.
        val locales = if (localeList != null) {
            (0 until localeList.size()).map { i -> localeList[i].toString() }
        } else {
            Locale.getAvailableLocales().map { it.toString() }
        }
        info.copyOnWrite()
        // The locales are joined with commas, so two entries become e.g. "en_US,fr_FR".
        LITLAliRvaBDyozP.M6KqsINAsr9AoI(info.instance as LITLAliRvaBDyozP, locales.joinToString(","))

        // Only ordinals 1 and 2 get names. Ordinal 0 and any later enum constant fall to "none",
        // so a new connection type added to the enum is reported as "none" until it is mapped
        // here.
        val conn = when (provider.connectionType().ordinal) {
            1 -> "wifi"
            2 -> "cellular"
            else -> "none"
        }
        info.copyOnWrite()
        LITLAliRvaBDyozP.Ox15pBruyeyXlX8RFOt(info.instance as LITLAliRvaBDyozP, conn)

        // The finished device-info message replaces the request's device info, so all fields set
        // above go in together.
        builder.requestBuilder.setDeviceInfo(info.build() as LITLAliRvaBDyozP)

        // Each optional value below follows the same pattern: set it when present, otherwise call
        // the matching helper that takes no value.
        val installId = config.getInstallId()
        if (installId != null) {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.DJ6LNxUqelTAQC5p9(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                installId
            )
        } else {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.QRZJ83B0KGIzYI6dGBnmk30DoD(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99
            )
        }

        // A null or empty stored auid both take the else branch.
        val auid = SharedPreferencesReader.getString("supersonic_shared_preferen", "auid")
        if (!auid.isNullOrEmpty()) {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.GRNXgUq0Du7L18ae06(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                auid
            )
        } else {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.oxFgYsEWohy1x27gdSlcOuMMP(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99
            )
        }

        // The cast assumes the deviceInfo dependency is an ApplicationContextImpl; another
        // implementation throws here.
        val sessionData = (deviceInfo as ApplicationContextImpl).getSessionData()
        if (!sessionData.isEmpty()) {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.tISwLoariKniDOgyLItsqyTlRM7DC(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                sessionData
            )
        } else {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.I8pqHqZ79QUwQRMTiwr087R6R4ZG(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99
            )
        }

        // Stored metadata, reduced to the keys of interest
        val metadataSource = responseHolder.metadataSource
        // With no stored data, metadata stays null and the else branch runs. The filter keeps only
        // the keys named by filterProvider, and the result is written as a JSON string.
        val data = metadataSource.storage.getData()
        var metadata: String? = null
        if (data != null) {
            metadata = JsonFilter(12, data).filterKeys(metadataSource.filterProvider.getFilterKeys()).toString()
        }
        if (metadata != null) {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.lgIwVuMlm4UBNuKEW(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                metadata
            )
        } else {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99
            )
        }

        // This value comes from the public UnityAds API, so the request carries whatever user
        // identifier the app set there.
        val userIdentifier = UnityAds.getUserIdentifier()
        if (userIdentifier != null) {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.U0oCSadqiku88WKmXotZ7VEC9DAL1(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                userIdentifier
            )
        } else {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.oTEPBLsZGp0Q7sJR(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99
            )
        }

        // The token is sent as UTF-8 bytes, not as a string field.
        val token = tokenProvider.getToken()
        if (token != null) {
            val tokenBytes = ProtoBytes.fromUtf8(token)
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.S8geHEk3dTpZhxzsqAhMN(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                tokenBytes
            )
        } else {
            builder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.PPnNSF566joe4nbcJn81SGe9Fo0ZH(
                builder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99
            )
        }
    }

    /**
     * Returns a copy of the request with refreshed device info.
     */
    suspend fun createInitRequest(request: Xse8or5jcyG5blUVtHlrmqR99): Xse8or5jcyG5blUVtHlrmqR99 {
        // The request is turned into a builder, so the changes land on the builder and the result
        // is a newly built message.
        val builder = request.toBuilder() as InitRequestBuilder
        val holder = BuilderHolder(builder)
        // Device signals are gathered again on every call; nothing from an earlier call is cached.
        collectDeviceInfo(holder)
        return holder.requestBuilder.build() as Xse8or5jcyG5blUVtHlrmqR99
    }

    /**
     * Constructs a full request with static and dynamic device info,
     * stored identifiers, init blob and optional capabilities.
     */
    suspend fun buildFullRequest(): Xse8or5jcyG5blUVtHlrmqR99 {
        // A new empty builder is created, and each field below is filled in from scratch.
        val builder = Xse8or5jcyG5blUVtHlrmqR99.DGF31J7No33v()
        val holder = BuilderHolder(builder)
        // Reading flagLazy computes the value on first use and reuses it after that; the cast
        // fails if it does not produce a Boolean.
        val flagValue = flagLazy.value as Boolean
        builder.copyOnWrite()
        Xse8or5jcyG5blUVtHlrmqR99.xzsewNUv8izLDgarxSJXO8I4m(
            builder.instance as Xse8or5jcyG5blUVtHlrmqR99,
            flagValue
        )

        val staticInfo = config.staticDeviceInfo as StaticDeviceInfoProvider
        val identifier = staticInfo.getIdentifier()
        holder.requestBuilder.copyOnWrite()
        Xse8or5jcyG5blUVtHlrmqR99.M6KqsINAsr9AoI(
            holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
            identifier
        )

        // customId is written only when set; nothing is called for null.
        val customId = config.customId
        if (customId != null) {
            holder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.kcxgMVJfBBF4f7UHd6kJeXNfcqi(
                holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                customId
            )
        }

        val appContext = deviceInfo as ApplicationContextImpl
        // The lazy token is cast to ProtoBytes, so the supplier behind lazyToken must yield that
        // type.
        val token = appContext.lazyToken.value as ProtoBytes
        holder.requestBuilder.copyOnWrite()
        Xse8or5jcyG5blUVtHlrmqR99.Ox15pBruyeyXlX8RFOt(
            holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
            token
        )

        // Static device info
        val staticBuilder = LITLAliRvaBDyozP.QRZJ83B0KGIzYI6dGBnmk30DoD()
        // Build fields and the package name fall back to empty strings, so these fields are always
        // written.
        val packageName = ContextHolder.applicationContext?.packageName ?: ""
        staticBuilder.copyOnWrite()
        LITLAliRvaBDyozP.RibJOmfXZOv1zDUST1rH54YoLW(staticBuilder.instance as LITLAliRvaBDyozP, packageName)

        val model = Build.MODEL ?: ""
        staticBuilder.copyOnWrite()
        LITLAliRvaBDyozP.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(staticBuilder.instance as LITLAliRvaBDyozP, model)

        val manufacturer = Build.MANUFACTURER ?: ""
        staticBuilder.copyOnWrite()
        LITLAliRvaBDyozP.qB9JODzqwJntvo(staticBuilder.instance as LITLAliRvaBDyozP, manufacturer)

        val release = Build.VERSION.RELEASE ?: ""
        staticBuilder.copyOnWrite()
        LITLAliRvaBDyozP.Gk2EdeLYnGxutyGry(staticBuilder.instance as LITLAliRvaBDyozP, release)

        // The value is cast to Number and then converted, so an Int or a Long both work; any other
        // type throws.
        val totalRam = (staticInfo.totalRam.value as Number).toLong()
        staticBuilder.copyOnWrite()
        LITLAliRvaBDyozP.wkvf4uNdR3XuX810IN7(staticBuilder.instance as LITLAliRvaBDyozP, totalRam)

        val totalDiskSpace = (staticInfo.totalDiskSpace.value as Number).toLong()
        staticBuilder.copyOnWrite()
        LITLAliRvaBDyozP.rXYOHmvG8jzNA(staticBuilder.instance as LITLAliRvaBDyozP, totalDiskSpace)

        val cpuModel = staticInfo.cpuModel.value as String
        staticBuilder.copyOnWrite()
        LITLAliRvaBDyozP.lgIwVuMlm4UBNuKEW(staticBuilder.instance as LITLAliRvaBDyozP, cpuModel)

        // This static device info goes into the request first. collectDeviceInfo, called at the
        // end, reads the request's current device-info message back into a builder and adds the
        // dynamic fields to it.
        holder.requestBuilder.setDeviceInfo(staticBuilder.build() as LITLAliRvaBDyozP)

        // Empty persisted data is left out entirely.
        val persistedData = appContext.getPersistedData()
        if (!persistedData.isEmpty()) {
            holder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.qB9JODzqwJntvo(
                holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                persistedData
            )
        }

        // Both stored Unity Connect IDs are optional and, when present, are sent as UTF-8 bytes.
        val installationId = appContext.keyValueStore.getString("unity_connect.installation_id")
        if (installationId != null) {
            val installationBytes = ProtoBytes.fromUtf8(installationId)
            holder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.TeDJT317vP(
                holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                installationBytes
            )
        }

        val megaSessionId = appContext.keyValueStore.getString("unity_connect.mega_session_id")
        if (megaSessionId != null) {
            val megaSessionBytes = ProtoBytes.fromUtf8(megaSessionId)
            holder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.h3U2AEGNlBHrop46gC3PAQs3ImUb(
                holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                megaSessionBytes
            )
        }

        // Null and empty vendor IDs are both skipped.
        val vendorId = staticInfo.getVendorId()
        if (!vendorId.isNullOrEmpty()) {
            holder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.sOCpGwsPxrjw8nj(
                holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                vendorId
            )
        }

        // Launch extras go into the request; the init blob is taken out of them
        val extras = appContext.launchOptions?.extras
        // The extras are copied into a mutable map, so taking the blob out does not change
        // launchOptions.
        if (extras != null) {
            val mutableExtras = extras.toMutableMap()
            // The blob is removed before the putAll below, so it never ends up in the request's
            // extras map. It goes to holder.uadsInitBlob instead.
            val initBlob = mutableExtras.remove("uads_init_blob") as String?
            if (initBlob != null) {
                // The property reference sets uadsInitBlob on this holder.
                holder::uadsInitBlob.set(ProtoBytes.fromUtf8(initBlob))
            }
            Collections.unmodifiableMap(
                (holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99).xLzzK9NZ3f17lvXc6e4qgMne()
            )
            holder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.tv938Re8rXm2sbG3jJr(
                holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99
            ).putAll(mutableExtras)
        }

        val adapterList = ListProxy(
            Objects.requireNonNull(
                Collections.unmodifiableList(
                    (holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99).ALwhUMNVyuXV7Rgndxqn5Mm9AkR()
                )
            )
        )
        // Adapters are collected on adsConfig.ioDispatcher, and this coroutine waits for the
        // result; when the setting is off, an empty list is written.
        val adapters = if (!adsConfig.settings.isEnabled()) {
            emptyList()
        } else {
            withContext(adsConfig.ioDispatcher) { adsConfig.collectAdapters() }
        }
        holder.requestBuilder.copyOnWrite()
        Xse8or5jcyG5blUVtHlrmqR99.wkvf4uNdR3XuX810IN7(
            holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
            adapters
        )

        // Fall back to the stored init blob when none came with the launch extras
        if (!(holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99).n82iMm2p0R0Jy1IZgVQtkRS8ok()) {
            // The safe cast turns a non-String stored value into null, so nothing is set in that
            // case.
            val storedBlob = (signalStore.store as ValueStore).get(signalStore.key as String) as? String
            if (storedBlob != null) {
                holder::uadsInitBlob.set(ProtoBytes.fromUtf8(storedBlob))
            }
        }

        // The payload is loaded only when the request's Zc5TQcEQ8AkZ6NTItaevgw() check passes, and
        // a null payload leaves the request as it was.
        if ((holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99).Zc5TQcEQ8AkZ6NTItaevgw()) {
            val payload = processor.loadPayload()
            if (payload != null) {
                holder.requestBuilder.copyOnWrite()
                Xse8or5jcyG5blUVtHlrmqR99.RibJOmfXZOv1zDUST1rH54YoLW(
                    holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                    payload
                )
            }
        }

        // The lazy ID is computed only when the feature flag is on, and it is written only if it
        // is non-null.
        if (appContext.currentConfiguration().features().isIdEnabled()) {
            val id = idLazy.lazyValue.value as String?
            if (id != null) {
                holder.requestBuilder.copyOnWrite()
                Xse8or5jcyG5blUVtHlrmqR99.Gk2EdeLYnGxutyGry(
                    holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                    id
                )
            }
        }

        // An explicit override wins over the stored JSON configuration
        val capabilityOverride = capabilitiesStore.getString("reportCapabilities")
        // toBooleanStrictOrNull accepts only "true" or "false". "TRUE", "yes" or a missing
        // override all give null, and then the JSON store decides.
        val reportCapabilities = capabilityOverride?.toBooleanStrictOrNull() ?: run {
            val json = (capabilitiesStore.store as ValueStore).get(capabilitiesStore.key as String) as? JSONObject
            // When the JSON has no such key, or no JSON is stored, the result is null and no
            // report is added.
            if (json != null && json.has("reportCapabilities")) json.optBoolean("reportCapabilities") else null
        }
        // Comparing with true treats null the same as false.
        if (reportCapabilities == true) {
            val capabilitiesBuilder = HfCnJITVtjKRMqOi.Gk2EdeLYnGxutyGry()
            // The cast requires lazyCapabilities to yield a jFt40OQRVVqRkGInmh; the value is
            // wrapped in an HfCnJITVtjKRMqOi message before it is attached.
            val capabilities = platformInfoLazy.lazyCapabilities.value as jFt40OQRVVqRkGInmh
            capabilitiesBuilder.copyOnWrite()
            HfCnJITVtjKRMqOi.RibJOmfXZOv1zDUST1rH54YoLW(
                capabilitiesBuilder.instance as HfCnJITVtjKRMqOi,
                capabilities
            )
            val report = capabilitiesBuilder.build() as HfCnJITVtjKRMqOi
            holder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.oMaBpI1axRb3SyCDZ3uomJvQ(
                holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                report
            )
        }

        // An empty user agent is left out. A value that is not a String makes the cast throw.
        val userAgent = staticInfo.webViewUserAgent.value as String
        if (userAgent.isNotEmpty()) {
            holder.requestBuilder.copyOnWrite()
            Xse8or5jcyG5blUVtHlrmqR99.rXYOHmvG8jzNA(
                holder.requestBuilder.instance as Xse8or5jcyG5blUVtHlrmqR99,
                userAgent
            )
        }

        // This comes last so the dynamic device fields are added on top of the static device info
        // set above, and the other collectDeviceInfo fields come after everything this method
        // wrote.
        collectDeviceInfo(holder)

        return holder.requestBuilder.build() as Xse8or5jcyG5blUVtHlrmqR99
    }
}
