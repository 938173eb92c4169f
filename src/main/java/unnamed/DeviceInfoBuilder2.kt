/*
 * Fills one message and builds it. Its sources are the session id, the device's Build
 * manufacturer, model and release, the install id, the orientation when known, and the app key and
 * version from configSource. Each field is written by a static call on the message class on
 * builder.instance, right after copyOnWrite(). sessionHolder and deviceSource.installInfo are cast
 * to concrete classes, so other implementations fail with ClassCastException.
 */
package unnamed

import android.os.Build
import quasavel.v1.bwOciJNpn7UXCmQC6j8vXb

class DeviceInfoBuilder2(val deviceSource: StateHolder, val sessionHolder: CoroutineScopeHolder, val configSource: ApplicationInfoProvider) {
    suspend fun buildDeviceInfo(): bwOciJNpn7UXCmQC6j8vXb {
        val b: MessageBuilder = bwOciJNpn7UXCmQC6j8vXb.lgIwVuMlm4UBNuKEW()
        val dsl = MessageDsl(b)

        // Every write goes through copyOnWrite() so the builder owns its message instance.
        val sessionId = (sessionHolder as DefaultCoroutineScopeHolder).sessionId.value as SessionId
        b.copyOnWrite()
        bwOciJNpn7UXCmQC6j8vXb.I8pqHqZ79QUwQRMTiwr087R6R4ZG(b.instance as bwOciJNpn7UXCmQC6j8vXb, sessionId)

        val installInfo = deviceSource.installInfo as InstallInfoRepository
        b.copyOnWrite()
        // A null Build field is stored as an empty string.
        bwOciJNpn7UXCmQC6j8vXb.RibJOmfXZOv1zDUST1rH54YoLW(b.instance as bwOciJNpn7UXCmQC6j8vXb, Build.MANUFACTURER ?: "")
        b.copyOnWrite()
        bwOciJNpn7UXCmQC6j8vXb.M6KqsINAsr9AoI(b.instance as bwOciJNpn7UXCmQC6j8vXb, Build.MODEL ?: "")
        b.copyOnWrite()
        bwOciJNpn7UXCmQC6j8vXb.Ox15pBruyeyXlX8RFOt(b.instance as bwOciJNpn7UXCmQC6j8vXb, Build.VERSION.RELEASE ?: "")

        val id: String = installInfo.getInstallId()

        val tokenBuilder: MessageBuilder = dsl.builder as InfoMessageBuilder
        tokenBuilder.copyOnWrite()
        bwOciJNpn7UXCmQC6j8vXb.Gk2EdeLYnGxutyGry(tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb, id)
        tokenBuilder.copyOnWrite()
        bwOciJNpn7UXCmQC6j8vXb.wkvf4uNdR3XuX810IN7(tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb)
        tokenBuilder.copyOnWrite()
        bwOciJNpn7UXCmQC6j8vXb.rXYOHmvG8jzNA(tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb)

        (sessionHolder as DefaultCoroutineScopeHolder).getCurrentOrientation()?.also {
            tokenBuilder.copyOnWrite()
            bwOciJNpn7UXCmQC6j8vXb.oMaBpI1axRb3SyCDZ3uomJvQ(tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb, it)
        }

        tokenBuilder.copyOnWrite()
        bwOciJNpn7UXCmQC6j8vXb.S8geHEk3dTpZhxzsqAhMN(tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb)

        // The provider type comes from appKey() through timeProvider.fromString and is set here,
        // because the custom-provider check below reads it back; a null key or any non-custom type
        // stores no name.
        val providerType: ProviderType = configSource.timeProvider.fromString(configSource.appKey())
        tokenBuilder.copyOnWrite()
        bwOciJNpn7UXCmQC6j8vXb.PPnNSF566joe4nbcJn81SGe9Fo0ZH(tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb, providerType)

        // The name is only stored for custom mediation providers.
        configSource.appKey()?.also { app_id ->
            if ((tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb).qB9JODzqwJntvo() == ProviderType.MEDIATION_PROVIDER_CUSTOM) {
                tokenBuilder.copyOnWrite()
                bwOciJNpn7UXCmQC6j8vXb.K4VOZr01LaxpKGbp(tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb, app_id)
            }
        }

        // The app version is likewise written only when appVersion() is non-null.
        configSource.appVersion()?.also { app_ver ->
            tokenBuilder.copyOnWrite()
            bwOciJNpn7UXCmQC6j8vXb.tISwLoariKniDOgyLItsqyTlRM7DC(tokenBuilder.instance as bwOciJNpn7UXCmQC6j8vXb, app_ver)
        }

        // Builds from dsl.builder, the builder the later fields went to, and casts the result back
        // to the message type.
        val built: BuiltMessage = (dsl.builder as InfoMessageBuilder).build()
        return built as bwOciJNpn7UXCmQC6j8vXb
    }
}
