/*
 * Parses an MPEG-2 video elementary stream. consume forwards every byte to the track output, then
 * scans the start codes. It captures the first sequence header, with an optional following
 * extension, to build the format and frame duration once. It passes user data units to the
 * listener and marks picture boundaries with sampleMetadata. createTracks must run before consume
 * or finishPacket, which both assert that the output exists. onTimestamp supplies the time for the
 * next picture, and seek clears the scanning and timing state.
 */
package unnamed;

import android.util.Pair;

import io.bidmachine.media3.common.Format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Mpeg2VideoReader implements ElementaryStreamReader {
    /**
     * Indexed by the frame rate code minus 1, so codes 1 to 8 are valid. The non-integer entries
     * are the 1000/1001 rates, for example 24000/1001 = 23.976.
     */
    public static final double[] frameRates = {23.976023976023978, (double) 24.0F, (double) 25.0F, 29.97002997002997, (double) 30.0F, (double) 50.0F, 59.94005994005994, (double) 60.0F};
    /**
     * Passed to every findStartCode call and cleared on seek, so scanning state carries from one
     * consume call to the next.
     */
    public final boolean[] prefixFlags;
    public final SequenceHeaderBuffer nalBuffer;
    public final SeiReader seiReader;
    public final ParsableByteArray seiBuffer;
    public final ElementaryStreamListener listener;
    public TrackOutput output;
    /**
     * Running count of bytes forwarded to the output; subtracting lastStartCodePosition gives the
     * size of the current sample.
     */
    public long totalBytesRead;
    public long lastStartCodePosition;
    public boolean outputStarted;
    public long timeUs;
    /**
     * Time from onTimestamp waiting for the next sample start; -9223372036854775807 marks no time,
     * here and for timeUs.
     */
    public long pendingTimeUs;
    public boolean sequenceHeaderParsed;
    public boolean groupStartSeen;
    /**
     * Set once from the sequence header and added to the previous time when a sample has no
     * pending timestamp.
     */
    public long frameDurationUs;
    public String streamId;
    public boolean prevWasPictureStart;
    public final String containerId;

    public Mpeg2VideoReader(ElementaryStreamListener listener, String containerId) {
        this.listener = listener;
        this.containerId = containerId;
        this.prefixFlags = new boolean[4];
        this.nalBuffer = new SequenceHeaderBuffer(1);
        this.nalBuffer.data = new byte[128];
        // User data is only parsed when there is a listener to receive it.
        if (listener != null) {
            this.seiReader = new SeiReader(178, 1);
            this.seiBuffer = new ParsableByteArray();
        } else {
            this.seiReader = null;
            this.seiBuffer = null;
        }

        this.pendingTimeUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public void seek() {
        // sequenceHeaderParsed and frameDurationUs are left as they are, so the format is not
        // emitted again after a seek.
        UrlBuilder.clearPrefixFlags(this.prefixFlags);
        this.nalBuffer.isFilling = false;
        this.nalBuffer.length = 0;
        this.nalBuffer.extensionPosition = 0;
        if (this.seiReader != null) {
            this.seiReader.reset();
        }

        this.totalBytesRead = 0L;
        this.outputStarted = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public void onTimestamp(int packetNumber, long timeUs) {
        this.pendingTimeUs = timeUs;
    }

    @Override
    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        // A new id must be generated before formatId and trackId are read.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.streamId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.output = output.track(idGenerator.trackId, 2);
        if (this.listener != null) {
            this.listener.createTracks(output, idGenerator);
        }

    }

    @Override
    public void consume(ParsableByteArray data) {
        Assertions.checkNotNull(this.output);
        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;
        // All bytes go to the output at once; sample boundaries are set later through
        // sampleMetadata, which gives a size plus the bytes that follow the sample.
        this.totalBytesRead += (long) data.bytesLeft();
        this.output.sampleData(data, data.bytesLeft(), 0);

        while (true) {
            int next = UrlBuilder.findStartCode(dataArray, offset, limit, this.prefixFlags);
            SequenceHeaderBuffer nalBuffer = this.nalBuffer;
            SeiReader seiReader = this.seiReader;
            // No start code remains, so the rest is buffered into units still being collected and
            // the call ends.
            if (next == limit) {
                if (!this.sequenceHeaderParsed) {
                    nalBuffer.append(dataArray, offset, limit);
                }

                if (seiReader != null) {
                    seiReader.appendData(dataArray, offset, limit);
                }

                return;
            }

            // next points at the 00 00 01 prefix, so next + 3 holds the start code value.
            int nextCode = data.data[next + 3] & 255;
            // Negative when part of this start code was already appended during the previous call.
            // For example, -2 means two prefix bytes are sitting at the end of the buffers.
            int bytesWrittenPastStartCode = next - offset;
            if (!this.sequenceHeaderParsed) {
                if (bytesWrittenPastStartCode > 0) {
                    nalBuffer.append(dataArray, offset, next);
                }

                int bytesPastStartCode = bytesWrittenPastStartCode < 0 ? -bytesWrittenPastStartCode : 0;
                if (nalBuffer.isFilling) {
                    // Drops those already-appended prefix bytes, so the header ends exactly before
                    // the new start code.
                    nalBuffer.length -= bytesPastStartCode;
                    // 181 is the extension start code; one directly after the sequence header is kept with it
                    if (nalBuffer.extensionPosition != 0 || nextCode != 181) {
                        nalBuffer.isFilling = false;
                        String streamId = this.streamId;
                        byte[] sequenceHeader = Arrays.copyOf(nalBuffer.data, nalBuffer.length);
                        // Width and height are 12 bits each, after the 4 start code bytes. Bytes
                        // 2D 02 40 give width 0x2D0 = 720 and height 0x240 = 576.
                        int frameWidth = ((sequenceHeader[4] & 255) << 4) + ((sequenceHeader[5] & 255) >> 4);
                        int frameHeight = ((sequenceHeader[5] & 15) << 8) + (sequenceHeader[6] & 255);
                        float pixelWidthHeightRatio = (float) 1;
                        // aspect ratio code
                        switch ((sequenceHeader[7] & 240) >> 4) {
                            case 2:
                                pixelWidthHeightRatio = (float) (frameHeight * 4) / (frameWidth * 3);
                                break;
                            case 3:
                                pixelWidthHeightRatio = (float) (frameHeight * 16) / (frameWidth * 9);
                                break;
                            case 4:
                                pixelWidthHeightRatio = (float) (frameHeight * 121) / (frameWidth * 100);
                        }

                        List initializationData = Collections.singletonList(sequenceHeader);
                        VideoFormatBuilder format = new VideoFormatBuilder();
                        format.id = streamId;
                        format.containerMimeType = MimeTypes.normalizeMimeType(this.containerId);
                        format.sampleMimeType = MimeTypes.normalizeMimeType("video/mpeg2");
                        format.width = frameWidth;
                        format.height = frameHeight;
                        format.pixelWidthHeightRatio = pixelWidthHeightRatio;
                        format.initializationData = initializationData;
                        Format videoFormat = new Format(format);
                        // The low nibble of byte 7 holds the frame rate code. An out-of-range code
                        // leaves the duration at 0, so extrapolated times do not advance.
                        int frameRateCode = (sequenceHeader[7] & 15) - 1;
                        long frameDurationUs = (long) 0;
                        if (frameRateCode >= 0 && frameRateCode < frameRates.length) {
                            double frameRate = frameRates[frameRateCode];
                            // Reads the extension's 2-bit numerator and 5-bit denominator. For
                            // example, 30 with n=1 and d=0 becomes 60. Equal values leave the rate
                            // unchanged.
                            byte extByte = sequenceHeader[nalBuffer.extensionPosition + 9];
                            int frameRateExtensionN = (extByte & 96) >> 5;
                            int frameRateExtensionD = extByte & 31;
                            if (frameRateExtensionN != frameRateExtensionD) {
                                frameRate *= (double) (frameRateExtensionN + 1) / (double) (frameRateExtensionD + 1);
                            }

                            // For example, 25 fps gives 40000 us and 29.97 fps gives 33366 us.
                            frameDurationUs = (long) (1000000.0 / frameRate);
                        }

                        Pair result = Pair.create(videoFormat, frameDurationUs);
                        TrackOutput output = this.output;
                        output.format((Format) result.first);
                        this.frameDurationUs = ((Number) result.second).longValue();
                        this.sequenceHeaderParsed = true;
                    } else {
                        // Records where the extension starts, which the frame rate extension read
                        // is based on.
                        nalBuffer.extensionPosition = nalBuffer.length;
                        nalBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                    }
                } else {
                    // 179 is the sequence header start code
                    if (nextCode == 179) {
                        // Capture starts at a sequence header.
                        nalBuffer.isFilling = true;
                    }

                    nalBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                }
            }

            if (seiReader != null) {
                if (bytesWrittenPastStartCode > 0) {
                    seiReader.appendData(dataArray, offset, next);
                }

                int bytesPastStartCode = bytesWrittenPastStartCode > 0 ? 0 : -bytesWrittenPastStartCode;
                // endUnit is given the bytes to trim. When a unit completes, it is unescaped and
                // handed to the listener with the time of the current sample.
                if (seiReader.endUnit(bytesPastStartCode)) {
                    int unescapedLength = UrlBuilder.unescapeStream(seiReader.nalData, seiReader.nalLength);
                    ParsableByteArray seiBuffer = this.seiBuffer;
                    seiBuffer.reset(seiReader.nalData, unescapedLength);
                    this.listener.consume(this.timeUs, seiBuffer);
                }

                // 178 is the user data start code
                if (nextCode == 178 && data.data[next + 2] == 1) {
                    seiReader.startUnit(nextCode);
                }
            }

            // 0 starts a picture, 179 a sequence header, 184 a group of pictures
            if (nextCode != 0 && nextCode != 179) {
                if (nextCode == 184) {
                    this.groupStartSeen = true;
                }
            } else {
                // These bytes, from this start code to the end of the data, were already forwarded
                // but belong to the next sample.
                int bytesWrittenPastPicture = limit - next;
                // A sample is written only when the last boundary was a picture. A sequence header
                // after a picture closes it, and the following picture then joins the header's
                // sample.
                if (this.prevWasPictureStart && this.sequenceHeaderParsed) {
                    if (this.timeUs != -9223372036854775807L) {
                        // Flag 1 is set when a group of pictures began inside this sample.
                        int flags = this.groupStartSeen ? 1 : 0;
                        // For example, totalBytesRead 5000, a start at 1000 and 300 trailing bytes
                        // give a size of 3700.
                        int size = (int) (this.totalBytesRead - this.lastStartCodePosition) - bytesWrittenPastPicture;
                        TrackOutput output = this.output;
                        output.sampleMetadata(this.timeUs, flags, size, bytesWrittenPastPicture, null);
                    }
                }

                if (!this.outputStarted || this.prevWasPictureStart) {
                    this.lastStartCodePosition = this.totalBytesRead - (long) bytesWrittenPastPicture;
                    // Uses the pending time if there is one, otherwise the previous time plus one
                    // frame duration, otherwise no time. For example, 1000000 plus 40000 gives
                    // 1040000.
                    this.timeUs = this.pendingTimeUs != -9223372036854775807L ? this.pendingTimeUs : (this.timeUs != -9223372036854775807L ? this.timeUs + this.frameDurationUs : -9223372036854775807L);
                    this.groupStartSeen = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.outputStarted = true;
                }

                this.prevWasPictureStart = nextCode == 0;
            }

            // Resumes scanning after the 3-byte prefix.
            offset = next + 3;
        }
    }

    @Override
    public void finishPacket(boolean serviceLoop) {
        Assertions.checkNotNull(this.output);
        // When the flag is true, writes the open sample as everything since its start, with no
        // trailing bytes.
        if (serviceLoop) {
            int flags = this.groupStartSeen ? 1 : 0;
            int size = (int) (this.totalBytesRead - this.lastStartCodePosition);
            TrackOutput output = this.output;
            output.sampleMetadata(this.timeUs, flags, size, 0, null);
        }

    }
}
