/*
 * Subtitle output buffer that wraps another TimedSubtitle and shifts its timeline by timeOffsetUs.
 * Queries subtract the offset before calling the wrapped subtitle, and event times it returns have
 * the offset added back. The constructor used sets ownerKind, which decides how release returns
 * the buffer to its owner.
 */
package unnamed;

import java.util.List;

public final class OffsetSubtitle extends BaseOutputBuffer implements TimedSubtitle {
    /**
     * Added to wrapped event times and subtracted from query times.
     */
    public long timeOffsetUs;
    public TimedSubtitle subtitle;
    public final int ownerKind;
    public Object parent;

    public OffsetSubtitle(SubtitleDecoderBase parent) {
        super(4);
        ownerKind = 1;
        this.parent = parent;
    }

    public OffsetSubtitle() {
        super(4);
        ownerKind = 0;
    }

    @Override
    public final void reset() {
        super.reset();
        // Dropping the wrapped subtitle means it must be set again before any query, or the
        // queries below throw.
        this.subtitle = null;
    }

    // Hands this buffer back to whichever decoder owns it.
    @Override
    public final void release() {
        switch (ownerKind) {
            case 0:
                {
                    CuesDecoder decoder = (CuesDecoder) ((DecoderHolder) this.parent).decoder;
                    // Reset comes first so the pooled buffer holds no stale subtitle when it is
                    // reused.
                    reset();
                    decoder.availableOutputBuffers.add(this);
                    return;
                }
            default:
                ((SubtitleDecoderBase) this.parent).releaseOutputBuffer(this);
                return;
        }
    }

    @Override
    public final List getCues(long timeUs) {
        TimedSubtitle subtitle = this.subtitle;
        // Acts as a null check: it throws NullPointerException if no subtitle was set.
        subtitle.getClass();
        // With an offset of 1,000,000 and timeUs of 1,500,000, the wrapped subtitle is queried at
        // 500,000.
        return subtitle.getCues(timeUs - this.timeOffsetUs);
    }

    @Override
    public final long getEventTime(int i) {
        TimedSubtitle subtitle = this.subtitle;
        subtitle.getClass();
        // Maps back to the outer timeline, so wrapped event time 200 with offset 1,000,000 becomes
        // 1,000,200.
        return subtitle.getEventTime(i) + this.timeOffsetUs;
    }

    @Override
    public final int getEventTimeCount() {
        TimedSubtitle subtitle = this.subtitle;
        subtitle.getClass();
        return subtitle.getEventTimeCount();
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        TimedSubtitle subtitle = this.subtitle;
        subtitle.getClass();
        return subtitle.getNextEventTimeIndex(timeUs - this.timeOffsetUs);
    }
}
