/*
 * An OperationResult carrying an error message, numeric code and reason.
 */
package unnamed

public data class ErrorInfo(
    val message: String,
    val errorCode: Int,
    val reason: String,
): OperationResult() {
    override fun toString(): String =
        "Error(message=$message, errorCode=$errorCode, reason=$reason)"
}
