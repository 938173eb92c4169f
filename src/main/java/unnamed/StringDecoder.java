package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns the bytes that the code hides its strings in into a String, as they are. The arrays are
 * empty here: nothing is decoded.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
