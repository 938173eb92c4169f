/*
 * A JsonReader subclass whose constructor hands every argument to the parent, plus a static helper
 * that assembles four bytes into an int.
 */
package unnamed;

public final class BigEndianReader extends JsonReader {

    
    public BigEndianReader(ReaderData vData, ReaderConfig config, long luid, long said, long operationId, long titleId, long vodContentId, int mode) {
        super(vData, config, luid, said, operationId, titleId, vodContentId, mode);
    }
    
    // Reads a big-endian 32-bit int starting at index.
    public static int readInt(int index, byte[] buff) {
        int b0 = buff[index] & 0xff;
        int b1 = buff[index + 1] & 0xff;
        int b2 = buff[index + 2] & 0xff;
        // Masking with 0xff stops negative bytes from sign-extending; bytes 01 02 03 04 give
        // 0x01020304. Needs index + 3 to be inside buff.
        return (buff[index + 3] & 0xff) | (b0 << 24) | (b1 << 16) | (b2 << 8);
    }
    
}
