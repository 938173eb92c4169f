/*
 * Runs a queued action when the activity's decor view next draws, and detaches its draw listener
 * once the activity has reported fully drawn or the deadline passes with nothing pending. execute
 * stores the action and forces a redraw, or, before the listener is attached, posts a
 * DispatchRunnable on the next animation frame. onDraw runs each stored action once and clears it.
 * Listener removal is posted back through run.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity

class FullyDrawnDelayer(val activity: ComponentActivity) :
    FullyDrawnExecutor, ViewTreeObserver.OnDrawListener,Runnable {
    var pendingAction: Runnable? = null
    // Once this time has passed with nothing pending, the draw listener is removed.
    val deadlineMillis = SystemClock.uptimeMillis() + 10000
    var listenerAttached = false;
    fun attachDrawListener(view: View) {
        if (!listenerAttached) {
            listenerAttached = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingAction = runnable
        val view = activity.window.decorView
        if (listenerAttached) {
            // invalidate is only allowed on the main thread, so other threads fall back to
            // postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.invalidate()
            } else {
                view.postInvalidate()
            }
        } else {
            view.postOnAnimation(DispatchRunnable(14, this))
        }
    }

    override fun onDraw() {
        if (pendingAction != null) {
            pendingAction?.run()
            pendingAction = null
            val reporter = activity.fullyDrawnReporter
            val reported = synchronized(reporter.lock) { reporter.reportedFullyDrawn }
            if (reported) {
                listenerAttached = false
                // Removal is posted rather than done here because ViewTreeObserver rejects
                // removing a draw listener while draw listeners are being dispatched.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            listenerAttached = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
