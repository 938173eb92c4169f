/*
 * Sends a product details query through the billing client by reflection and suspends until the
 * response handler resumes it. With any kind other than 0, it chains two queries instead and
 * merges their results. Kind 0 builds the request in order: a product builder, a params builder,
 * then an asynchronous call whose listener feeds back into the suspended promise.
 */
package unnamed

import com.android.billingclient.api.QueryProductDetailsParams
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * With kind 0, outer is a BillingHelper and argument is the product type string; with any other
 * kind, both are ProductDetailsQuery instances, and outer is queried first.
 */
class ProductDetailsQuery (val kind: Int, val outer: Any?, val argument: Any?) {

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    suspend fun queryProductDetails(productId: String): Any? {
        when (kind) {
            0 -> return suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                val promise = CancellableSuspend<Any?>(1, ContinuationUtils.intercept(uCont))
                promise.suspendNow()
                // The handler built later gets this wrapper, so the answer flows back through the
                // same promise that result() reads.
                val continuation = CallbackWrapper2(promise)
                val outer = outer as BillingHelper?
                if (outer == null) {
                    return@suspendCoroutineUninterceptedOrReturn promise.result()
                }
                val productType = argument as String
                // The static newBuilder is looked up by reflection; if it returns null, the error
                // is reported and the call returns null.
                val productBuilderRaw = QueryProductDetailsParams.Product::class.java.getMethod("newBuilder").invoke(null)
                if (productBuilderRaw == null) {
                    ErrorReporter.report("Static method newBuilder returned null")
                    return@suspendCoroutineUninterceptedOrReturn null
                }
                val productBuilder = ReflectiveAccessor(
                    true, 5, mapOf(
                        "setProductId" to arrayOf<Class<*>>(String::class.java),
                        "setProductType" to arrayOf<Class<*>>(String::class.java),
                        "build" to arrayOf<Class<*>>()
                    )
                )
                // The accessor's target is kept in step with each builder returned by the chained
                // setters.
                productBuilder.target = productBuilderRaw
                // The !! throws if a setter returns null.
                val withProductId = productBuilder.invoke(productBuilderRaw, "setProductId", productId)!!
                productBuilder.target = withProductId
                val withProductType = productBuilder.invoke(withProductId, "setProductType", productType)!!
                productBuilder.target = withProductType
                // The single built product is wrapped so that the list below holds exactly one
                // item.
                val product = ProductDetailsItem(productBuilder.invoke(withProductType, "build"))
                val products = listOf(product)
                val paramsBuilderRaw = QueryProductDetailsParams::class.java.getMethod("newBuilder").invoke(null)
                if (paramsBuilderRaw == null) {
                    ErrorReporter.report("Static method newBuilder returned null")
                    return@suspendCoroutineUninterceptedOrReturn null
                }
                val paramsBuilder = ReflectiveAccessor(
                    true, 7, mapOf(
                        "setProductList" to arrayOf<Class<*>>(List::class.java),
                        "build" to arrayOf<Class<*>>()
                    )
                )
                paramsBuilder.target = paramsBuilderRaw
                val withProductList = paramsBuilder.invoke(
                    paramsBuilder.target, "setProductList", products.map { it.productDetails }
                )!!
                paramsBuilder.target = withProductList
                val params = paramsBuilder.invoke(withProductList, "build")
                // The built params are wrapped, and the wrapper's target is what
                // queryProductDetailsAsync receives.
                val paramsDetector = ReflectiveAccessor(6, params)
                // The proxy implements the library's listener interface and hands each response to
                // ProductDetailsResponseHandler, which completes the continuation.
                val listener = BillingListenerProxy(ProductDetailsResponseHandler(continuation)).proxiedInterface
                val client = outer.billingClient
                client.callMethod(
                    client.instance,
                    "queryProductDetailsAsync",
                    paramsDetector.target,
                    listener
                )
                // The lambda returns this value, which the coroutine machinery treats either as
                // the answer or as a signal to suspend.
                promise.result()
            }
            else -> {
                val inAppQuery = argument as ProductDetailsQuery
                val outer = outer as ProductDetailsQuery
                val productDetailsResult = outer.queryProductDetails(productId) as UniResult?
                // A retry defers entirely to the second query; a pending result only yields to its failure.
                return when (productDetailsResult) {
                    is UniResult.Failure -> productDetailsResult
                    is UniResult.Retry -> inAppQuery.queryProductDetails(productId)
                    is UniResult.Pending -> {
                        // Here a non-failure second result, even null, keeps the first one:
                        // Pending plus a success still returns Pending.
                        val inAppResult = inAppQuery.queryProductDetails(productId) as UniResult?
                        when (inAppResult) {
                            is UniResult.Failure -> inAppResult
                            else -> productDetailsResult
                        }
                    }
                    else -> {
                        // A null result, or any other UniResult kind, is flagged as unexpected and
                        // yields null.
                        Assertions2.unexpectedValue()
                        null
                    }
                }
            }
        }
    }
}
