/*
 * Lets a value of type Any? be encoded and decoded by wrapping a non-null element serializer:
 * non-null values go through elementSerializer, and null takes a separate encoder or decoder path.
 * The descriptor is built once from the element's descriptor, and equality and hashing depend only
 * on the wrapped serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NullableSerializer(
    val elementSerializer: KSerializer<Any>,
) : KSerializer<Any?> {
    /**
     * Created once per instance, so every read of descriptor returns this same object.
     */
    val nullableDescriptor = NullableSerialDescriptor(elementSerializer.descriptor)

    override val descriptor: SerialDescriptor
        get() = nullableDescriptor

    override fun deserialize(decoder: Decoder): Any? {
        // If the decoder's check is false, null is returned and elementSerializer is never called.
        return if (decoder.V1LXKhMi7baLYFL7()) {
            decoder.oxFgYsEWohy1x27gdSlcOuMMP(elementSerializer)
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals this class, even with the
        // same element serializer.
        if (other?.javaClass != this.javaClass) return false
        val otherSerializer = other as NullableSerializer
        if (elementSerializer != otherSerializer.elementSerializer) return false

        return true
    }

    override fun hashCode() = elementSerializer.hashCode()

    override fun serialize(encoder: Encoder, value: Any?) {
        if (value != null) encoder.tISwLoariKniDOgyLItsqyTlRM7DC(elementSerializer, value) else encoder.qB9JODzqwJntvo()
    }
}
