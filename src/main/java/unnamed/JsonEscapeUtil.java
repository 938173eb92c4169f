package unnamed;

public abstract class JsonEscapeUtil {
    /**
     * Returns the lowercase hex digit for the low four bits of i; higher bits are ignored, so 0x1f
     * gives 'f'.
     */
    public static final char hexDigit(int i) {
        int i2 = i & 15;
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }

    /**
     * Appends str as a quoted JSON string. A null str throws NullPointerException, and an empty
     * one gives two quotes.
     */
    public static final void appendEscapedString(StringBuilder sb, String str) {
        str.getClass();
        sb.append('\"');
        int length = str.length();
        int i = 0;
        // i marks the start of the run not yet copied, so unescaped characters are appended in
        // bulk between escapes.
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            String[] strArr = ESCAPES;
            // Only characters below 93 can be escaped. Everything else, including non-ASCII, is
            // copied as is.
            if (charAt < strArr.length && strArr[charAt] != null) {
                sb.append(str, i, i2);
                sb.append(strArr[charAt]);
                i = i2 + 1;
            }
        }
        // If nothing was escaped, the whole string is appended in one call.
        if (i != 0) {
            sb.append(str, i, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        // These short forms must come after the loop, because they overwrite its entries.
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        ESCAPES = strArr;
        byte[] bArr = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        ESCAPE_FLAGS = bArr;
    }
}
