/*
 * Hands a non-null view to every listener and asks PostDispatcher to relayout it unless postResult
 * is set. It then runs onComplete, even for a null view, ignoring any error thrown.
 */
package unnamed

import android.view.View

class ViewListenersNotifier(val listeners: ArrayList<ViewListener>, val postResult: Boolean, val onComplete: (() -> Unit)?) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (view != null) {
            for (listener in listeners) listener.onView(view)
            if (!postResult) PostDispatcher.post { view.requestLayout() }
        }
        onComplete?.let { complete ->
            try {
                complete()
            } catch (t: Throwable) {
                // Ignore
            }
        }
    }
}
