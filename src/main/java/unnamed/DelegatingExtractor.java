/*
 * Base SeekIndex that passes seek, duration, seekability and liveness queries unchanged to a
 * wrapped SeekIndex. Subclasses may override seek and getDurationUs, while isSeekable and isLive
 * are final.
 */
package unnamed;

public abstract class DelegatingExtractor implements SeekIndex {

    public final SeekIndex delegate;

    public DelegatingExtractor(SeekIndex extractor) {
        this.delegate = extractor;
    }

    @Override
    public SeekPoints seek(long position) {
        return this.delegate.seek(position);
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final boolean isLive() {
        return this.delegate.isLive();
    }
}
