/*
 * Wraps another RequestSource, serving requests from a local TokenBucket first and asking the
 * upstream source only when local tokens fall short. Every request or bucket read first calls
 * refill, which records counter drops in elapsed and then tops up the local bucket from the
 * upstream bucket.
 */
package unnamed

class RateLimitedSource(
    val upstream: RequestSource
) : RequestSource {
    val bucket = TokenBucket()
    var elapsed: Long = 0
    var lastTimestamp: Long = 0

    override suspend fun request(tokens: Int): Boolean {
        refill()
        // Enough local tokens grant the request without asking upstream.
        if (bucket.counter >= tokens) return true
        if (upstream.request(tokens)) {
            refill()
            return true
        }
        return false
    }

    override fun bucket(): TokenBucket {
        refill()
        return bucket
    }

    override fun isExhausted(): Boolean {
        // The source counts as exhausted only when both the local and the upstream buckets are.
        return bucket.exhausted() && upstream.isExhausted()
    }

    override fun getFailure(): Throwable? {
        return upstream.getFailure()
    }

    // Adds the drop of the bucket counter since the last update to the elapsed total.
    fun updateElapsed() {
        elapsed += lastTimestamp - bucket.counter
        lastTimestamp = bucket.counter
    }

    fun refill() {
        updateElapsed()
        lastTimestamp += bucket.refill(upstream.bucket())
    }

    override fun onError(throwable: Throwable) {
        upstream.onError(throwable)
    }
}
