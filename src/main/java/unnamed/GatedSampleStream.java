/*
 * Wraps an upstream SampleStream and applies a StreamGate to it. While the gate is blocked, every
 * read and skip returns -3 without touching upstream. Format results (-5) have their leading and
 * trailing counts cleared on the sides the gate clips. Once samples reach the gate's end time, the
 * stream returns flag-4 buffers from then on.
 */
package unnamed;

public final class GatedSampleStream implements SampleStream {
    /**
     * Once this is set, readData returns an empty buffer with flag 4 and never reads upstream
     * again.
     */
    public boolean sentEos;
    public final StreamGate gate;
    public final SampleStream upstream;

    public GatedSampleStream(StreamGate streamGate, SampleStream sampleStream) {
        this.gate = streamGate;
        this.upstream = sampleStream;
    }

    @Override
    public final boolean isReady() {
        return !this.gate.isBlocked() && this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.upstream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.gate.isBlocked()) {
            return -3;
        }
        return this.upstream.skipData(positionUs);
    }

    @Override
    public final int readData(TaggedHolder formatHolder, SampleBuffer buffer, int readFlags) {
        StreamGate streamGate = this.gate;
        if (streamGate.isBlocked()) {
            return -3;
        }
        if (this.sentEos) {
            buffer.flags = 4;
            return -4;
        }
        int read = this.upstream.readData(formatHolder, buffer, readFlags);
        if (read == -5) {
            BufferInfoHolder bufferInfoHolder = (BufferInfoHolder) formatHolder.second;
            bufferInfoHolder.getClass();
            int trailing = bufferInfoHolder.trailingCount;
            int leading = bufferInfoHolder.leadingCount;
            // When both counts are already zero there is nothing to clip, so the format passes
            // through unchanged.
            if (leading == 0 && trailing == 0) {
                return -5;
            }
            // A nonzero start offset clears the leading count, and an end other than
            // Long.MIN_VALUE clears the trailing count. For example, with start offset 1000, no
            // end, leading 5 and trailing 7, the counts become 0 and 7.
            int newLeading = streamGate.startOffset != 0L ? 0 : leading;
            int newTrailing = streamGate.endUs != Long.MIN_VALUE ? 0 : trailing;
            BufferInfoBuilder bufferInfoBuilder = bufferInfoHolder.toBuilder();
            bufferInfoBuilder.leading = newLeading;
            bufferInfoBuilder.trailing = newTrailing;
            formatHolder.second = new BufferInfoHolder(bufferInfoBuilder);
            return -5;
        }
        long endUs = streamGate.endUs;
        // Past the clipping end: report end of stream once
        if (endUs != Long.MIN_VALUE && ((read == -4 && buffer.timeUs >= endUs) || (read == -3 && streamGate.getBufferedPositionUs() == Long.MIN_VALUE && !buffer.isEndOfStream))) {
            // Either a sample at or past endUs was read, or nothing was read while the buffered
            // position is Long.MIN_VALUE. The buffer is cleared so its sample data is dropped and
            // only the flag remains.
            buffer.clear();
            buffer.flags = 4;
            this.sentEos = true;
            return -4;
        }
        return read;
    }
}
