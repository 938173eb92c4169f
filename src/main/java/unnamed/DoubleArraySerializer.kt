/*
 * Serializes a DoubleArray by writing each element with its index. When decoding, it appends each
 * decoded double to a growable DoubleArrayBuilder.
 */
package unnamed

/** Primitive double array serializer. */
public object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(EmptyArgs.serializer) {
    override fun EncoderBuilder.readElement(index: Int, builder: DoubleArrayBuilder) {
        val element = decodeDoubleElement(descriptor, index)
        ArrayBuilders.ensureCapacity(builder)
        // After ensureCapacity, the element is stored at position, which then advances by one.
        builder.buffer[builder.position++] = element
    }

    override fun Encoder2.writeContent(value: DoubleArray, size: Int) {
        for (i in 0 until size) {
            encodeDoubleElement(descriptor, i, value[i])
        }
    }

    override fun empty(): DoubleArray = DoubleArray(0)
    override fun DoubleArray.sizeOf(): Int = size
    override fun DoubleArray.toBuilder(): DoubleArrayBuilder {
        val builder = DoubleArrayBuilder()
        // The builder takes this very array as its buffer, with position at its end, so later
        // elements are appended after the existing ones.
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }
}
