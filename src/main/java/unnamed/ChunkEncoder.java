/*
 * Writes the per-sample encryption data of a track to a TrackOutput and keeps track of which
 * sample is current. setSource, which the constructor also runs, sends the output a format built
 * from the track and description, then clears all position state through reset. For each sample,
 * findPendingSegment finds the active chunk, getFlags derives flags from it and writeChunk emits
 * the signal byte, vector and optional subsample data. advanceSegment then moves the indices on,
 * so the per-sample calls read the sample that precedes that call.
 */
package unnamed;

public final class ChunkEncoder {
    public final TrackOutput output;
    public final String description;
    /**
     * Scratch buffer for subsample data that writeChunk builds or patches; it is reserved to the
     * needed size before each use.
     */
    public final ParsableByteArray headerSample = new ParsableByteArray();
    /**
     * One-byte scratch buffer for the signal byte that writeChunk writes first.
     */
    public final ParsableByteArray nalLength = new ParsableByteArray(1);
    /**
     * Wraps the chunk's own data bytes when the chunk carries no inline vector size.
     */
    public final ParsableByteArray naluHeader = new ParsableByteArray();
    public ChunkSource metadata;
    public SegmentInfo referencedClip;
    public int sampleIndex;
    public int segmentIndex;
    public int currentSegmentReference;
    public int nalLengthSize;
    /**
     * While false, flags come from the track's metadata, findPendingSegment returns null and
     * advanceSegment only counts samples.
     */
    public boolean configSent;
    public final ChunkState state = new ChunkState(1);

    public ChunkEncoder(
            TrackOutput output,
            ChunkSource metadata,
            SegmentInfo referencedClip,
            String description) {
        this.output = output;
        this.metadata = metadata;
        this.referencedClip = referencedClip;
        this.description = description;
        setSource(metadata, referencedClip);
    }

    /**
     * Returns to the first sample with no run in progress; the ChunkState fields are cleared in
     * place because the state field is final.
     */
    public void reset() {
        ChunkState state = this.state;
        state.runCount = 0;
        state.decodeTime = 0L;
        state.decodeTimeFlag = false;
        state.sawKeyframe = false;
        state.needsFill = false;
        state.chunk = null;
        sampleIndex = 0;
        segmentIndex = 0;
        currentSegmentReference = 0;
        nalLengthSize = 0;
        configSent = false;
    }

    /**
     * Before configSent, flags come from metadata.sampleFlags; afterwards, a sync sample gives 1
     * and any other sample gives 0.
     */
    public int getFlags() {
        int flags;
        if (!configSent) {
            flags = metadata.sampleFlags[sampleIndex];
        } else if (state.syncFlags[sampleIndex]) {
            flags = 1;
        } else {
            flags = 0;
        }
        // Marks the sample as encrypted when an active segment exists.
        return findPendingSegment() != null ? flags | 0x40000000 : flags;
    }

    public void setSource(ChunkSource metadata, SegmentInfo referencedClip) {
        this.metadata = metadata;
        this.referencedClip = referencedClip;
        FormatBuilder formatBuilder = metadata.track.formatBuilder.newBuilder();
        formatBuilder.mimeType = MimeTypes.getMimeType(description);
        io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format =
                new io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(formatBuilder);
        output.format(format);
        // Reset follows the format call, so a new source always starts at its first sample.
        reset();
    }

    /** Writes the encryption data of the current sample to the output. */
    public int writeChunk(int length, int padding) {
        // Returns the number of bytes written, or 0 with nothing written when no complete chunk is
        // pending.
        Chunk segment = findPendingSegment();
        if (segment == null) {
            return 0;
        }
        int sampleSize;
        ParsableByteArray inputBuffer;
        // A nonzero chunk state is the vector size, and the vector is read from state.nextLookup;
        // otherwise the chunk's data array is the whole vector.
        if (segment.state != 0) {
            inputBuffer = (ParsableByteArray) state.nextLookup;
            sampleSize = segment.state;
        } else {
            byte[] sampleData = segment.data;
            int headerType = ConstantsHolder2.headerType;
            inputBuffer = naluHeader;
            inputBuffer.setData(sampleData, sampleData.length);
            sampleSize = sampleData.length;
        }
        boolean lookup = state.sawKeyframe && state.lookupFlags[sampleIndex];
        boolean writeSubsampleEncryptionData = lookup || padding != 0;

        // Write the signal byte holding the vector size.
        nalLength.data[0] = (byte) ((writeSubsampleEncryptionData ? 0x80 : 0x00) | sampleSize);
        nalLength.setPosition(0);
        output.writeData(nalLength, 1, 1);
        // Write the vector.
        output.writeData(inputBuffer, sampleSize, 1);
        if (!writeSubsampleEncryptionData) {
            // Without subsample data the result is the signal byte plus the vector, e.g. 9 for an
            // 8-byte vector.
            return 1 + sampleSize;
        }
        if (!lookup) {
            // Subsample with only 1 NAL unit, write a single full size entry.
            headerSample.reserve(8);
            byte[] data = headerSample.data;
            data[0] = (byte) 0;
            data[1] = (byte) 1; // NAL units count.
            data[2] = (byte) 0; // Clear data size.
            data[3] = (byte) (padding & 0xFF); // Clear data size.
            data[4] = (byte) ((length >> 24) & 0xFF);
            data[5] = (byte) ((length >> 16) & 0xFF);
            data[6] = (byte) ((length >> 8) & 0xFF);
            data[7] = (byte) (length & 0xFF);
            output.writeData(headerSample, 8, 1);
            // Counts the signal byte and the 8-byte block, e.g. an 8-byte vector with padding 3
            // returns 8 + 1 + 8 = 17; only the low byte of padding is kept in the clear size.
            sampleSize += 1 + 8;
        } else {
            // Subsample with N NAL units.
            ParsableByteArray subsampleEncryptionData =
                    (ParsableByteArray) this.state.nextLookup;
            int entryCount = subsampleEncryptionData.readUnsignedShort();
            // Steps back so the count is only peeked, and the full block, count included, is
            // copied or written below.
            subsampleEncryptionData.adjustPosition(-2);
            // 2 bytes are used for the NAL unit count, and 6 bytes for each NAL unit.
            int subsampleDataLength = 2 + (entryCount * 6);
            // Padding needs a patched copy, so the first entry's clear size is raised in
            // headerSample, e.g. 16 plus padding 4 gives 20, stored as 0x00 0x14.
            if (padding != 0) {
                headerSample.reserve(subsampleDataLength);
                byte[] data = headerSample.data;
                // Write data to headerSample.
                subsampleEncryptionData.readBytesInto(data, 0, subsampleDataLength);
                int clearDataLength = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
                // Update the clear data size by the padding size.
                clearDataLength += padding;
                data[2] = (byte) ((clearDataLength >> 8) & 0xFF);
                data[3] = (byte) (clearDataLength & 0xFF);
                subsampleEncryptionData = headerSample;
            }
            output.writeData(subsampleEncryptionData, subsampleDataLength, 1);
            // E.g. two entries give a 14-byte block and a total of the vector size plus 15.
            sampleSize += 1 + subsampleDataLength;
        }
        return sampleSize;
    }

    /**
     * Works only after configSent: the run's own chunk in state.chunk takes precedence over the
     * track's chunk at the header's index, and only a chunk marked complete is returned.
     */
    public Chunk findPendingSegment() {
        if (configSent) {
            SegmentInfo header = (SegmentInfo) state.header;
            int headerType = ConstantsHolder2.headerType;
            int segmentIndex = header.index;
            Chunk pending = (Chunk) state.chunk;
            if (pending == null) {
                pending = metadata.track.chunks[segmentIndex];
            }
            if (pending != null && pending.complete) {
                return pending;
            }
        }
        return null;
    }

    /**
     * Move to the next sample in the GOP.
     *
     * @return True if there are subsequent samples in the GOP. False otherwise.
     */
    public boolean advanceSegment() {
        // sampleIndex advances on every call, and the segment counters move only after configSent;
        // false marks the end of the current reference, e.g. with sampleReferences[0] of 3, three
        // calls return true, true, false.
        sampleIndex++;
        if (!configSent) {
            return false;
        }
        segmentIndex++;
        if (segmentIndex == state.sampleReferences[currentSegmentReference]) {
            currentSegmentReference++;
            segmentIndex = 0;
            return false;
        }
        return true;
    }
}
