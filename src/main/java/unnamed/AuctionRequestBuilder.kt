/*
 * Assembles a request from auction instances, a nonce and an origin by filling a RequestDsl over a
 * fresh builder, then building it.
 */
package unnamed

import quasavel.v1.tFj0depM1ttWdrOpan

class AuctionRequestBuilder(@JvmField val client: StateHolder) {
    suspend fun buildRequest(
        instances: List<AuctionInstanceInfo>,
        nonce: String,
        origin: RequestOrigin,
    ): tFj0depM1ttWdrOpan {
        return RequestDsl(tFj0depM1ttWdrOpan.K4VOZr01LaxpKGbp()).apply {
            // Config and device info are read from the client on every call.
            config = client.loadConfig()
            deviceInfo = client.deviceInfo()
            clearRequestField()
            this.nonce = nonce
            this.origin = origin
            addAllAuctionInstances(instances)
        }.build()
    }
}
