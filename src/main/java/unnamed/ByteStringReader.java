/*
 * Decodes UTF-8 text from a chunked buffer and consumes the bytes it reads.
 */
package unnamed;

public abstract class ByteStringReader {
    public static final String readUtf8(ChunkedBuffer buffer, long byteCount) {
        if (byteCount == 0) {
            return "";
        }
        BufferChunk head = buffer.head;
        if (head != null) {
            // On the fast path the head chunk holds all requested bytes, so they are decoded
            // straight from its array and then skipped. Otherwise they are copied out first, which
            // can span several chunks.
            if (head.size() >= byteCount) {
                String decode = Utf8Decoder.decode(head.data, head.pos, Math.min(head.limit, head.pos + ((int) byteCount)));
                buffer.skip(byteCount);
                return decode;
            }
            byte[] readBytes = BufferSource.readBytes(buffer, (int) byteCount);
            return Utf8Decoder.decode(readBytes, 0, readBytes.length);
        }
        ErrorReporter.reportError("Unreacheable");
        return null;
    }

    public static final String readAllUtf8(BufferedInput source) {
        // Requesting Long.MAX_VALUE asks the source to fill its buffer with everything available,
        // and then the whole buffer size is decoded.
        source.request(Long.MAX_VALUE);
        return readUtf8(source.getBuffer(), source.getBuffer().size);
    }
}
