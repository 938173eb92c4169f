/*
 * Chunk type that forwards every constructor argument unchanged to EncodedChunk and adds a
 * big-endian int reader.
 */
package unnamed;

public final class DataChunk extends EncodedChunk {

    /**
     * Each byte is masked with 0xFF so negative bytes don't sign-extend. For example, bytes 0x00
     * 0x00 0x01 0x02 give 258. Indices offset through offset+3 must exist.
     */
    public static int readBigEndianInt(int offset, byte[] headerInfo) {
        return (headerInfo[offset] & 0xFF) << 24 | (headerInfo[(offset + 1)] & 0xFF) << 16 |
                (headerInfo[(offset + 2)] & 0xFF) << 8 | headerInfo[(offset + 3)] & 0xFF;
    }

    public DataChunk(DataSource2 dataSource2, MediaInfo mediaInfo, long firstValue, long secondValue, long thirdValue,
            long fourthValue, long fifthValue, int intValue) {
        super(dataSource2, mediaInfo, firstValue, secondValue, thirdValue, fourthValue, fifthValue, intValue);
    }
}
