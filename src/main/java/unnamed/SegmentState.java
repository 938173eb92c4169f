/*
 * Tracks the segment numbering of one stream representation through a start number, a period
 * offset and a segment timeline that every lookup consults. The lookup methods shift their
 * argument by periodOffsetUs and combine the timeline's saturating arithmetic helpers. advanceTo
 * builds a replacement state when a new segment index arrives, recomputing the offset so that
 * numbering stays consistent. All fields are final, and advanceTo returns a new object or throws.
 */
package unnamed;

public final class SegmentState {

    public final StreamRepresentation representation;

    public final long startNumber;

    public final SegmentReference nextSegment;

    public final SegmentIndexHolder segmentIndex;

    public final long periodOffsetUs;

    public final SegmentTimeline segmentTimeline;

    /**
     * Parameter order differs from field order: startNumber comes first and segmentTimeline comes
     * last.
     */
    public SegmentState(
            long startNumber,
            SegmentIndexHolder segmentIndex,
            StreamRepresentation representation,
            SegmentReference nextSegment,
            long periodOffsetUs,
            SegmentTimeline segmentTimeline) {
        this.startNumber = startNumber;
        this.segmentIndex = segmentIndex;
        this.representation = representation;
        this.periodOffsetUs = periodOffsetUs;
        this.nextSegment = nextSegment;
        this.segmentTimeline = segmentTimeline;
    }

    /**
     * Returns the timeline time of {@code segmentNum}, shifted back by {@link #periodOffsetUs}.
     */
    public final long getPeriodTimeUs(long segmentNum) {
        SegmentTimeline segmentTimeline = this.segmentTimeline;
        // Every accessor except advanceTo passes segmentTimeline through NullChecks.checkNotNull
        // before using it.
        NullChecks.checkNotNull(segmentTimeline);
        return segmentTimeline.getTimeUs(segmentNum - periodOffsetUs);
    }

    /**
     * Creates a state for {@code newSegmentIndex} whose segment numbering stays consistent with this one.
     *
     * @throws SegmentAlignmentException Thrown when the two timelines cannot be aligned.
     */
    public final SegmentState advanceTo(
            long firstAvailableSegmentNum, SegmentIndexHolder newSegmentIndex)
            throws SegmentAlignmentException {
        long updatedPeriodOffsetUs;
        // The current timeline comes from segmentIndex rather than from the segmentTimeline field,
        // and the two are set independently by the constructor.
        SegmentTimeline currentTimeline = segmentIndex.getSegmentTimeline();
        SegmentTimeline updatedTimeline = newSegmentIndex.getSegmentTimeline();
        // With no current timeline, the new state carries that null timeline and the old offset;
        // only the start number and the index change.
        if (currentTimeline == null) {
            return new SegmentState(
                    firstAvailableSegmentNum,
                    newSegmentIndex,
                    representation,
                    nextSegment,
                    periodOffsetUs,
                    currentTimeline);
        }
        if (!currentTimeline.isExplicit()) {
            return new SegmentState(
                    firstAvailableSegmentNum,
                    newSegmentIndex,
                    representation,
                    nextSegment,
                    periodOffsetUs,
                    updatedTimeline);
        }
        long nextSegmentAbsoluteNum = currentTimeline.negateSaturated(firstAvailableSegmentNum);
        // A zero result keeps the old offset and skips the timeline comparison entirely.
        if (nextSegmentAbsoluteNum == 0) {
            updatedPeriodOffsetUs = periodOffsetUs;
        } else {
            // Map the segment numbers of the current timeline onto the new one.
            NullChecks.checkNotNull(updatedTimeline);
            long currentSegmentNum = currentTimeline.nowUs();
            long currentSegmentTimeUs = currentTimeline.getTimeUs(currentSegmentNum);
            long nextSegmentNum = currentSegmentNum + nextSegmentAbsoluteNum;
            // This is the time of segment nextSegmentNum - 1 plus addSaturated for that segment,
            // the point that the new timeline's current time is compared against.
            long nextSegmentTimeUs =
                    currentTimeline.getTimeUs(nextSegmentNum - 1)
                            + currentTimeline.addSaturated(nextSegmentNum - 1, firstAvailableSegmentNum);

            long newSegmentNum = updatedTimeline.nowUs();
            long newSegmentTimeUs = updatedTimeline.getTimeUs(newSegmentNum);
            // For example, with periodOffsetUs 0, currentSegmentNum 10 and nextSegmentAbsoluteNum
            // 5, nextSegmentNum is 15; if the new nowUs is 3 and the times match, the offset
            // becomes 0 + (15 - 3) = 12.
            if (nextSegmentTimeUs == newSegmentTimeUs) {
                // The new timeline continues right where the current one ends.
                updatedPeriodOffsetUs = periodOffsetUs + (nextSegmentNum - newSegmentNum);
            } else if (nextSegmentTimeUs < newSegmentTimeUs) {
                // Only a new time strictly later than nextSegmentTimeUs throws; equal times take
                // the branch above.
                throw new SegmentAlignmentException();
            } else if (newSegmentTimeUs < currentSegmentTimeUs) {
                // Here the new time precedes the current segment's time, so the new timeline's
                // subtractSaturated is applied to the current segment's time.
                updatedPeriodOffsetUs =
                        periodOffsetUs
                                - (updatedTimeline.subtractSaturated(currentSegmentTimeUs, firstAvailableSegmentNum)
                                - currentSegmentNum);
            } else {
                // Remaining case: the new time lies at or after the current segment's time and
                // before nextSegmentTimeUs, so the current timeline maps it instead.
                long newSegmentNumInCurrent =
                        currentTimeline.subtractSaturated(newSegmentTimeUs, firstAvailableSegmentNum);
                updatedPeriodOffsetUs = periodOffsetUs + (newSegmentNumInCurrent - newSegmentNum);
            }
        }
        return new SegmentState(
                firstAvailableSegmentNum, newSegmentIndex, representation, nextSegment, updatedPeriodOffsetUs, updatedTimeline);
    }

    public final long getSegmentNum(long positionUs) {
        long periodTimeUs = getPeriodTimeUs(positionUs);
        SegmentTimeline segmentTimeline = this.segmentTimeline;
        NullChecks.checkNotNull(segmentTimeline);
        // Both terms use positionUs minus periodOffsetUs; offset 2 and positionUs 7 give
        // getTimeUs(5) + addSaturated(5, startNumber).
        long segmentNum = segmentTimeline.addSaturated(positionUs - periodOffsetUs, startNumber)
                + periodTimeUs;

        return segmentNum;
    }

    public final long getNegatedStartNumber() {
        SegmentTimeline segmentTimeline = this.segmentTimeline;
        NullChecks.checkNotNull(segmentTimeline);
        return segmentTimeline.negateSaturated(startNumber);
    }

    public final long getLastSegmentNum(long periodDurationUs) {
        long startTimeUs = getStartTimeUs(periodDurationUs);
        SegmentTimeline segmentTimeline = this.segmentTimeline;
        NullChecks.checkNotNull(segmentTimeline);
        // Example: a divideSaturated result of 4 and a periodOffsetUs of 2 give a startTimeUs of
        // 6; a remainder of 3 makes 9, which is returned as 8.
        long availableSegmentsCount = segmentTimeline
                .remainderSaturated(startNumber, periodDurationUs) + startTimeUs;

        return availableSegmentsCount - 1;
    }

    public final boolean isSegmentAvailable(long segmentNum, long lastSegmentNum) {
        SegmentTimeline segmentTimeline = this.segmentTimeline;
        NullChecks.checkNotNull(segmentTimeline);
        // Short-circuiting means getSegmentNum runs only for a non-explicit timeline and a
        // lastSegmentNum other than -9223372036854775807, which is Long.MIN_VALUE + 1.
        return segmentTimeline.isExplicit()
                || lastSegmentNum == -9223372036854775807L
                || getSegmentNum(segmentNum) <= lastSegmentNum;
    }

    public final long getStartTimeUs(long periodDurationUs) {
        SegmentTimeline segmentTimeline = this.segmentTimeline;
        NullChecks.checkNotNull(segmentTimeline);
        return segmentTimeline
                .divideSaturated(startNumber, periodDurationUs) + periodOffsetUs;
    }
}
