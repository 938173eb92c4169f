package unnamed

import kotlin.reflect.KClass

/**
 * @property named Qualifier of the service
 * @property instanceClass class of the service type
 */
data class ServiceKey<T : Any>(
    @JvmField val named: String,
    @JvmField val instanceClass: KClass<T>,
) {
    /**
     * Constructs a `ServiceKey` with an empty-string qualifier for the
     * service type represented by [instanceClass].
     */
    constructor(instanceClass: KClass<T>): this("", instanceClass)
}
