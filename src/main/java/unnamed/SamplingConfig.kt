/*
 * Holds four sampling parameters. hashCode and toString also fold in the fixed DEFAULT sampling
 * strategy, which is not a constructor property.
 */
package unnamed

/** Tuning parameters controlling how the image is sampled. */
data class SamplingConfig(
    val defaultColor: Int,
    val maxDimensionPx: Int,
    val minSampleStepPx: Int,
    val maxSampleStepPx: Int
) {
    override fun hashCode(): Int {
        var result = Integer.hashCode(defaultColor)
        result = result * 31 + Integer.hashCode(maxDimensionPx)
        result = result * 31 + Integer.hashCode(minSampleStepPx)
        result = result * 31 + Integer.hashCode(maxSampleStepPx)
        // The DEFAULT term is the same for every instance. Equal fields still give equal hashes,
        // which keeps the hash consistent with the generated equals over the four fields. Int
        // overflow in the multiplications wraps silently.
        return result * 31 + SampledBitmapConfig.SamplingStrategy.DEFAULT.hashCode()
    }

    override fun toString(): String =
        "Config(defaultColor=$defaultColor, maxDimensionPx=$maxDimensionPx, minSampleStepPx=$minSampleStepPx, " +
            "maxSampleStepPx=$maxSampleStepPx, samplingStrategy=${SampledBitmapConfig.SamplingStrategy.DEFAULT})"
}
