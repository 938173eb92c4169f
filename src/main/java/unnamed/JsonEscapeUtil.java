package unnamed;

public abstract class JsonEscapeUtil {
    /**
     * Returns the lowercase hex digit for the low four bits of value; higher bits are ignored, so
     * 0x1f gives 'f'.
     */
    public static final char hexDigit(int value) {
        int nibble = value & 15;
        return (char) (nibble < 10 ? nibble + 48 : nibble + 87);
    }

    /**
     * Appends str as a quoted JSON string. A null str throws NullPointerException, and an empty
     * one gives two quotes.
     */
    public static final void appendEscapedString(StringBuilder sb, String str) {
        str.getClass();
        sb.append('\"');
        int length = str.length();
        int runStart = 0;
        // runStart marks the start of the run not yet copied, so unescaped characters are appended
        // in bulk between escapes.
        for (int index = 0; index < length; index++) {
            char c = str.charAt(index);
            String[] escapes = ESCAPES;
            // Only characters below 93 can be escaped. Everything else, including non-ASCII, is
            // copied as is.
            if (c < escapes.length && escapes[c] != null) {
                sb.append(str, runStart, index);
                sb.append(escapes[c]);
                runStart = index + 1;
            }
        }
        // If nothing was escaped, the whole string is appended in one call.
        if (runStart != 0) {
            sb.append(str, runStart, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        String[] escapes = new String[93];
        for (int i = 0; i < 32; i++) {
            escapes[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        // These short forms must come after the loop, because they overwrite its entries.
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        byte[] flags = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            flags[i2] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }
}
