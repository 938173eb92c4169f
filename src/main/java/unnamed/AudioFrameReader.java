/*
 * Reads packets from an AmfInputStream in a fixed order: the first packet after construction or a
 * full reset builds an AudioFormat and puts its parsed header in the holder's primary slot. A
 * later packet whose first byte has low seven bits equal to 3 rebuilds the format around a newly
 * read packet header and stages a PendingFrame. A packet starting with byte -1 then hands that
 * staged frame to the holder's secondary slot, stamped with the caller's timestamp.
 * readFrameTimestamp peeks at a packet and rewinds the stream so processPacket can read it again
 * from byte 0.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

public final class AudioFrameReader extends BaseFrameReader {
    public AudioFormat currentFormat;
    public PendingFrame pendingFrame;

    public AudioFrameReader(int i) {
        super(i);
    }

    /**
     * Returns -1 unless the first byte is -1. The selector is the high nibble of byte 2: 0x7A
     * gives (0x7A & 255) >> 4 = 7. Selectors 6 and 7 skip four bytes and a header before the
     * timestamp is computed.
     */
    @Override // unnamed.BaseFrameReader
    public final long readFrameTimestamp(AmfInputStream amfInputStream) {
        byte[] bytes = amfInputStream.data;
        if (bytes[0] != -1) {
            return -1L;
        }
        int i = (bytes[2] & 255) >> 4;
        if (i == 6 || i == 7) {
            amfInputStream.skipBytes(4);
            amfInputStream.skipHeader();
        }
        int computeTimestamp = PermissionChecker.computeTimestamp(i, amfInputStream);
        // Rewinds so the same packet can be read again from its start.
        amfInputStream.setPosition(0);
        return computeTimestamp;
    }

    @Override // unnamed.BaseFrameReader
    public final void resetState(boolean z) {
        super.resetState(z);
        // A partial reset keeps the format and the staged frame, so later packets keep using them.
        if (z) {
            this.currentFormat = null;
            this.pendingFrame = null;
        }
    }

    @Override // unnamed.BaseFrameReader
    public final boolean processPacket(AmfInputStream amfInputStream, long j, MultiRoleHolder multiRoleHolder) {
        byte[] bytes = amfInputStream.data;
        AudioFormat audioFormat = this.currentFormat;
        if (audioFormat == null) {
            // Header parsing reads from index 9 up to the stream limit, taken as a copy of that
            // slice.
            AudioFormat initialFormat = new AudioFormat(bytes, 17, 0);
            this.currentFormat = initialFormat;
            multiRoleHolder.primary = initialFormat.parseHeader(Arrays.copyOfRange(bytes, 9, amfInputStream.limit), null);
            return true;
        }
        byte b = bytes[0];
        // Masking drops the top bit, so both 3 and 0x83 (-125 as a byte) match here.
        if ((b & 127) == 3) {
            MultiRoleHolder3 readPacketHeader = Checks.readPacketHeader(amfInputStream);
            // Every field is copied from the current format except the header, which is replaced
            // by the one just read.
            AudioFormat updatedFormat = new AudioFormat(audioFormat.profile, audioFormat.sampleRate, audioFormat.channels, audioFormat.bitrate, audioFormat.frameSize, audioFormat.sampleFormat, audioFormat.bitsPerSample, audioFormat.flags, readPacketHeader, (Metadata) audioFormat.metadata);
            this.currentFormat = updatedFormat;
            PendingFrame pendingFrame = new PendingFrame(0);
            pendingFrame.format = updatedFormat;
            pendingFrame.header = readPacketHeader;
            // Both timestamps stay -1 until a packet starting with -1 supplies one.
            pendingFrame.timestampUs = -1L;
            pendingFrame.lastTimestampUs = -1L;
            this.pendingFrame = pendingFrame;
            return true;
        }
        // Packets of any other kind are skipped; this method returns true for every packet except
        // those starting with -1.
        if (b != -1) {
            return true;
        }
        PendingFrame frame = this.pendingFrame;
        // If no type-3 packet has arrived since the format was built, nothing is placed in the
        // secondary slot.
        if (frame != null) {
            frame.timestampUs = j;
            multiRoleHolder.secondary = frame;
        }
        ((BufferInfoHolder) multiRoleHolder.primary).getClass();
        return false;
    }
}
