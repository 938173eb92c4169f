/*
 * On every window focus change, gained or lost, refreshes ProcessInfoHelper and then dispatches
 * the change to the shared window's root view.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The refresh runs before the dispatch.
        ProcessInfoHelper.refresh();
        WindowRoot window = AppWindowHolder.window;
        window.dispatchFocusChanged(window.getRootView());
    }
}
