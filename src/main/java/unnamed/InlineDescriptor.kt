/*
 * A BaseDescriptor, built with the constant 1, that reports isInline as true; two instances are
 * equal when serial name, inline flag, type parameters and every element's serial name and kind
 * match.
 */
package unnamed

internal class InlineDescriptor(
    name: String,
    typeParamResolver: DescriptorProvider?
) : BaseDescriptor(name, typeParamResolver, 1) {

    override val isInline: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineDescriptor) return false
        return if (serialName == other.serialName &&
            other.isInline &&
            typeParameterDescriptors.value.contentEquals(
                other.typeParameterDescriptors.value
            )
        ) {
            // The counts are compared first so the loop's getElementDescriptor(i) calls on other
            // stay within its range.
            if (elementsCount != other.elementsCount) return false

            for (i in 0 until elementsCount)
                if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName
                    ||
                    getElementDescriptor(i).kind != other.getElementDescriptor(i).kind
                ) return false

            true

        } else false
    }

    override fun hashCode(): Int {
        // Derived only from super.hashCode(), scaled by 31; for example, a base hash of 2 gives
        // 62.
        return super.hashCode() * 31
    }
}
