/*
 * Queued task that, when executed, forwards stored JSON parameters, a WebView and a key event
 * callback to a dispatcher in one call.
 */
package unnamed;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewEventTask extends QueuedTask {
    public final WebViewEventDispatcher dispatcher;
    public final JSONObject params;
    public final WebView webView;
    public final KeyEvent.Callback eventTarget;

    public WebViewEventTask(WebViewEventDispatcher dispatcher,
            JSONObject params,
            WebView webView,
            KeyEvent.Callback eventTarget) {
        this.dispatcher = dispatcher;
        this.params = params;
        this.webView = webView;
        this.eventTarget = eventTarget;
    }

    @Override
    public final void execute() {
        // The arguments are captured at construction; the JSONObject is held by reference, so
        // changes made to it before execution are sent.
        dispatcher.dispatchEvent(
                params,
                webView,
                eventTarget);
    }
}
