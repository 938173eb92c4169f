/*
 * Gzip handling for payloads: decodeResponse inflates a response body only when the connection
 * reports gzip content encoding, and compress deflates a request body into gzip form. Both methods
 * work entirely in memory with byte-array streams. They release their streams through the
 * StreamUtils quiet helpers on both the success path and the failure path, and the failure path
 * rethrows the original error after cleanup.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCodec extends PayloadCodec {
    @Override // PayloadCodec
    public final byte[] decodeResponse(URLConnection connection, byte[] bArr) throws IOException {
        // The header must match exactly and case-sensitively; a missing header (null) or any other
        // encoding returns the input array itself, unchanged.
        if (!"gzip".equals(connection.getContentEncoding())) {
            return bArr;
        }
        GZIPInputStream gZIPInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        final byte[] byteArray;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(bArr);
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            // Each read copies only the count it returned, so a short final chunk is written
            // without padding, and the loop ends when read returns -1.
            byte[] bArr2 = new byte[1024];
            while (true) {
                int read = gZIPInputStream.read(bArr2);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            // Cleanup mirrors the success path, so the streams are released before the exception
            // propagates.
            StreamUtils.flushQuietly(byteArrayOutputStream);
            StreamUtils.closeQuietly(byteArrayOutputStream);
            StreamUtils.closeQuietly(byteArrayInputStream);
            StreamUtils.closeQuietly(gZIPInputStream);
            throw th;
        }
        StreamUtils.flushQuietly(byteArrayOutputStream);
        StreamUtils.closeQuietly(byteArrayOutputStream);
        StreamUtils.closeQuietly(byteArrayInputStream);
        StreamUtils.closeQuietly(gZIPInputStream);
        return byteArray;
    }

    @Override // PayloadCodec
    public final byte[] compress(byte[] bArr) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gZIPOutputStream = null;
        final byte[] byteArray;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            final GZIPOutputStream gZIPOutputStream2 = new GZIPOutputStream(byteArrayOutputStream);
            try {
                gZIPOutputStream2.write(bArr);
                // Closing the gzip stream writes its trailer into the buffer, so this must happen
                // before toByteArray or the output would be cut short.
                StreamUtils.closeQuietly(gZIPOutputStream2);
            } catch (Throwable th) {
                // the gzip stream is only cleaned up again when writing or closing it failed
                gZIPOutputStream = gZIPOutputStream2;
                throw th;
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            StreamUtils.flushQuietly(byteArrayOutputStream);
            StreamUtils.closeQuietly(byteArrayOutputStream);
            StreamUtils.flushQuietly(gZIPOutputStream);
            StreamUtils.closeQuietly(gZIPOutputStream);
            throw th;
        }
        StreamUtils.flushQuietly(byteArrayOutputStream);
        StreamUtils.closeQuietly(byteArrayOutputStream);
        return byteArray;
    }

}
