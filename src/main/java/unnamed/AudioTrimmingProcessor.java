package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Trims trimStartFrames from the start and trimEndFrames from the end of a linear PCM stream. The
 * end is trimmed by always holding back the newest trimEndFrames of data in trimBuffer.
 */
public final class AudioTrimmingProcessor extends BaseAudioProcessor {

    /**
     * Number of valid bytes at the front of trimBuffer. After each queueInput call it never
     * exceeds trimBuffer.length.
     */
    public int bufferedBytes;
    /**
     * The number of bytes remaining to be trimmed from the start of the stream.
     */
    public int remainingSkipBytes;
    /**
     * Holds back the most recent bytes so that they can be trimmed from the end of the stream.
     */
    public byte[] trimBuffer;
    /**
     * Set by configure and consumed by flush, which is where trimBuffer and remainingSkipBytes are
     * sized for the new format.
     */
    public boolean configurePending;
    /**
     * The number of frames to trim from the end of the stream.
     */
    public int trimEndFrames;
    /**
     * The number of frames to trim from the start of the stream.
     */
    public int trimStartFrames;
    /**
     * The number of frames dropped by trimming so far.
     */
    public long outputFrameCount;

    @Override
    public final AudioFormat configure(AudioFormat rawAudioStreamInfo)
            throws TypedValueException {
        if (!Util.isEncodingLinearPcm(rawAudioStreamInfo.encoding)) {
            throw new TypedValueException("Unhandled input format:", rawAudioStreamInfo);
        }

        configurePending = true;
        // With nothing to trim at either end, NOT_SET is returned instead of the input format.
        return trimStartFrames != 0 || trimEndFrames != 0
                ? rawAudioStreamInfo
                : AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }

        // Trim any bytes from the input buffer that we can accounting for trimming at the start of the
        // stream.
        int trimBytes = Math.min(remaining, remainingSkipBytes);
        // Whole frames only: the skip count is frame-aligned because flush sets it as
        // trimStartFrames times bytesPerFrame.
        outputFrameCount += trimBytes / inputAudioFormat.bytesPerFrame;
        remainingSkipBytes -= trimBytes;
        ((Buffer) inputBuffer).position(position + trimBytes);
        remaining -= trimBytes;

        // The skip must finish before anything reaches the output or trimBuffer.
        if (remainingSkipBytes > 0) {
            // There's more to trim but we've reached the end of the input buffer.
            return;
        }

        // Assemble a buffer of the data we'll write to the output. This will comprise any data we've
        // previously buffered plus new data read from the input buffer.
        int desiredOutputSize = bufferedBytes + remaining - trimBuffer.length;
        // Everything beyond trimBuffer.length is sent out. For example, 4-byte frames with
        // trimEndFrames 100 give a 400-byte trimBuffer; with 400 bytes buffered and 1000 new
        // bytes, 1000 bytes are output and the newest 400 are held back.
        ByteBuffer output = replaceOutputBuffer(desiredOutputSize);
        String deviceInfo = Util.DEVICE_INFO;
        // Copy buffered content from the trim buffer.
        int bytesFromTrimBuffer =
                Math.max(0, Math.min(desiredOutputSize, bufferedBytes));
        // Held bytes are older than the new input, so they must go out first to keep the sample
        // order.
        output.put(trimBuffer, 0, bytesFromTrimBuffer);

        // The input limit is narrowed briefly so that put copies exactly this many bytes, then it
        // is restored for the remainder.
        int bytesFromInputBuffer =
                Math.max(0, Math.min(desiredOutputSize - bytesFromTrimBuffer, remaining));
        ((Buffer) inputBuffer).limit(inputBuffer.position() + bytesFromInputBuffer);
        output.put(inputBuffer);
        ((Buffer) inputBuffer).limit(limit);
        remaining -= bytesFromInputBuffer;

        // Shift data from trimBuffer back such that only trimEndFrames of data remain.
        bufferedBytes -= bytesFromTrimBuffer;
        // Unsent held bytes move to the front so that new input can be appended after them.
        System.arraycopy(trimBuffer, bytesFromTrimBuffer, trimBuffer, 0, bufferedBytes);
        // Buffer remaining data from the input buffer, limiting accumulation to trimEndFrames of data.
        inputBuffer.get(trimBuffer, bufferedBytes, remaining);
        // bufferedBytes plus the bytes already output equals the bytes received, so at most
        // trimBuffer.length bytes stay held.
        bufferedBytes += remaining;

        ((Buffer) output).flip();
    }

    @Override
    public final long getDurationAfterProcessing(long durationUs) {
        // Both trims are removed from the duration, clamped at zero for streams shorter than the
        // trimmed span.
        int trimmingFrameCount = trimEndFrames + trimStartFrames;
        return Math.max(
                0L,
                durationUs
                        - Util.framesToDurationUs(
                        inputAudioFormat.sampleRate, trimmingFrameCount));
    }

    @Override
    public final void onReset() {
        // Frees the buffer; flush allocates it again after the next configure.
        trimBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void flush() {
        // Sizes change only after a configure, so buffers are reallocated just once per
        // configuration.
        if (configurePending) {
            configurePending = false;
            trimBuffer = new byte[trimEndFrames * inputAudioFormat.bytesPerFrame];
            remainingSkipBytes = trimStartFrames * inputAudioFormat.bytesPerFrame;
        }
        bufferedBytes = 0;
    }

    @Override
    public final void queueEndOfStream() {
        // Held bytes are counted as dropped and discarded only while a configure is still pending.
        if (configurePending) {
            if (bufferedBytes > 0) {
                outputFrameCount += bufferedBytes / inputAudioFormat.bytesPerFrame;
            }
            bufferedBytes = 0;
        }
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && bufferedBytes > 0) {
            // Once the stream has ended, output whatever is still held back in the trim buffer.
            ((Buffer) replaceOutputBuffer(bufferedBytes)
                    .put(trimBuffer, 0, bufferedBytes))
                    .flip();
            bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        // Stays unfinished until getOutput has drained the held bytes.
        return super.isEnded() && bufferedBytes == 0;
    }
}
