/*
 * Writes its value under the "transId" key of each payload it receives.
 */
package unnamed

data class TransId(val value: String) : PayloadListener {
    override fun onPayload(payload: LinkedHashMap<Any?, Any?>) {
        payload["transId"] = value
    }
}
