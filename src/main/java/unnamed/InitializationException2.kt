/*
 * Describes an initialization failure with a message, a reason, optional debug text, an error
 * code, an error token and a cause, and gives it value semantics. equals and hashCode use the same
 * six fields, so two instances built from equal values compare equal and hash alike, unlike plain
 * exceptions.
 */
package unnamed

import com.google.protobuf.ByteString

class InitializationException2(
    val errorToken: ByteString?,
    val errorCode: ErrorCode?,
    override val message: String,
    val reason: String,
    val reasonDebug: String?,
    val throwable: Throwable?,
) : Exception(message) {
    /**
     * Leaves errorToken null. Because throwable has a default but reason after it has none,
     * callers that skip throwable must pass reason by name.
     */
    constructor(
        message: String,
        throwable: Exception? = null,
        reason: String,
        reasonDebug: String,
        errorCode: ErrorCode? = null,
    ) : this(
        errorToken = null,
        errorCode = errorCode,
        message = message,
        reason = reason,
        reasonDebug = reasonDebug,
        throwable = throwable,
    )

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    override fun toString(): String {
        return "InitializationException(message=$message, throwable=$throwable, reason=$reason, reasonDebug=$reasonDebug, errorCode=$errorCode, errorToken=$errorToken)"
    }

    override fun hashCode(): Int {
        // Null fields add 0. Example: message "a" (97), reason "b" (98) and the rest null give 97,
        // 3007, 93315, 2892765 and 89675715, then wrap past Int.MAX_VALUE to -1515020131.
        var result = message.hashCode()
        result = result * 31 + (throwable?.hashCode() ?: 0)
        result = result * 31 + reason.hashCode()
        result = result * 31 + (reasonDebug?.hashCode() ?: 0)
        result = result * 31 + (errorCode?.hashCode() ?: 0)
        result = result * 31 + (errorToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitializationException2) return false
        if (message != other.message) return false
        if (throwable != other.throwable) return false
        if (reason != other.reason) return false
        if (reasonDebug != other.reasonDebug) return false
        if (errorCode != other.errorCode) return false
        if (errorToken != other.errorToken) return false
        return true
    }
}
