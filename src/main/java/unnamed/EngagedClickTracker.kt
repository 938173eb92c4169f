/*
 * Decides whether a click on a view led to real engagement by taking bitmaps of the view after the
 * click and measuring how much they change. scheduleSemanticReport launches a coroutine on the
 * tracker's own scope and keeps its Job in pendingJobs. runPostClick takes snapshots through the
 * evaluator and compares them. When the change clears both limits, it sets reported and passes an
 * EngagedClick to reportEngagedClick, which forwards it to the configured tracking object.
 */
package unnamed

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import io.bidmachine.EngagedClickTrackingObjectImpl
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class EngagedClickTracker(private val config: TrackingParams) {
    private val evaluator: VersatileContainer = VersatileContainer(config)
    /**
     * A zero or negative delayMs falls back to 2500 ms, so 0 gives 2500.
     */
    private val timeoutMs = config.delayMs.takeIf { it > 0L } ?: 2500L
    private val pendingJobs = ArrayList<Job>()
    private val scope = ContainerScope(Dispatchers2.newJob() + DispatcherHolder.INSTANCE.dispatcher)

    private val clickStarted = AtomicBoolean(false)
    private val semanticSent = AtomicBoolean(false)

    private var viewRef: WeakReference<View?>? = null
    private var handler: CoroutineErrorHandler? = null
    private var session: SessionInfo = config.session as SessionInfo

    private var state: CoroutineErrorHandler? = null
    var reported: Boolean = false
    private var scale = 0.0
    private var minRatio = 0.0

    suspend fun runPostClick(
        ch: EngagedClickTracker,
        view: View,
        jl: ClickConfig,
        l: Long
    ) {
        val sampleRatio = ch.minRatio
        var d = ch.scale
        val diff: Double
        val desiredRatio: Double
        var initialBitmap: Bitmap? = null
        var bestDiff = 0.0

        // A high scaled ratio needs only one extra sample; otherwise up to three samples are compared
        val i1: Boolean = jl.ratio * sampleRatio > 1.0

        // The first snapshot is taken 100 ms after the start; if it is null, nothing is reported.
        DelayHelper.delay(TimeUtils.toNanos(100L, NanoTimeUnit.MILLISECONDS))
        initialBitmap = ch.evaluator.runOnView(view)
        if (initialBitmap == null) return

        // For example, with ratio 2.0 and minRatio 0.6 the product is 1.2, so one more snapshot
        // after 50 ms is compared and scale becomes the factor.
        if (i1) {
            DelayHelper.delay(TimeUtils.toNanos(50L, NanoTimeUnit.MILLISECONDS))
            val secondSample = ch.evaluator.runOnView(view) ?: return
            desiredRatio = d
            diff = ch.evaluator.compare(
                initialBitmap,
                secondSample
            )
        } else {
            // On this path minRatio is the factor. Each of three snapshots, 250 ms apart, is
            // compared with the last non-null one. A null snapshot is skipped and does not replace
            // bitmapPrev, and the largest diff is kept.
            desiredRatio = sampleRatio
            var bitmapPrev: Bitmap? = initialBitmap

            repeat(3) {
                DelayHelper.delay(TimeUtils.toNanos(250L, NanoTimeUnit.MILLISECONDS))
                val bitmap = ch.evaluator.runOnView(view)
                if (bitmap != null) {
                    val diffPartial = ch.evaluator.compare(bitmapPrev!!, bitmap)
                    AnalyticsLogger.log("EngagedClick", "postClick phase computed diff=$diffPartial", false)
                    if (diffPartial > bestDiff) {
                        bestDiff = diffPartial
                    }
                    bitmapPrev = bitmap
                }
            }
            diff = bestDiff
        }

        d = desiredRatio

        AnalyticsLogger.log("EngagedClick", "postClick Phase finished. diff=$diff", false)

        // Both limits must hold. With threshold 0.1, ratio 2 and d 0.3, diff must reach at least
        // 0.6.
        if (diff >= jl.threshold && diff >= jl.ratio * d) {
            AnalyticsLogger.log("EngagedClick", "EngagedClick reported", false)
            ch.reported = true

            val currentSession = ch.session
            // The last field is the time elapsed since l, on the elapsedRealtime clock.
            ch.reportEngagedClick(
                EngagedClick(
                    3,
                    currentSession.sourceId,
                    currentSession.profileId,
                    diff,
                    d,
                    SystemClock.elapsedRealtime() - l
                )
            )
        }
    }

    fun reportEngagedClick(u: EngagedClick) {
        AnalyticsLogger.log("EngagedClick", "reportEngagedClick: $u", false)
        // If no tracking object is configured, the event is only logged.
        val impl = config.trackingObject as EngagedClickTrackingObjectImpl?
        impl?.reportEngagedClick(u)
    }

    fun scheduleSemanticReport(i: Int) {
        // A value of 0 is rejected before anything is logged or scheduled.
        if (i == 0) throw NullPointerException()

        AnalyticsLogger.log("EngagedClick", "scheduleSemanticReport: ${i.describe()}", false)

        val startTime = SystemClock.elapsedRealtime()
        // Completed jobs are pruned first, so the list keeps only live jobs plus the new one.
        pendingJobs.removeAll { it.isCompleted }
        pendingJobs.add(
            CoroutineLauncher.launch(
                scope,
                body = InteractionWindowCoroutine(this, i, startTime, null)
            )
        )
    }

    companion object {
        val supportedTypes: List<CreativeType2> = listOf(
            CreativeType2.PLAYABLE,
            CreativeType2.LIKELY_PLAYABLE,
            CreativeType2.INTERACTIVE_HTML
        )
    }
}
