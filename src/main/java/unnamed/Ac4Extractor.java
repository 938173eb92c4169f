/*
 * Reads a raw AC-4 audio stream. readSample sniffs the input first: it skips leading ID3 tags,
 * then looks for four AC-4 sync frames in a row. setListener then exposes a single audio track
 * that cannot seek. read feeds 16 KB chunks into the track, and seek clears the timestamp flag so
 * the next read starts again at time 0.
 */
package unnamed;

import java.io.IOException;

public final class Ac4Extractor implements MediaReader {
    /**
     * Set false by seek, so the next read resets the track timestamp to 0.
     */
    public boolean firstSampleSet;
    public final TrackOutput2 format = new TrackOutput2(null, 0, "audio/ac4", 1);
    public final ScratchBuffer scratchBuffer = new ScratchBuffer(16384);

    static {
        // Forces ClassResolver to be initialized.
        int marker = ClassResolver.loadMarker;
    }

    @Override // unnamed.MediaReader
    public final boolean readSample(DataSource dataSource) throws IOException {
        ExtractorInputImpl extractorInputImpl = (ExtractorInputImpl) dataSource;
        ScratchBuffer scratchBuffer = new ScratchBuffer(10);
        int startPosition = 0;
        // Skip leading ID3 tags (4801587 is "ID3").
        while (true) {
            byte[] header = scratchBuffer.data;
            extractorInputImpl.peekFully(header, 0, 10, false);
            scratchBuffer.setPosition(0);
            if (scratchBuffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the rest of the 10-byte tag header, leaving the 4-byte synch-safe size to be
            // read next.
            scratchBuffer.skipBytes(3);
            int tagLength = scratchBuffer.readSynchSafeInt();
            // Each tag adds its body size plus its 10-byte header to the offset where frame
            // scanning starts.
            startPosition += tagLength + 10;
            extractorInputImpl.advancePeekPosition(tagLength, false);
        }
        // Rewinds the peek position to the start of the input, then moves it past all ID3 tags.
        extractorInputImpl.peekBufferPosition = 0;
        extractorInputImpl.advancePeekPosition(startPosition, false);
        int validFrames = 0;
        int searchPosition = startPosition;
        // Look for consecutive AC-4 sync frames (0xAC40 / 0xAC41).
        while (true) {
            byte[] frameHeader = scratchBuffer.data;
            extractorInputImpl.peekFully(frameHeader, 0, 7, false);
            scratchBuffer.setPosition(0);
            int syncWord = scratchBuffer.readUnsignedShort();
            if (syncWord != 44096 && syncWord != 44097) {
                // On a mismatch the scan restarts one byte further on and the frame count drops to
                // 0, because frames must follow each other directly. The search gives up once 8192
                // bytes past the tags have been tried.
                extractorInputImpl.peekBufferPosition = 0;
                searchPosition++;
                if (searchPosition - startPosition >= 8192) {
                    return false;
                }
                extractorInputImpl.advancePeekPosition(searchPosition, false);
                validFrames = 0;
                continue;
            }
            validFrames++;
            if (validFrames >= 4) {
                return true;
            }
            byte[] frameBytes = scratchBuffer.data;
            int frameSize = -1;
            if (frameBytes.length >= 7) {
                int headerSize = 4;
                // The 16-bit size field at bytes 2 and 3 uses 65535 to mean that a 24-bit size
                // follows in bytes 4 to 6, and then the header is 7 bytes long.
                int payloadSize = ((frameBytes[2] & 255) << 8) | (frameBytes[3] & 255);
                if (payloadSize == 65535) {
                    headerSize = 7;
                    payloadSize = ((frameBytes[4] & 255) << 16) | ((frameBytes[5] & 255) << 8) | (frameBytes[6] & 255);
                }
                // The second sync word adds 2 more header bytes. For example, bytes 0x01 and 0x00
                // with this sync word give 256 + 4 + 2 = 262.
                if (syncWord == 44097) {
                    headerSize += 2;
                }
                frameSize = headerSize + payloadSize;
            }
            if (frameSize == -1) {
                return false;
            }
            // Seven header bytes have already been peeked, so only the rest of the frame is
            // skipped; for a 262-byte frame that is 255.
            extractorInputImpl.advancePeekPosition(frameSize - 7, false);
        }
    }

    @Override // unnamed.MediaReader
    public final void setListener(SourceListener output) {
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(Integer.MIN_VALUE, 0, 1, 3);
        this.format.createTracks(output, trackIdGenerator);
        output.endTracks();
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
    }

    @Override // unnamed.MediaReader
    public final void seek(long position, long timeUs) {
        this.firstSampleSet = false;
        this.format.seek();
    }

    @Override // unnamed.MediaReader
    public final int read(DataSource dataSource, ReadBuffer readBuffer) throws IOException {
        // Passes raw bytes straight to the track, which finds the frame edges itself; end of input
        // (-1) is the only other result besides 0.
        int bytesRead = dataSource.read(0, 16384, this.scratchBuffer.data);
        if (bytesRead == -1) {
            return -1;
        }
        this.scratchBuffer.setPosition(0);
        this.scratchBuffer.setLimit(bytesRead);
        if (!this.firstSampleSet) {
            this.format.timeUs = 0L;
            this.firstSampleSet = true;
        }
        this.format.consume(this.scratchBuffer);
        return 0;
    }

    @Override // unnamed.MediaReader
    public final void release() {
    }
}
