package unnamed

import kotlin.time.AbstractDoubleTimeSource

internal class DoubleTimeMark(
    val offset: Double,
    val timeSource: AbstractDoubleTimeSource,
    val reading: Long,
) : TimeMark {
    override fun elapsedNow(): Long {
        return DurationOps.plus((timeSource.read() - offset).toDuration(timeSource.unit), DurationOps.negate(reading))
    }

    /**
     * Only marks from the same time source can be subtracted. Any other mark is passed to
     * Errors.fail with both marks in the message.
     */
    override fun elapsedSince(other: TimeMark): Long {
        if (other is DoubleTimeMark && timeSource == other.timeSource) {
            val thisValue = reading
            val otherValue = other.reading

            // Equal infinite readings count as zero elapsed time instead of being subtracted.
            if (!(DurationOps.areEqual(thisValue, otherValue) && DurationOps.isInfinite(thisValue))) {
                return DurationOps.plus(DurationOps.plus(thisValue, DurationOps.negate(otherValue)), (offset - other.offset).toDuration(timeSource.unit))
            }
            // Reached only when both readings are equal and infinite.
            return 0L
        }
        Errors.fail("Subtracting or comparing time marks from different time sources is not possible: ", this, " and ", other)
        return 0L
    }

    /**
     * Ordering is left to TimeMarkComparison.
     */
    override fun compareTo(other: TimeMark): Int = TimeMarkComparison.compare(this, other)

    override fun equals(other: Any?): Boolean {
        if (other is DoubleTimeMark && timeSource == other.timeSource) {
            if (DurationOps.areEqual(elapsedSince(other), 0L)) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return DurationOps.plus(offset.toDuration(timeSource.unit), reading).hashCode()
    }

    override fun toString(): String = throw NullPointerException()
}
