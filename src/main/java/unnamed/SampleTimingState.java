/*
 * Tracks the timing of one pending sample. When flushed, it reports lastTimeUs, a flag bit taken
 * from needsFlush, the span currentTimeUs minus startTimeUs, and the caller's int argument to the
 * target, which is cast to a sink type chosen by kind or by method.
 */
package unnamed;

public final class SampleTimingState {
    public final int kind;
    public final Object target;
    public int sampleCount;
    public long lastTimeUs;
    public long startTimeUs;
    public long currentTimeUs;
    public long endTimeUs;
    public boolean isComplete;
    public boolean isEnabled;
    public boolean isActive;
    public boolean needsFlush;
    public boolean hasFlag;
    public boolean isStarted;
    public boolean isReading;

    public SampleTimingState(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 1 skips the report when the span is zero. Other kinds report even a zero span and skip
     * only when lastTimeUs is unset.
     */
    public void flushKind(int i) {
        switch (this.kind) {
            case 1:
                long j = this.lastTimeUs;
                // With startTimeUs 100 and currentTimeUs 340, the reported size is 240; equal
                // values report nothing.
                if (j != -9223372036854775807L && this.currentTimeUs != this.startTimeUs) {
                    int flags = this.needsFlush ? 1 : 0;
                    ((SampleOutput) this.target).sampleMetadata(j, flags, (int) (this.currentTimeUs - this.startTimeUs), i, null);
                }
                return;
            default:
                long j2 = this.lastTimeUs;
                if (j2 == -9223372036854775807L) {
                    return;
                }
                int flags2 = this.needsFlush ? 1 : 0;
                int i2 = (int) (this.currentTimeUs - this.startTimeUs);
                ((SampleSink) this.target).sampleMetadata(j2, flags2, i2, i, null);
                return;
        }
    }

    /**
     * Applies the same checks as kind 1 but requires a TimingSink target, so an unset lastTimeUs
     * or an empty span skips the call.
     */
    public void flushDefault(int i) {
        long j = this.lastTimeUs;
        if (j == -9223372036854775807L || this.currentTimeUs == this.startTimeUs) {
            return;
        }
        int flags = this.needsFlush ? 1 : 0;
        ((TimingSink) this.target).sampleMetadata(j, flags, (int) (this.currentTimeUs - this.startTimeUs), i, null);
    }
}
