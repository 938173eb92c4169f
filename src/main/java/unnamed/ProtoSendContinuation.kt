/*
 * Serializes a protobuf message to bytes and suspends while the wrapped sender sends them.
 */
package unnamed

import quasavel.v1.OXsvVycU3qCSzkR5

class ProtoSendContinuation(
    private val sender: ByteArraySender,
    private val kind: Int,
) {

    suspend fun send(message: OXsvVycU3qCSzkR5) {
        val data = message.toByteArray()
        sender.send(data)
    }
}
