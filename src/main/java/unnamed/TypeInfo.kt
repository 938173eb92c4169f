/*
 * Pairs a class with an optional full Kotlin type. Equality, hashing and text output use the type
 * when it is present and fall back to the class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    val kotlinClass: KClass<*>,
    val kotlinType: KType?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypeInfo) {
            return false
        }
        // The class is only compared when neither side carries a full type.
        if (kotlinType == null && other.kotlinType == null) {
            return kotlinClass == other.kotlinClass
        }
        // If only one side carries a type, the comparison is null against non-null, so the two are
        // unequal.
        return kotlinType == other.kotlinType
    }

    /**
     * Hashing follows the same choice as equals, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int = kotlinType?.hashCode() ?: kotlinClass.hashCode()

    override fun toString(): String = "TypeInfo(${kotlinType ?: kotlinClass})"
}
