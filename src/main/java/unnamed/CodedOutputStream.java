/*
 * Computes the encoded byte sizes of protocol buffer fields and declares the writers that emit
 * them. Each static compute method adds a varint tag size to a payload size, so a caller can size
 * a buffer before writing. Subclasses implement the abstract writers over ByteSink, and
 * handleIllFormedString is the fallback writer used when UTF-8 encoding of a string fails.
 */
package unnamed;

import com.ralrero.protobuf.ByteString;
import com.ralrero.protobuf.MessageLite;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedOutputStream extends ByteSink {
    public static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());
    /**
     * Copied once from UnsafeAccess.available when the class initialises.
     */
    public static final boolean unsafeAvailable = UnsafeAccess.available;

    public static int computeUInt32Field(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeUInt64Field(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeInt32Field(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeMessageField(int fieldNumber, MessageLite value) {
        return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
    }

    /**
     * A length-delimited size is the body length as a varint prefix plus the body itself, e.g. a
     * 200-byte message takes 2 + 200 = 202 bytes.
     */
    public static int computeMessageSizeNoTag(MessageLite value) {
        int serializedSize = value.getSerializedSize();
        return computeUInt32SizeNoTag(serializedSize) + serializedSize;
    }

    /**
     * Groups have no length prefix; the tag size counts twice, for the start and end markers, plus
     * the size the schema-aware getSerializedSize reports.
     */
    public static int computeGroupField(int fieldNumber, MessageLite value, SerializationSchema schema) {
        return (computeTagSize(fieldNumber) * 2)
                + ((com.ralrero.protobuf.Gpe6wJgPkO31BjTabOP42zPmmM2Cj) value).getSerializedSize(schema);
    }

    /**
     * Counts 7-bit varint groups by testing whether any bit above 7, 14, 21 or 28 is set, so
     * negative ints take 5 bytes. Example: 300 has bits above 7 but none above 14, giving 2.
     */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if (((~0 << 21) & value) == 0) {
            return 3;
        }
        return (value & (~0 << 28)) == 0 ? 4 : 5;
    }

    public static int computeBytesSizeNoTag(ByteString value) {
        int size = value.size();
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeFloatSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    /**
     * Values under 128 take 1 byte and negatives take 10. Otherwise the count narrows: bits above
     * 35 add 4 and shift out 28, bits above 21 add 2 and shift out 14, and a bit above 14 adds 1.
     * Example: 1L << 40 gives 6, shifts to 1 << 12 and passes both later tests unchanged, giving
     * 6.
     */
    public static int computeUInt64SizeNoTag(long value) {
        if (((-1) << 7 & value) == 0) {
            return 1;
        }
        if (value < 0) {
            return 10;
        }
        int i = 2;
        if (((-1L) << 35 & value) != 0) {
            i = 6;
            value >>>= 28;
        }
        if (((-1) << 21 & value) != 0) {
            i += 2;
            value >>>= 14;
        }
        return (((-1) << 14) & value) != 0 ? i + 1 : i;
    }

    public static int computeBytesField(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    public static int computeInt64Field(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeBoolSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 1;
    }

    /**
     * When Utf8Encoding rejects the string, the length comes from getBytes with the same charset
     * constant that handleIllFormedString encodes with.
     */
    public static int computeStringSizeNoTag(String str) {
        int length;
        try {
            length = Utf8Encoding.encodedLength(str);
        } catch (IllFormedStringException e) {
            length = str.getBytes(com.ralrero.protobuf.vzaPsWnvGRfnt.MoY9tRQvFJDrxMwb1533Q).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeDoubleSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeSInt32Field(int fieldNumber, int value) {
        // Zigzag-maps the value so small magnitudes stay short: -1 becomes (-1) ^ (-2) = 1 and 1
        // becomes 0 ^ 2 = 2, each one byte.
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag((value >> 31) ^ (value << 1));
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeInt32SizeNoTag(int value) {
        // Negative ints are sign-extended to 64 bits as varints, so they cost 10 bytes.
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeTagSize(int fieldNumber) {
        // The wire-type bits are left zero because only the size matters. Fields 1 to 15 fit in
        // one byte (15 << 3 = 120), and field 16 gives 128, which needs two.
        return computeUInt32SizeNoTag((fieldNumber << 3) | 0);
    }

    public static int computeEnumField(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public abstract void reserveSpace(int size);

    public abstract int spaceLeft();

    public abstract void writeBool(int fieldNumber, boolean value) throws OutOfSpaceException;

    public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

    public abstract void writeByteArray(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeByteNoTag(byte value) throws OutOfSpaceException;

    public abstract void writeBytesNoTag(ByteString value) throws IOException;

    public abstract void writeEnum(int fieldNumber, int value);

    public abstract void writeFixed32(int fieldNumber, int value) throws OutOfSpaceException;

    public abstract void writeFixed64(int fieldNumber, long value) throws OutOfSpaceException;

    /**
     * Takes the value before the field number, unlike the abstract writers, and passes raw bits so
     * NaN bit patterns are kept.
     */
    public final void writeFloat(float value, int fieldNumber) throws OutOfSpaceException {
        writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public abstract void writeGroup(int fieldNumber, MessageLite value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeInt32NoTag(int value) throws OutOfSpaceException;

    public abstract void writeMessage(int fieldNumber, MessageLite value);

    public abstract void writeMessageNoTag(MessageLite value);

    public final void writeDouble(double value, int fieldNumber) throws OutOfSpaceException {
        writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public abstract void writeRawBytes(int fieldNumber, int value) throws OutOfSpaceException;

    public abstract void writeString(int fieldNumber, String str) throws IOException;

    public abstract void writeStringNoTag(String str) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws OutOfSpaceException;

    public abstract void writeUInt64(int fieldNumber, long value) throws OutOfSpaceException;

    public abstract void writeUInt64NoTag(long value) throws OutOfSpaceException;

    public abstract void writeFixed64NoTag(long value) throws OutOfSpaceException;

    public abstract void writeByteStringField(int fieldNumber, ByteString value) throws IOException;

    /**
     * Logs the cause and reserves space before writing the fallback bytes. An
     * IndexOutOfBoundsException becomes OutOfSpaceException, and every throwable leaves through
     * sneakyThrow, so checked exceptions escape without a throws clause.
     */
    public final void handleIllFormedString(String str, IllFormedStringException e) {
        try {
            logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
            byte[] bytes = str.getBytes(com.ralrero.protobuf.vzaPsWnvGRfnt.MoY9tRQvFJDrxMwb1533Q);
            try {
                int length = bytes.length;
                reserveSpace(length);
                write(0, length, bytes);
            } catch (IndexOutOfBoundsException e2) {
                throw new OutOfSpaceException(e2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
