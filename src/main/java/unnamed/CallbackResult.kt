/*
 * Bundles a callback name, product type, demand source name and JSON params, and gives them value
 * equality. productType is compared by identity and hashed with identityHashCode, and params by
 * their serialized text, so equal objects always hash alike.
 */
package unnamed

import org.json.JSONObject

class CallbackResult(
    val name: String,
    val productType: AdType,
    val demandSourceName: String,
    val params: JSONObject
) {
    override fun equals(other: Any?): Boolean {
        if (other !is CallbackResult) return false
        if (this === other) return true
        // JSONObject has no value equality, so the serialized forms are compared
        return name == other.name &&
                productType === other.productType &&
                demandSourceName == other.demandSourceName &&
                params.toString() == other.params.toString()
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Identity hash keeps hashCode consistent with the === test on productType in equals.
        result = 31 * result + System.identityHashCode(productType)
        result = 31 * result + demandSourceName.hashCode()
        result = 31 * result + params.toString().hashCode()
        return result
    }

    override fun toString(): String {
        return "CallbackResult(name=$name, productType=$productType, demandSourceName=$demandSourceName, params=$params)"
    }
}
