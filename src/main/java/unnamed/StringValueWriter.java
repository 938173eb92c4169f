/*
 * Encodes one named element for its parent encoder by turning each value into a TextValue under
 * elementName. The constructor used fixes the mode. Mode 1 handles numbers here and leaves strings
 * to Dispatchers2. Mode 0 handles only strings here, with the given descriptor attached.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes single values as unquoted literals; mode 1 writes integer values as unsigned numbers.
 */
public final class StringValueWriter extends Dispatchers2 {
    /**
     * Set to 1 by the two-argument constructor and 0 by the three-argument one, and never changed
     * afterwards.
     */
    public final int mode;
    public final EncoderOwner parentEncoder;
    public final String elementName;
    public final Object descriptor;

    public StringValueWriter(EncoderOwner encoderOwner, String name) {
        this.mode = 1;
        this.parentEncoder = encoderOwner;
        this.elementName = name;
        this.descriptor = encoderOwner.encoder.descriptor;
    }

    @Override
    public void encodeByte(byte value) {
        int i = this.mode;
        if (i != 1) {
            super.encodeByte(value);
            return;
        }
        Object holder = ByteSinkHolder.INSTANCE;
        // Masking reads the byte as unsigned, so -1 becomes 255.
        setValue(String.valueOf(value & 0xff));
    }

    @Override
    public void encodeInt(int value) {
        int i = this.mode;
        if (i != 1) {
            super.encodeInt(value);
            return;
        }
        Object holder = AdEventSinkHolder.INSTANCE;
        // Widening through 0xffffffffL gives the unsigned value, so -1 is written as 4294967295.
        setValue(Long.toString(value & 0xffffffffL, 10));
    }

    @Override
    public void encodeLong(long value) {
        int i = this.mode;
        if (i != 1) {
            super.encodeLong(value);
            return;
        }
        Object holder = LongSinkHolder.INSTANCE;
        String text;
        if (value == 0L) {
            text = "0";
        } else if (value > 0L) {
            text = Long.toString(value, 10);
        } else {
            // Negative values are written as their unsigned 64-bit decimal form
            char[] digits = new char[64];
            // An unsigned shift followed by division by 5 equals the unsigned value divided by 10,
            // which signed division cannot give.
            long quotient = (value >>> 1) / 5;
            int pos = 63;
            // The low digit comes from wrapping arithmetic: for -1, quotient*10 wraps to -6, and
            // -1 minus -6 gives 5, so the result ends in 18446744073709551615.
            digits[63] = Character.forDigit((int) (value - quotient * 10), 10);
            for (; quotient > 0L; quotient /= 10) {
                pos--;
                digits[pos] = Character.forDigit((int) (quotient % 10), 10);
            }
            // pos marks the first digit written, so only the filled tail of the buffer becomes
            // text.
            text = new String(digits, pos, 64 - pos);
        }
        setValue(text);
    }

    @Override
    public void encodeShort(short value) {
        int i = this.mode;
        if (i != 1) {
            super.encodeShort(value);
            return;
        }
        Object holder = ShortSinkHolder.INSTANCE;
        // Masking makes -1 become 65535.
        setValue(String.valueOf(value & 0xffff));
    }

    @Override
    public void encodeString(String str) {
        int i = this.mode;
        if (i != 0) {
            super.encodeString(str);
            return;
        }
        // A null string throws NullPointerException before any element is written.
        str.getClass();
        TextValue textValue = new TextValue(str, false, (SerialDescriptor) this.descriptor);
        this.parentEncoder.encodeElement(this.elementName, textValue);
    }

    @Override
    public final CacheStorage getElementDescriptor() {
        int i = this.mode;
        if (i != 0) {
            // In mode 1 this is the descriptor copied from the parent's encoder when the writer
            // was built.
            return (CacheStorage) this.descriptor;
        }
        return this.parentEncoder.encoder.descriptor;
    }

    public void setValue(String value) {
        value.getClass();
        // Numeric text carries no descriptor, unlike the string path.
        TextValue textValue = new TextValue(value, false, null);
        this.parentEncoder.encodeElement(this.elementName, textValue);
    }

    public StringValueWriter(EncoderOwner encoderOwner, String name, SerialDescriptor serialDescriptor) {
        this.mode = 0;
        this.parentEncoder = encoderOwner;
        this.elementName = name;
        this.descriptor = serialDescriptor;
    }
}
