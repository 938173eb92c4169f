package unnamed;

import java.math.BigInteger;

/**
 * A field descriptor value.
 */
public final class FieldDescriptorValue extends ValueBase {
    /**
     * Encrypted data value.
     */
    public final EncryptedData encryptedData;
    /**
     * Stored as passed; BigInteger is immutable, so sharing it is fine.
     */
    public final BigInteger value;
    public final ValueType type;
    public final Integer count;


    /**
     * Instantiates a new field descriptor value.
     *
     * @param encryptedData
     *            the encrypted data value to be associated with this field descriptor
     *            value.
     * @param value
     *            the value to be associated with this field descriptor value.
     */
    public FieldDescriptorValue(EncryptedData encryptedData, BigInteger value, ValueType type, Integer count) {
        // References are stored as given, with no null checks; the getters return the same
        // objects.
        this.encryptedData = encryptedData;
        this.value = value;
        this.type = type;
        this.count = count;
    }

    @Override
    public final ValueType getType() {
        return this.type;
    }

    @Override
    public final BaseData getEncryptedData() {
        return this.encryptedData;
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }
}
