/*
 * WebView that lets an optional listener consume the Back key before the default WebView key
 * handling runs.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

public final class BackHandlingWebView extends WebView {
    public Object backPressListener;
    public final ResponseHandler listener;

    public BackHandlingWebView(Context context, ResponseHandler listener) {
        super(context);
        this.listener = listener;
    }

    @Override // android.webkit.WebView, android.view.KeyEvent.Callback
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. It is consumed only when a listener is set and
        // reports the press handled.
        if (keyCode == 4) {
            Object obj = this.backPressListener;
            if (obj != null && ((BackPressListener) obj).handleBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
