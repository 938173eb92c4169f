/*
 * Runs a mean background color extraction through the runner with a 1000 ms retry delay. It frees
 * any bitmap that comes back, then passes the color to onComplete on the main dispatcher before
 * the job completes.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/** Extraction job that computes the mean background color and delivers it on the main dispatcher. */
class MeanColorExtractor(
    view: View,
    private val scope: ExtractionScope,
    private val runner: ExtractionRunner,
    private val onBegin: () -> Unit,
    private val onComplete: (Int?) -> Unit
) : ExtractionJob() {
    private val retryDelayMillis = 1000L
    /**
     * A weak reference lets the view be garbage collected while the job still holds it.
     */
    private val viewRef = WeakReference(view)

    override suspend fun runExtraction(coroutineContext: CoroutineContext) {
        val extracted =
            runner.run("Mean background extraction", MeanBackgroundExtraction(retryDelayMillis, this, coroutineContext, null))
        // On a null result, neither recycling nor the callback runs, but complete(true) still
        // does.
        if (extracted != null) {
            val color = extracted.color
            val bitmap = extracted.bitmap
            if (bitmap != null) {
                recycleBitmap(bitmap)
            }
            withContext(coroutineContext + ServiceContainer.mainDispatcher.value) {
                onComplete(color)
            }
        }
        complete(true)
    }
}
