/*
 * Wraps two image-format extractors and picks one on the first read. Mode 0 pairs a HeifSniffer
 * with a HEIF ImageFormat, and mode 1 pairs a JpegSniffer with a JPEG ImageFormat. setListener and
 * seek only record their arguments until a delegate is chosen. The first read sniffs the input,
 * resets peeking, replays any pending seek and hands over the stored TrackOutput. From then on,
 * every read is forwarded to that delegate.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.util.Objects;

public final class SniffingExtractor implements Extractor {
    /**
     * Null until the first read picks either the sniffer or formatInfo; afterwards seeks and reads
     * go straight to it.
     */
    public Extractor activeExtractor;
    public final Extractor sniffer;
    public final int switching_field;
    public final ImageFormat formatInfo;
    /**
     * A seek requested before a delegate exists, as position and time; cleared once replayed.
     */
    public Pair pendingSeek;
    public TrackOutput output;

    // Mode 1 handles JPEG, any other mode HEIF.
    public SniffingExtractor(int switching_field) {
        this.switching_field = switching_field;
        switch (switching_field) {
            case 1:
                this.formatInfo = new ImageFormat(65496, 2, "image/jpeg");
                this.sniffer = new JpegSniffer();
                return;
            default:
                this.formatInfo = new ImageFormat(-1, -1, "image/heif");
                this.sniffer = new HeifSniffer();
                return;
        }
    }

    @Override // unnamed.Extractor
    public final void release() {
        // Only mode 0 releases anything, namely its HeifSniffer.
        switch (this.switching_field) {
            case 0:
                ((HeifSniffer) this.sniffer).release();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput input) throws IOException {
        switch (this.switching_field) {
            case 0:
                // Mode 0 tries ExtractorUtil.sniff with true, then rewinds to position 0 and tries
                // again with false. The cast requires a BufferedExtractorInput; any other input
                // throws ClassCastException.
                if (ExtractorUtil.sniff(input, true)) {
                    return true;
                }
                ((BufferedExtractorInput) input).position = 0;
                return ExtractorUtil.sniff(input, false);
            default:
                JpegSniffer jpegSniffer = (JpegSniffer) this.sniffer;
                // Mode 1 asks the JpegSniffer first; on failure it rewinds and lets the JPEG
                // ImageFormat try.
                if (jpegSniffer.sniff(input)) {
                    return true;
                }
                ((BufferedExtractorInput) input).position = 0;
                return this.formatInfo.sniff(input);
        }
    }

    @Override // unnamed.Extractor
    public final void setListener(TrackOutput trackOutput) {
        switch (this.switching_field) {
            case 0:
                this.output = trackOutput;
                return;
            default:
                this.output = trackOutput;
                return;
        }
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        switch (this.switching_field) {
            case 0:
                Extractor extractor = this.activeExtractor;
                // Before the first read there is no delegate, so the seek is kept, and a later
                // seek replaces it.
                if (extractor != null) {
                    extractor.seek(position, timeUs);
                } else {
                    this.pendingSeek = Pair.create(position, timeUs);
                }
                return;
            default:
                Extractor extractor2 = this.activeExtractor;
                if (extractor2 != null) {
                    extractor2.seek(position, timeUs);
                } else {
                    this.pendingSeek = Pair.create(position, timeUs);
                }
                return;
        }
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput input, EventBuffer3 eventBuffer3) throws IOException {
        switch (this.switching_field) {
            case 0:
                if (this.activeExtractor == null) {
                    Extractor extractor = this.sniffer;
                    // The sniffer is used if sniff with true succeeds, otherwise formatInfo;
                    // unlike sniff(), this path makes no second attempt with false.
                    if (!ExtractorUtil.sniff(input, true)) {
                        extractor = this.formatInfo;
                    }
                    this.activeExtractor = extractor;
                    // resetPeek drops the peeking done while sniffing before the delegate starts
                    // reading.
                    input.resetPeek();
                    Pair pair = this.pendingSeek;
                    if (pair != null) {
                        this.activeExtractor.seek(((Long) pair.first)
                                .longValue(), ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    Extractor extractor2 = this.activeExtractor;
                    TrackOutput trackOutput = this.output;
                    // A missing output throws NullPointerException here, so setListener must be
                    // called before the first read.
                    Objects.requireNonNull(trackOutput);
                    extractor2.setListener(trackOutput);
                }
                return this.activeExtractor.read(input, eventBuffer3);
            default:
                if (this.activeExtractor == null) {
                    JpegSniffer jpegSniffer = (JpegSniffer) this.sniffer;
                    this.activeExtractor = !jpegSniffer.sniff(input) ? this.formatInfo : jpegSniffer;
                    input.resetPeek();
                    Pair pair2 = this.pendingSeek;
                    if (pair2 != null) {
                        this.activeExtractor.seek(((Long) pair2.first)
                                .longValue(), ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    Extractor extractor3 = this.activeExtractor;
                    TrackOutput trackOutput2 = this.output;
                    Objects.requireNonNull(trackOutput2);
                    extractor3.setListener(trackOutput2);
                }
                return this.activeExtractor.read(input, eventBuffer3);
        }
    }

    private final void reset() {
    }
}
