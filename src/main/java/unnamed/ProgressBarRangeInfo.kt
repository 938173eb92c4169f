package unnamed

// Current value and step count are always 0.
class ProgressBarRangeInfo(val range: FloatRange) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality uses range only, since current and steps are fixed.
        return other is ProgressBarRangeInfo && range == other.range
    }

    /**
     * The hash folds in 0.0 for current, matching equality on range alone.
     */
    override fun hashCode(): Int = (range.hashCode() + 0.0f.hashCode() * 31) * 31

    override fun toString(): String = "ProgressBarRangeInfo(current=0.0, range=$range, steps=0)"

    companion object {
        val ZERO: ProgressBarRangeInfo = ProgressBarRangeInfo(FloatRange(0f))
    }
}
