/*
 * Converts between playback time in microseconds and byte position for a stream with a constant
 * bitrate. It needs the stream size and the offset of the first frame. The constructor works out
 * the data length and duration once, and getSeekPoints and getTimeUs then use the same formula:
 * bytes × 8,000,000 / bitrate. When dataSize is -1, seeking goes back to the first frame unless
 * allowSeeksWithoutSize is set.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements LongFilter, SeekMap {
    public final long dataSize;
    public final long durationUs;
    public final long firstFramePosition;
    public final int bitrate;
    public final boolean allowSeeksWithoutSize;
    public final int bytesPerFrame;
    public final long dataLength;

    public ConstantBitrateSeekMap(long dataSize, long firstFramePosition, int bitrate, int bytesPerFrame, boolean allowSeeksWithoutSize) {
        this.dataSize = dataSize;
        this.firstFramePosition = firstFramePosition;
        // A value of -1 becomes 1, so frame alignment in getSeekPoints becomes byte alignment.
        this.bytesPerFrame = bytesPerFrame == -1 ? 1 : bytesPerFrame;
        this.bitrate = bitrate;
        this.allowSeeksWithoutSize = allowSeeksWithoutSize;
        if (dataSize == -1) {
            this.dataLength = -1L;
            this.durationUs = -9223372036854775807L;
            return;
        }
        long length = dataSize - firstFramePosition;
        this.dataLength = length;
        // Example: 1,000,000 bytes after the first frame at a bitrate of 128,000 gives 1,000,000 ×
        // 8,000,000 / 128,000 = 62,500,000 µs. A negative length clamps to zero.
        this.durationUs = Math.max(0L, length) * 8000000 / bitrate;
    }

    @Override // unnamed.LongFilter
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return this.dataLength != -1 || this.allowSeeksWithoutSize;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long timeUs) {
        if (this.dataLength == -1 && !this.allowSeeksWithoutSize) {
            SeekPoint start = new SeekPoint(0L, this.firstFramePosition);
            return new SeekPoints(start, start);
        }
        // Align to a frame boundary, keeping the last whole frame within the data.
        long frameOffset = this.bitrate * timeUs / 8000000 / this.bytesPerFrame * this.bytesPerFrame;
        // Example: at bitrate 128,000, a timeUs of 1,000,000 gives 16,000 bytes. That is floored
        // to 38 whole frames of 417 bytes, which is 15,846. When the length is known, the offset
        // is also capped so that at least one whole frame remains before the data end.
        if (this.dataLength != -1) {
            frameOffset = Math.min(frameOffset, this.dataLength - this.bytesPerFrame);
        }
        long position = Math.max(frameOffset, 0L) + this.firstFramePosition;
        long positionTimeUs = Math.max(0L, position - this.firstFramePosition) * 8000000 / this.bitrate;
        SeekPoint point = new SeekPoint(positionTimeUs, position);
        // If the aligned point lands before the requested time, the following frame is offered as
        // the later point, but only when it starts before dataSize.
        if (this.dataLength != -1 && positionTimeUs < timeUs) {
            long nextPosition = position + this.bytesPerFrame;
            if (nextPosition < this.dataSize) {
                return new SeekPoints(point, new SeekPoint(Math.max(0L, nextPosition - this.firstFramePosition) * 8000000 / this.bitrate, nextPosition));
            }
        }
        return new SeekPoints(point, point);
    }

    @Override // unnamed.LongFilter
    public final long getTimeUs(long position) {
        return Math.max(0L, position - this.firstFramePosition) * 8000000 / this.bitrate;
    }
}
