/*
 * Passes track reads, data and metadata on to a replaceable TrackOutput. It merges each incoming
 * format with an optional initial format and sends samples to its own SampleHolder once a time
 * threshold is reached.
 */
package unnamed;

public final class DelegatingTrackOutput implements TrackOutput {
    /**
     * The value -9223372036854775807 turns the switch off. Otherwise the first sample at or after
     * this time, that sample included, goes to sampleHolder. Left at its default of 0, any
     * non-negative timestamp switches.
     */
    public long pendingTimeUs;
    /**
     * Must be set before any call, because every method forwards to it.
     */
    public TrackOutput delegate;
    public final io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj initialFormat;
    public io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj outputFormat;
    public final SampleHolder sampleHolder;
    public final int trackType;

    public DelegatingTrackOutput(int uid, int trackType, io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj initialFormat) {
        this.trackType = trackType;
        this.initialFormat = initialFormat;
        this.sampleHolder = new SampleHolder();
    }

    @Override
    public final int read(ExtractorInput extractorInput, int length, boolean allowEndOfInput) {
        return this.delegate.read(extractorInput, length, allowEndOfInput);
    }

    @Override
    public final void appendData(ParsableByteArray parsableByteArray, int length, int part) {
        // The incoming part value is dropped, and 0 is always forwarded.
        this.delegate.appendData(parsableByteArray, length, 0);
    }

    @Override
    public final void setFormat(io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format) {
        if (this.initialFormat != null) {
            // The incoming format is combined with initialFormat before it is stored and
            // forwarded, so outputFormat holds the combined result.
            format = format.ZoKY0NdEup(this.initialFormat);
        }
        this.outputFormat = format;
        this.delegate.setFormat(format);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData) {
        // Once the pending time is reached, further samples go to the holder instead.
        if (this.pendingTimeUs != -9223372036854775807L && timeUs >= this.pendingTimeUs) {
            this.delegate = this.sampleHolder;
        }
        this.delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
