/*
 * Tokenizes CSS text held in a byte buffer. readNextToken first calls skipWhitespaceAndComments.
 * It then returns a run of identifier characters collected by readIdentifier or, when none starts
 * at the position, the next byte as a one-character string; it returns null once no bytes remain.
 * The StringBuilder passed in is cleared and reused for each token.
 */
package unnamed;

import java.util.regex.Pattern;

public final class WebVttCssParser {
    /**
     * Matches a length such as "1.5em" or ".5px", capturing the number in group 1 and the unit in
     * group 2; a sign or an exponent does not match.
     */
    public static final Pattern lengthPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final StringBuilder builder = new StringBuilder();
    public final AmfInputStream byteBuffer = new AmfInputStream(4, false);
    /**
     * Captures the quoted name in a voice selector; the name may be empty but cannot contain a
     * quote.
     */
    public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

    public static String readIdentifier(AmfInputStream amfInputStream, StringBuilder stringBuilder) {
        char c;
        stringBuilder.setLength(0);
        int n = amfInputStream.position;
        int n2 = amfInputStream.limit;
        boolean bl = false;
        // Scans forward from position without consuming, then skips the counted bytes in one call,
        // e.g. "a-b{" gives "a-b" and advances by 3.
        while (n < n2 && !bl) {
            c = (char)amfInputStream.data[n];
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '#' || c == '-' || c == '.' || c == '_') {
                ++n;
                stringBuilder.append(c);
                continue;
            }
            bl = true;
        }
        amfInputStream.skipBytes(n - amfInputStream.position);
        return stringBuilder.toString();
    }

    public static void skipWhitespaceAndComments(AmfInputStream byteBuffer) {
        boolean success;
        block0: do {
            success = true;
            while (byteBuffer.bytesLeft() > 0 && success) {
                byte[] data = byteBuffer.data;
                int position = byteBuffer.position;
                byte b = data[position];
                char c = (char)b;
                if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                    byteBuffer.skipBytes(1);
                    // After any skipped whitespace or comment the checks restart, so mixed runs of
                    // spaces, newlines and comments are consumed entirely.
                    continue block0;
                }
                int limit = byteBuffer.limit;
                int i = position + 2;
                if (i <= limit) {
                    // "/*" starts a comment that runs to the next "*/" or to the end of the data
                    if (b == 47 && data[position + 1] == 42) {
                        while (true) {
                            int next = i + 1;
                            if (next >= limit) {
                                break;
                            }
                            if ((char)data[i] == '*' && (char)data[next] == '/') {
                                i += 2;
                                limit = i;
                                continue;
                            }
                            i = next;
                        }
                        byteBuffer.skipBytes(limit - byteBuffer.position);
                        continue block0;
                    }
                }
                success = false;
            }
            break;
        } while (true);
    }

    public static String readNextToken(AmfInputStream amfInputStream, StringBuilder stringBuilder) {
        WebVttCssParser.skipWhitespaceAndComments(amfInputStream);
        if (amfInputStream.bytesLeft() == 0) {
            return null;
        }
        String identifier = WebVttCssParser.readIdentifier(amfInputStream, stringBuilder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        return "" + (char)amfInputStream.readUnsignedByte();
    }

}
