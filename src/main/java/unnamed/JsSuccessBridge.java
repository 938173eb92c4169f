/*
 * Exposes onSuccess to JavaScript in a WebView and completes the held ResultCallback with Unit
 * when the page calls it.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import kotlin.Unit;

public final class JsSuccessBridge {

    public final ResultCallback listener;

    public JsSuccessBridge(ResultCallback callback) {
        this.listener = callback;
    }

    /**
     * Without this annotation the page could not see or call the method.
     */
    @JavascriptInterface
    public final void onSuccess() {
        this.listener.complete(Unit.INSTANCE);
    }
}
