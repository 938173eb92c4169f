/*
 * Sits in front of a SampleOutput and passes every call straight through until setFormat finds a
 * supported subtitle format and gets a DrmSession. While that session exists, appendBuffer and
 * read copy sample bytes into a private buffer, outputSample hands each finished sample's bytes to
 * the session with a DecryptCallback, and the delegate only sees a cue format. Bytes between
 * readPosition and writePosition are the unconsumed part of buffer.
 */
package unnamed;

import androidx.media3.common.Format;

public final class SubtitleDecryptingOutput implements SampleOutput {
    public int readPosition;
    public final SampleOutput delegate;
    public Format format;
    public byte[] buffer;
    public int writePosition;
    public final FormatSupportChecker subtitleParser;
    public DrmSession drmSession;
    public final CueBuffer pendingCues;

    public SubtitleDecryptingOutput(SampleOutput decoder, FormatSupportChecker subtitleParser) {
        this.delegate = decoder;
        this.subtitleParser = subtitleParser;
        this.readPosition = 0;
        this.writePosition = 0;
        this.buffer = AudioUtil.EMPTY_BYTES;
        this.pendingCues = new CueBuffer();
    }

    public final void ensureCapacity(int bufferSize) {
        // Grows or compacts only when the free tail is too short. With length 10, readPosition 4,
        // writePosition 9 and a request of 3, unread is 5 and required is max(10, 8) = 10, so the
        // same array is reused and its five bytes move to the front.
        if (this.buffer.length - this.writePosition < bufferSize) {
            int unreadBytes = this.writePosition - this.readPosition;
            int requiredCapacity = Math.max(unreadBytes * 2, unreadBytes + bufferSize);
            byte[] newBuffer = requiredCapacity <= this.buffer.length ? this.buffer : new byte[requiredCapacity];
            System.arraycopy(this.buffer, this.readPosition, newBuffer, 0, unreadBytes);
            this.readPosition = 0;
            this.writePosition = unreadBytes;
            this.buffer = newBuffer;
        }
    }

    @Override
    public final void outputSample(long presentationTimeUs, int flags, int size, int offset, CryptoData cryptoData) {
        if (this.drmSession == null) {
            this.delegate.outputSample(presentationTimeUs, flags, size, offset, cryptoData);
            return;
        }
        FlowUtils.checkArgument("DRM on subtitles is not supported", cryptoData == null);
        // The sample ends offset bytes before writePosition; with writePosition 100, offset 10 and
        // size 30 it starts at 60, and readPosition becomes 90.
        int start = this.writePosition - offset - size;
        TimedFlag timedFlag = TimedFlag.PENDING;
        this.drmSession.decrypt(this.buffer, start, size, timedFlag, new DecryptCallback(flags, 4, presentationTimeUs, this));
        this.readPosition = start + size;
        // Resetting both indexes once everything is consumed lets the next write start at the
        // front without copying.
        if (this.readPosition == this.writePosition) {
            this.readPosition = 0;
            this.writePosition = 0;
        }
    }

    @Override
    public final int read(ByteReader byteReader, int bufferSize, boolean z) {
        if (this.drmSession == null) {
            return this.delegate.read(byteReader, bufferSize, z);
        }
        ensureCapacity(bufferSize);
        int bytesRead = byteReader.read(this.buffer, this.writePosition, bufferSize);
        if (bytesRead == -1) {
            // A -1 from the reader is passed back only when the flag allows it; otherwise an error
            // is reported and 0 bytes are counted.
            if (z) {
                return -1;
            }
            ErrorReporter.reportError();
            return 0;
        }
        this.writePosition += bytesRead;
        return bytesRead;
    }

    @Override
    public final void setFormat(Format format) {
        format.sampleMimeType.getClass();
        String str = format.sampleMimeType;
        FlowUtils.checkState(MimeUtil.getTrackType(str) == 3);
        boolean equals = format.equals(this.format);
        FormatSupportChecker subtitleParser = this.subtitleParser;
        // A new session is looked up only when the format differs, so repeating the same format
        // keeps the current session.
        if (!equals) {
            this.format = format;
            this.drmSession = subtitleParser.isSupported(format) ? subtitleParser.createDrmSession(format) : null;
        }
        if (this.drmSession == null) {
            this.delegate.setFormat(format);
            return;
        }
        FormatBuilder buildUpon = format.buildUpon();
        buildUpon.sampleMimeType = MimeUtil.fromString("application/x-media3-cues");
        buildUpon.containerMimeType = str;
        buildUpon.subsampleOffsetUs = Long.MAX_VALUE;
        buildUpon.cryptoType = subtitleParser.getCueReplacementBehavior(format);
        this.delegate.setFormat(new Format(buildUpon));
    }

    @Override
    public final void appendBuffer(CueBuffer Buffer, int size, int flags) {
        if (this.drmSession == null) {
            this.delegate.appendBuffer(Buffer, size, flags);
        } else {
            ensureCapacity(size);
            Buffer.copyInto(this.buffer, this.writePosition, size);
            this.writePosition += size;
        }
    }
}
