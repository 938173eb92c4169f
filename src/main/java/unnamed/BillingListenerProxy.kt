/*
 * Implements one of two billing listener interfaces reflectively, and the constructor fixes which
 * one: the constructor that takes a target selects product-details mode, and the no-argument
 * constructor selects purchases mode. getProxiedInterface reports the chosen interface, and invoke
 * handles that interface's callback by name. Any other method is passed to this object through
 * reflection. In product-details mode, the first product's JSON is cut out of its text form and
 * sent to the target's continuation. In purchases mode, each purchase is wrapped and forwarded
 * with a historical origin.
 */
package unnamed

import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

class BillingListenerProxy : ReflectiveListenerProxy {
    // 0: product details listener, otherwise purchases listener
    @JvmField
    val mode: Int

    /**
     * Set to a CallbackWrapper2 in product-details mode. In purchases mode it starts null and must
     * be given a PurchaseHolder before onQueryPurchasesResponse arrives, or the cast in invoke
     * throws.
     */
    @JvmField
    var target: Any? = null

    constructor(target: CallbackWrapper2) : super() {
        mode = 0
        this.target = target
    }

    constructor() : super() {
        mode = 1
    }

    override fun getProxiedInterface(): Class<*> {
        return if (mode == 0) {
            ProductDetailsResponseListener::class.java
        } else {
            PurchasesResponseListener::class.java
        }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        return if (mode == 0) {
            if (method.name == "onProductDetailsResponse") {
                if (args != null) {
                    // The second argument is the details result. If it or args is null, nothing is
                    // forwarded and the continuation is never called.
                    val response = args[1]
                    if (response != null) {
                        val result = ReflectiveAccessor(8, response)
                        val cp = target as CallbackWrapper2
                        val wrapper = ReflectiveAccessor(1, args[0])
                        val mc = cp.continuation as BillingContinuation
                        val list = result.invokeGetter(
                            result.instance, "getProductDetailsList"
                        ) as List<Any?>?
                        val products: List<ProductDetailsWrapper> =
                            list?.map { ProductDetailsWrapper(it) } ?: emptyList()
                        // A null or empty product list sends onFailure with a null payload.
                        if (products.isEmpty()) {
                            mc.onFailure(wrapper, null)
                        } else {
                            val text = products[0].toString()
                            // Pull the raw JSON out of the wrapper's text form
                            val jsonString = try {
                                // 12 is the length of the marker jsonString=', so start points
                                // just past the opening quote; for example, a marker at index 20
                                // gives start 32.
                                val start = text.indexOf("jsonString='") + 12
                                val end = text.indexOf("', parsedJson=")
                                // The text is cut only when the closing marker comes after start.
                                // Otherwise jsonString stays null.
                                if (1 <= start && start < end) {
                                    // Escaped slashes in the JSON text are turned back into plain
                                    // slashes before parsing.
                                    text.substring(start, end).replace("\\/", "/")
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                null
                            }
                            // Missing or unparsable JSON falls back to an empty object, so the
                            // continuation gets the string {} instead of null.
                            val payload = try {
                                if (jsonString != null) JSONObject(jsonString) else JSONObject()
                            } catch (e: JSONException) {
                                JSONObject()
                            }
                            mc.onFailure(wrapper, payload.toString())
                        }
                    }
                }
                null
            } else {
                // Calls that are not the listener callback, such as Object methods, run on this
                // instance with the same arguments.
                method.invoke(this, *(args ?: arrayOfNulls<Any>(0)))
            }
        } else {
            if (method.name == "onQueryPurchasesResponse") {
                // args must be non-null here, or the !! throws. The first argument is the billing
                // result.
                val wrapper = ReflectiveAccessor(
                    1, args!![0]
                )

                // A null purchase list stays null and is passed on as null.
                val plist = (args!![1] as List<Any?>?)?.map { elem -> PurchaseWrapper(elem) }
                val pc = target as PurchaseHolder
                when (pc.kind) {
                    0 -> BillingHolder.handlePurchases(
                        pc.billing,
                        wrapper,
                        plist,
                        TransactionOrigin.TRANSACTION_ORIGIN_HISTORICAL
                    )

                    else -> BillingHolder.handlePurchases(
                        pc.billing,
                        wrapper,
                        plist,
                        TransactionOrigin.TRANSACTION_ORIGIN_HISTORICAL
                    )
                }
                // The listener callback returns nothing, so the proxy returns null.
                null
            } else {
                method.invoke(this, *(args ?: arrayOfNulls<Any>(0)))
            }
        }
    }
}
