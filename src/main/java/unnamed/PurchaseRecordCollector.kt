/*
 * Turns a list of purchases into request records and publishes them as one request. A purchase
 * yields a record when its purchase time is later than the stored timestamp and its product lookup
 * gives a FailureResult; an exception skips that purchase. A signal is completed after each
 * purchase, all signals are awaited, and nothing is published when no record was collected.
 */
package unnamed

internal class PurchaseRecordCollector(
    private val purchases: List<PurchaseWrapper>,
    private val scope: BillingHolder,
    private val callback: OriginType
) {
    suspend fun collect() {
        val records = mutableListOf<OpanGetterSetter>()
        // One completion signal per purchase, awaited after all purchases are processed
        val jobs = mutableListOf<CompletableSignal>().apply {
            purchases.forEach { _ ->
                add(CompletableSignal())
            }
        }
        purchases.forEachIndexed { index, purchase ->
            try {
                val obfPurchase = purchase.getJson()
                val durationSinceOrderNanos: DispatcherHolder?
                val purchaseTimeMillis = obfPurchase.optLong("purchaseTime", -1)
                // A missing or negative purchaseTime, which defaults to -1, leaves the duration
                // null, so the purchase is skipped.
                if (purchaseTimeMillis < 0) {
                    durationSinceOrderNanos = null
                } else {
                    val orderNanos = purchaseTimeMillis.toDuration(NanoTimeUnit.MILLISECONDS)
                    durationSinceOrderNanos = (DispatcherHolder(orderNanos))
                }
                val productId = purchase.getJson().optString("productId").ifBlank { null }
                if (durationSinceOrderNanos != null && productId != null) {
                    val currentSystemNanos = scope.dataStore.get().getTimestamp().toTimePoint().epochSeconds()
                    // Both sides are compared in seconds; a stored time equal to or later than the
                    // purchase time skips the purchase.
                    if (currentSystemNanos < durationSinceOrderNanos.toLong(NanoTimeUnit.SECONDS)) {
                        val ort = scope.productLookup
                        val result = ort.lookup(productId)
                        if (result is FailureResult) {
                            records.add(scope.recordFactory.create(purchase, result.value))
                        }
                    }
                }
            } catch (e: Exception) {
                // A failing purchase is skipped; its signal is still completed below
            }
            jobs[index].complete(Unit)
        }
        if (jobs.isNotEmpty()) {
            ChildrenHolder(jobs.toTypedArray()).awaitAll()
        }
        if (records.isEmpty()) return
        // The code falls back to "8" when the config code is null.
        val opans = scope.requestBuilder.buildRequest(
            records,
            scope.config.code ?: "8",
            callback
        )
        val channel = scope.requestChannel
        val _handler = channel.sink
        _handler.publish(opans)
    }
}
