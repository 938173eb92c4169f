/*
 * Holds the result of a failed image request: an optional drawable, the request and the throwable,
 * with equality and hashing over all three.
 */
package unnamed

import android.graphics.drawable.Drawable

public class ErrorResult2(public val drawable: Drawable?, @JvmField public val request: ImageRequest, public val throwable: Throwable) : ImageResult() {
    override fun getRequest(): ImageRequest {
        return request
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ErrorResult2 && drawable == other.drawable && request == other.request && throwable == other.throwable
    }

    public override fun hashCode(): Int {
        // A null drawable hashes as 0.
        var result = drawable?.hashCode() ?: 0
        // For example, a null drawable, request hash 1 and throwable hash 2 give (1 + 0) * 31 =
        // 31, then 2 + 31 = 33.
        result = (request.hashCode() + result * 31) * 31
        return throwable.hashCode() + result
    }
}
