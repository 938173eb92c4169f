/*
 * Assembles a request from the state holder's loaded bundle and device info, sends it through the
 * request source, and returns its response. The bundle is loaded before the device info is read,
 * and both suspend. copyOnWrite is called before each direct write to a builder's instance, and
 * build then yields the message.
 */
package unnamed

import quasavel.v1.afVeIPKuw3uwXcxjRJDlmPEnu
import quasavel.v1.mdA2nkZpyOtFdPDaqAZb

class GatewayRequestSender(
    val upstream: RequestSource,
    val gateway: StateHolder
) {
    // Builds the envelope from the profile and device info, wraps it in a request and sends it upstream.
    suspend fun sendRequest(): ResponseEnvelope {
        val envelopeBuilder = afVeIPKuw3uwXcxjRJDlmPEnu.wkvf4uNdR3XuX810IN7()
        val profile = gateway.loadBundle()
        envelopeBuilder.copyOnWrite()
        afVeIPKuw3uwXcxjRJDlmPEnu.RibJOmfXZOv1zDUST1rH54YoLW(envelopeBuilder.instance as afVeIPKuw3uwXcxjRJDlmPEnu, profile)
        val deviceInfo = gateway.deviceInfo()
        envelopeBuilder.copyOnWrite()
        afVeIPKuw3uwXcxjRJDlmPEnu.Gk2EdeLYnGxutyGry(envelopeBuilder.instance as afVeIPKuw3uwXcxjRJDlmPEnu, deviceInfo)
        val envelope = envelopeBuilder.build() as afVeIPKuw3uwXcxjRJDlmPEnu
        val requestBuilder = mdA2nkZpyOtFdPDaqAZb.QRZJ83B0KGIzYI6dGBnmk30DoD()
        requestBuilder.copyOnWrite()
        mdA2nkZpyOtFdPDaqAZb.M6KqsINAsr9AoI(requestBuilder.instance as mdA2nkZpyOtFdPDaqAZb, envelope)
        val request = requestBuilder.build() as mdA2nkZpyOtFdPDaqAZb
        // Suspends until the upstream source answers, and any failure propagates to the caller.
        return upstream.send(request)
    }
}
