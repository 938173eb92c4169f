/*
 * Returns a suspend block, run in a TaskScope, that builds one request message and returns it with
 * a request type and the token's storage state. The block records a start mark, draws a token
 * number, snapshots and then bumps the shared session counters, and starts the initializer once.
 * It launches three part loads: two in the caller's scope, and one in the background scope that is
 * cancelled when the caller's job completes. It then fills the builder from the configuration,
 * device, connectivity, test settings and counters, awaits the two scoped parts, and loads the
 * token. Whether the token is empty decides between cached data and the background part, and
 * flag-gated native data is added last before the build picks INIT, LIMITED or FULL.
 */
package unnamed

import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.UnityAds
import quasavel.v1.LdnEAZ4b5cd8W7fa9RGk
import quasavel.v1.WvIq44J3Jo9k1xmviEej
import quasavel.v1.bwOciJNpn7UXCmQC6j8vXb
import quasavel.v1.cBSTpjhixvBHqN4QMO
import quasavel.v1.eePhuKTeR02b
import quasavel.v1.gjwWow0cOrhXF54UFTaaKAon
import quasavel.v1.jqULoxYAgMw
import quasavel.v1.lYJaXxv2wOonexBkB
import quasavel.v1.ozmOHt4uOiTbXQ3iRp6yXmaPTGikI
import quasavel.v1.riquv8CfwjQtAhkg78uHwqc
import java.util.Collections
import java.util.UUID

/**
 * Builds the suspend block that assembles a token request and reports its request type
 * together with the storage state of the token.
 */
fun TokenRequestCoroutine(
    appComponents: AppComponents,
    configuration: TokenConfiguration?,
    mode: Int,
): suspend TaskScope.() -> PreparedRequest = {
    val scope = this
    val startMark = MonotonicClock.read()
    val tokenNumber = appComponents.tokenCounter.next(configuration?.mediationInfo).value
    val counters = (appComponents.sessionRepository as SessionRepositoryImpl).counterState.value
    val counterState = (appComponents.sessionRepository as SessionRepositoryImpl).counterState
    // Atomically bump the request counter.
    do {
        // The loop retries until no other thread changed the state between the read and the
        // compareAndSet. Because `counters` was read before this loop, the request carries the
        // value from before the increment: if primaryCount was 4, the request sends 4 while the
        // shared state becomes 5.
        val current = counterState.value
    } while (!counterState.compareAndSet(current, current.copy(primaryCount = current.primaryCount + 1)))

    val initializer = appComponents.initializer
    if (initializer.started.compareAndSet(false, true)) {
        // compareAndSet lets only the caller that flips started from false to true launch the
        // initializer task. Every later request skips the launch, even while that task is still
        // running.
        initializer.scope.launchTask(block = InitializerTask(initializer, null, 2))
    }
    val firstPartJob = scope.asyncTask(block = RequestPartLoader(appComponents, null, 0))
    val secondPartJob = scope.asyncTask(block = RequestPartFetcher(appComponents, null, 0))
    val backgroundPartJob = appComponents.backgroundScope.asyncTask(block = RequestPartLoader(appComponents, null, 1))
    jobOf(scope.context).onCompletion(CancelOnCompletion(5, backgroundPartJob))

    var the_store = TokenStorageState.STORED
    val the_session_builder = cBSTpjhixvBHqN4QMO.sOCpGwsPxrjw8nj()
    val requestDsl = RequestDsl(the_session_builder)
    val randomUUID = UUID.randomUUID()
    val sessionId = uuidToBytes(randomUUID)
    the_session_builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.h3U2AEGNlBHrop46gC3PAQs3ImUb(the_session_builder.instance as cBSTpjhixvBHqN4QMO, sessionId)
    the_session_builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.RibJOmfXZOv1zDUST1rH54YoLW(the_session_builder.instance as cBSTpjhixvBHqN4QMO, mode)
    val eventModel = appComponents.clientInfoSource.build()
    the_session_builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.rXYOHmvG8jzNA(the_session_builder.instance as cBSTpjhixvBHqN4QMO, eventModel)
    if (configuration != null) {
        // These fields are added only when a configuration is supplied. With a null configuration,
        // none of the format, extras, mediation, placement, ad unit or banner fields is set.
        val proto = toAdFormatProto(configuration.adFormat)
        the_session_builder.copyOnWrite()
        cBSTpjhixvBHqN4QMO.qB9JODzqwJntvo(the_session_builder.instance as cBSTpjhixvBHqN4QMO, proto)
        Collections.unmodifiableMap((the_session_builder.instance as cBSTpjhixvBHqN4QMO).U0oCSadqiku88WKmXotZ7VEC9DAL1())
        val extras = configuration.extras
        the_session_builder.copyOnWrite()
        // putAll is applied to the map returned from the builder instance, so a key that is
        // already present is overwritten by the configuration's value.
        cBSTpjhixvBHqN4QMO.QRZJ83B0KGIzYI6dGBnmk30DoD(the_session_builder.instance as cBSTpjhixvBHqN4QMO)
            .putAll(extras)
        val mediationInfo = configuration.mediationInfo
        if (mediationInfo != null) {
            // The same mediationInfo was passed to the token counter at the start. Here it is
            // converted through the mediation mapper before it is set.
            val mediation = appComponents.mediationMapper.map(mediationInfo)
            the_session_builder.copyOnWrite()
            cBSTpjhixvBHqN4QMO.kcxgMVJfBBF4f7UHd6kJeXNfcqi(the_session_builder.instance as cBSTpjhixvBHqN4QMO, mediation)
        }

        val placementId = configuration.placementId
        if (placementId != null) {
            the_session_builder.copyOnWrite()
            cBSTpjhixvBHqN4QMO.TCtgtM0UpQnLVAZelZ1MggPnwc(the_session_builder.instance as cBSTpjhixvBHqN4QMO, placementId)
        }

        val mediationAdUnitId = configuration.mediationAdUnitId
        if (mediationAdUnitId != null) {
            the_session_builder.copyOnWrite()
            cBSTpjhixvBHqN4QMO.GRNXgUq0Du7L18ae06(the_session_builder.instance as cBSTpjhixvBHqN4QMO, mediationAdUnitId)
        }

        val bannerSize = configuration.bannerSize
        if (bannerSize != null) {
            // Width and height are wrapped in their own built message before being attached. When
            // bannerSize is null, no banner message is set.
            val bannerBuilder = riquv8CfwjQtAhkg78uHwqc.wkvf4uNdR3XuX810IN7()
            bannerBuilder.setWidth(bannerSize.width)
            bannerBuilder.setHeight(bannerSize.height)
            val banner = bannerBuilder.build() as riquv8CfwjQtAhkg78uHwqc
            the_session_builder.copyOnWrite()
            cBSTpjhixvBHqN4QMO.xzsewNUv8izLDgarxSJXO8I4m(the_session_builder.instance as cBSTpjhixvBHqN4QMO, banner)
        }
    }

    val deviceInfo = appComponents.deviceInfoSource.build()
    the_session_builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.tISwLoariKniDOgyLItsqyTlRM7DC(the_session_builder.instance as cBSTpjhixvBHqN4QMO, deviceInfo)
    val storedId = appComponents.idStore.read()
    if (storedId != null) {
        // The stored id string is encoded as UTF-8 bytes for this field. When read() returns null,
        // the field stays unset.
        val storedIdBytes = ProtoBytes.copyFromUtf8(storedId)
        the_session_builder.copyOnWrite()
        cBSTpjhixvBHqN4QMO.I8pqHqZ79QUwQRMTiwr087R6R4ZG(the_session_builder.instance as cBSTpjhixvBHqN4QMO, storedIdBytes)
    }

    // Connection state is read reflectively; any failure counts as not connected.
    val connected = runCatching {
        // isConnected is invoked with a null receiver, so it must be static. A null class, a
        // missing method, a null result or any thrown exception all end up as false through
        // getOrNull and the elvis.
        val statusClass = appComponents.connectivity.reflection.statusClass.value as Class<*>?
        statusClass?.getDeclaredMethod("isConnected")?.invoke(null) as Boolean?
    }.getOrNull() ?: false
    requestDsl.builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.DJ6LNxUqelTAQC5p9(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, connected)

    val userIdentifier = UnityAds.getUserIdentifier()
    if (userIdentifier != null) {
        requestDsl.builder.copyOnWrite()
        cBSTpjhixvBHqN4QMO.oxFgYsEWohy1x27gdSlcOuMMP(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, userIdentifier)
    }

    val testDataBuilder = LdnEAZ4b5cd8W7fa9RGk.wkvf4uNdR3XuX810IN7()
    val settingsStore = appComponents.testSettings.store
    // Any failure while reading the setting leaves it unset.
    val exchangeTestMode: Int? = try {
        val cache = settingsStore.cache
        var state = cache.get("ExchangeTestMode")
        // When the cache has no state for the key, a state observing the settings source is
        // created and published with putIfAbsent. If another caller inserted first, putIfAbsent
        // returns that caller's state and the newly created one is dropped, so all callers share
        // one state per key.
        if (state == null) {
            val created = observeValue(settingsStore.source, SettingsReadTask(9, settingsStore))
            state = cache.putIfAbsent("ExchangeTestMode", created)
            if (state == null) {
                state = created
            }
        }
        (state as ValueState).value as Int?
    } catch (e: Exception) {
        // This also covers the cast failing when the cached entry is not a ValueState or its value
        // is not an Int.
        null
    }
    if (exchangeTestMode != null) {
        testDataBuilder.copyOnWrite()
        LdnEAZ4b5cd8W7fa9RGk.RibJOmfXZOv1zDUST1rH54YoLW(testDataBuilder.instance as LdnEAZ4b5cd8W7fa9RGk, exchangeTestMode)
    }
    val testData = (testDataBuilder.build() as LdnEAZ4b5cd8W7fa9RGk).takeIf { it.Gk2EdeLYnGxutyGry() }
    if (testData != null) {
        // The test data message is attached only when it passes the takeIf check; otherwise the
        // field stays unset, even if a mode was written into it.
        requestDsl.builder.copyOnWrite()
        cBSTpjhixvBHqN4QMO.lgIwVuMlm4UBNuKEW(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, testData)
    }

    val countersBuilder = jqULoxYAgMw.rXYOHmvG8jzNA()
    val primaryCount = counters.primaryCount
    countersBuilder.copyOnWrite()
    jqULoxYAgMw.RibJOmfXZOv1zDUST1rH54YoLW(countersBuilder.instance as jqULoxYAgMw, primaryCount)
    val secondaryCount = counters.secondaryCount
    countersBuilder.copyOnWrite()
    jqULoxYAgMw.Gk2EdeLYnGxutyGry(countersBuilder.instance as jqULoxYAgMw, secondaryCount)
    val tertiaryCount = counters.tertiaryCount
    countersBuilder.copyOnWrite()
    jqULoxYAgMw.wkvf4uNdR3XuX810IN7(countersBuilder.instance as jqULoxYAgMw, tertiaryCount)
    val sessionCounters = countersBuilder.build() as jqULoxYAgMw
    requestDsl.builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, sessionCounters)

    val firstPart = firstPartJob.await() as gjwWow0cOrhXF54UFTaaKAon
    requestDsl.builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.wkvf4uNdR3XuX810IN7(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, firstPart)
    val secondPart = secondPartJob.await() as WvIq44J3Jo9k1xmviEej
    requestDsl.builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.PPnNSF566joe4nbcJn81SGe9Fo0ZH(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, secondPart)

    val (token, storageState) = appComponents.loadToken(TimeMarkValue(startMark), tokenNumber)
    the_store = storageState
    val sessionData = (appComponents.sessionRepository as SessionRepositoryImpl).sessionState.value as eePhuKTeR02b
    requestDsl.builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.oMaBpI1axRb3SyCDZ3uomJvQ(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, sessionData)
    val campaignState = appComponents.cachedDataSource.snapshot()
    requestDsl.builder.copyOnWrite()
    cBSTpjhixvBHqN4QMO.K4VOZr01LaxpKGbp(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, campaignState)
    val sessionRepository = appComponents.sessionRepository
    if (!token.isEmpty()) {
        // A non-empty token selects this path. The repository's session token is set, and the
        // background part is cancelled because its result is not used here.
        val sessionToken = (sessionRepository as SessionRepositoryImpl).sessionToken()
        requestDsl.builder.copyOnWrite()
        cBSTpjhixvBHqN4QMO.Gk2EdeLYnGxutyGry(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, sessionToken)
        // A token is already available: drop the background load and use the cached data.
        (backgroundPartJob as TaskJob).cancel(null)
        val holder = appComponents.cachedDataSource.holder as CachedValueHolder
        // The holder's cached value wins, and fallback.value is only read when cached is null.
        val cachedData = holder.cached ?: holder.fallback.value as lYJaXxv2wOonexBkB
        requestDsl.builder.setCachedData(cachedData)
    } else {
        val savedId = (sessionRepository as SessionRepositoryImpl).savedId()
        // A null saved id and an empty string are treated alike and select the anonymous loader.
        // Any non-empty saved id selects the identified loader.
        if (savedId == null || savedId.length <= 0) {
            val anonymousData = appComponents.anonymousDataLoader.load() as bwOciJNpn7UXCmQC6j8vXb
            requestDsl.builder.copyOnWrite()
            cBSTpjhixvBHqN4QMO.M6KqsINAsr9AoI(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, anonymousData)
        } else {
            val identifiedData = appComponents.identifiedDataLoader.load() as ozmOHt4uOiTbXQ3iRp6yXmaPTGikI
            requestDsl.builder.copyOnWrite()
            cBSTpjhixvBHqN4QMO.Ox15pBruyeyXlX8RFOt(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, identifiedData)
        }
        // The background part is awaited only on the empty-token path. Its result takes the place
        // that the other branch fills from the holder.
        val backgroundData = backgroundPartJob.await() as lYJaXxv2wOonexBkB
        requestDsl.builder.setCachedData(backgroundData)
    }

    val flags = (appComponents.sessionRepository as SessionRepositoryImpl).nativeConfiguration().oxFgYsEWohy1x27gdSlcOuMMP()
    if (flags.I8pqHqZ79QUwQRMTiwr087R6R4ZG()) {
        // readData(1) may return null, in which case no bytes are set for this field.
        val data = (appComponents.coherence as CoherenceBridge).readData(1)
        if (data != null) {
            // The range from offset 0 to data.size covers the whole array.
            val dataBytes = ProtoBytes.copyFrom(0, data.size, data)
            requestDsl.builder.copyOnWrite()
            cBSTpjhixvBHqN4QMO.V1LXKhMi7baLYFL7(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, dataBytes)
        }
    }
    if (flags.M6KqsINAsr9AoI()) {
        val coherence = appComponents.coherence as CoherenceBridge
        // The pipeline reference is read under the coherence lock, but the execute call below runs
        // outside it.
        val pipeline = synchronized(coherence.lock) { coherence.pipeline }
        val wasmData: ByteArray? = if (pipeline == null) {
            // With no pipeline, an empty array is used. The field is therefore still set, just
            // with zero bytes.
            ByteArray(0)
        } else {
            try {
                val executeStart = MonotonicClock.read()
                // Execution is given an empty input. Its elapsed time in nanoseconds is sent as a
                // metric only when execute returns normally.
                val output: ByteArray = pipeline.execute(ByteArray(0))
                val elapsed = TimeMarkValue(executeStart).elapsedNow()
                coherence.metricSender.sendMetric("native_coherence_execute_wasm_time", elapsed.inWholeNanos())
                output
            } catch (e: Throwable) {
                // Any Throwable is logged and turns into null. That leaves the field unset, unlike
                // the missing-pipeline case, which sets empty bytes.
                coherence.logger.error("CoherenceLibrary WASM execution failed", e)
                null
            }
        }
        if (wasmData != null) {
            val wasmBytes = ProtoBytes.copyFrom(0, wasmData.size, wasmData)
            requestDsl.builder.copyOnWrite()
            cBSTpjhixvBHqN4QMO.TeDJT317vP(requestDsl.builder.instance as cBSTpjhixvBHqN4QMO, wasmBytes)
        }
    }

    val session = requestDsl.builder.build() as cBSTpjhixvBHqN4QMO
    val requestType = if (session.oTEPBLsZGp0Q7sJR()) {
        // The checks run in order, so a session for which both the first and the second check hold
        // is classified INIT. FULL is chosen only when neither holds.
        RequestType.INIT
    } else if (session.tv938Re8rXm2sbG3jJr()) {
        RequestType.LIMITED
    } else {
        RequestType.FULL
    }
    PreparedRequest(session, requestType, the_store)
}
