/*
 * Immutable detector tuning values: pixel ranges, offset and sample-size limits, and three
 * fractional thresholds. Each field has a default, and toString prints every field under the name
 * Config.
 */
package unnamed

data class DetectorConfig(
	val dimensionsRangePx: IntRange = 200..512,
	val maxOffsetPx: Int = 5,
	val maxSampleSizePx: Int = 25,
	val sampleStepRangePx: IntRange = 1..8,
	val detectorAlphaThreshold: Float = 0.01f,
	val detectorTolerance: Float = 0.02f,
	val detectorBrightnessThreshold: Float = 0.04f,
) {
	override fun toString(): String =
		"Config(dimensionsRangePx=$dimensionsRangePx, maxOffsetPx=$maxOffsetPx, maxSampleSizePx=$maxSampleSizePx, sampleStepRangePx=$sampleStepRangePx, detectorAlphaThreshold=$detectorAlphaThreshold, detectorTolerance=$detectorTolerance, detectorBrightnessThreshold=$detectorBrightnessThreshold)"
}
