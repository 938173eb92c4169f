/*
 * Holds a message id together with optional JSON parameters as a plain value.
 */
package unnamed

import org.json.JSONObject

data class CallbackToNative(
    @JvmField val msgId: String,
    @JvmField val params: JSONObject?
)
