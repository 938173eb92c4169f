package unnamed

import android.os.SystemClock

/**
 * Waits timeoutMs, then reports whichever interaction is current at that moment.
 */
suspend fun endInteractionWindow(tracker: EngagedClickTracker, windowId: Int, startTime: Long) {
    val timeoutMs = tracker.timeoutMs
    delay(timeoutMs.toDuration(DurationUnit.MILLISECONDS))
    val interaction = tracker.currentInteraction
    val motionEvents = interaction.motionEvents
    val timing = interaction.timing
    // startTime must be an elapsedRealtime reading. For example, start 1000 and now 3500 give 2500
    // ms, delay included.
    val durationMs = SystemClock.elapsedRealtime() - startTime
    tracker.reportEngagedClick(
        EngagedClick(
            windowId,
            motionEvents,
            timing,
            null,
            null,
            durationMs
        )
    )
    AnalyticsLogger.log(
        "EngagedClick",
        "endInteractionWindow: " + WindowIds.describe(windowId),
        false,
    )
}
