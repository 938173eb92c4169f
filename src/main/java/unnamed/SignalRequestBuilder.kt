/*
 * Builds a signal message by turning a lazily held template message into a builder. Fields are
 * then filled in from the repository identifier, a global flag, the mediation name and version,
 * the adapter version in metadata and the session token, and the result is built. Each static
 * setter follows a copyOnWrite call on the same builder, so new fields should keep that pairing.
 * Optional inputs that are null leave their fields unset.
 */
package unnamed

import quasavel.v1.gjwWow0cOrhXF54UFTaaKAon
import kotlin.text.n82iMm2p0R0Jy1IZgVQtkRS8ok

class SignalRequestBuilder(
    val signalSource: ApplicationContext,
    val applicationInfoProvider: ApplicationInfoProvider,
    val dispatcher: EventDispatcher,
    val tokenStore: UserSession,
    val clockHolder: ClockHolder,
    val config: ClockSource2,
) {
    /**
     * Template message, read through value at the start of every collectSignals call and cast to
     * the message type.
     */
    val signalMessageLazy = LazyFactory.create(DispatchTask(5, this))

    suspend fun collectSignals(): gjwWow0cOrhXF54UFTaaKAon {
        val builder = (signalMessageLazy.value as gjwWow0cOrhXF54UFTaaKAon).toBuilder() as SignalMessageBuilder
        val dsl = SignalMessageDsl(builder)

        // An unchecked cast, so a signalSource that is not an AdQualityRepository throws
        // ClassCastException here.
        val repository = signalSource as AdQualityRepository
        repository.getIdentifier()?.let {
            builder.copyOnWrite()
            gjwWow0cOrhXF54UFTaaKAon.lgIwVuMlm4UBNuKEW(builder.instance as gjwWow0cOrhXF54UFTaaKAon, it)
        }

        // Atomically replace the stored state with the current flag value
        val flagState = repository.flagState
        var flagEnabled: Boolean
        // The loop retries whenever another thread changes flagState between the read and
        // compareAndSet. flagEnabled ends up holding the last value read, and that same value is
        // both stored and written to the message.
        do {
            val current = flagState.value
            flagEnabled = InitTimings.enabled
        } while (!flagState.compareAndSet(current, flagEnabled))
        builder.copyOnWrite()
        gjwWow0cOrhXF54UFTaaKAon.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(builder.instance as gjwWow0cOrhXF54UFTaaKAon, flagEnabled)

        val infoProvider = applicationInfoProvider
        // The provider is set even when the mediation name is null, because toMediationProvider
        // receives the name as it is.
        val mediationProvider = TimeProvider.toMediationProvider(infoProvider.getMediationName())
        builder.copyOnWrite()
        gjwWow0cOrhXF54UFTaaKAon.wkvf4uNdR3XuX810IN7(builder.instance as gjwWow0cOrhXF54UFTaaKAon, mediationProvider)
        infoProvider.getMediationName()?.let {
            // The raw name is stored only when the provider was resolved to
            // MEDIATION_PROVIDER_CUSTOM and the extension check on the name returns false.
            if ((builder.instance as gjwWow0cOrhXF54UFTaaKAon).DJ6LNxUqelTAQC5p9() == MediationProvider.MEDIATION_PROVIDER_CUSTOM &&
                !it.n82iMm2p0R0Jy1IZgVQtkRS8ok()
            ) {
                builder.copyOnWrite()
                gjwWow0cOrhXF54UFTaaKAon.rXYOHmvG8jzNA(builder.instance as gjwWow0cOrhXF54UFTaaKAon, it)
            }
        }
        infoProvider.getMediationVersion()?.let {
            builder.copyOnWrite()
            gjwWow0cOrhXF54UFTaaKAon.oMaBpI1axRb3SyCDZ3uomJvQ(builder.instance as gjwWow0cOrhXF54UFTaaKAon, it)
        }
        // as? yields null for a missing key or a non-string value, and the adapter version field
        // is then skipped.
        val adapterVersion = infoProvider.metadataReader.settings["mediation.adapter_version.value"] as? String
        adapterVersion?.let {
            builder.copyOnWrite()
            gjwWow0cOrhXF54UFTaaKAon.Ox15pBruyeyXlX8RFOt(builder.instance as gjwWow0cOrhXF54UFTaaKAon, it)
        }

        // This cast throws if the cached token is non-null but not a String; a null token leaves
        // the field unset.
        val token = tokenStore.tokenCache.tokenState.value as String?
        token?.let {
            val dslBuilder = dsl.builder as SignalMessageBuilder
            dslBuilder.copyOnWrite()
            gjwWow0cOrhXF54UFTaaKAon.I8pqHqZ79QUwQRMTiwr087R6R4ZG(dslBuilder.instance as gjwWow0cOrhXF54UFTaaKAon, it)
        }

        // Built from the builder held by dsl, so the token write made through dsl.builder is
        // included.
        return (dsl.builder as SignalMessageBuilder).build() as gjwWow0cOrhXF54UFTaaKAon
    }
}
