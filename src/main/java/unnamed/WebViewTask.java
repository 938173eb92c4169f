/*
 * Runnable that packs four kinds of deferred work into one class. Each constructor fixes kind and
 * spreads its arguments over four generic slots and one int, and run switches on kind and casts
 * the slots back. Kind 0 copies transition names onto paired views, kind 1 reloads a WebView
 * through a bridge, kind 2 passes a response to a callback, and kind 3 forwards a load event to a
 * listener. Slot meaning depends on the constructor, so a change to one constructor's layout must
 * match its case in run.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTask implements Runnable {
    public final int kind;
    /**
     * Holds the view count for kind 0, the interface value for kind 1, the response code for kind
     * 2, and the trailing int passed to the listener for kind 3.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WebViewTask(LoadTask loadListener, int code, Exception e, byte[] bytes, Map headers) {
        this.kind = 2;
        this.first = loadListener;
        this.number = code;
        this.second = e;
        this.third = bytes;
        this.fourth = headers;
    }

    public WebViewTask(EventForwarder forwarder, Pair pair, LoadInfo loadInfo, ExtraData extraData, int i) {
        this.kind = 3;
        this.first = forwarder;
        this.second = pair;
        this.third = loadInfo;
        this.fourth = extraData;
        this.number = i;
    }

    /**
     * The bridge goes in fourth and the URL in third, unlike the slot order in the other
     * constructors.
     */
    public WebViewTask(InterstitialBridge bridge, JSONObject jSONObject, WebView webView, int i, String url) {
        this.kind = 1;
        this.fourth = bridge;
        this.first = jSONObject;
        this.second = webView;
        this.number = i;
        this.third = url;
    }

    public WebViewTask(int count, ArrayList sharedViewsIn, ArrayList namesIn, ArrayList sharedViewsOut, ArrayList namesOut) {
        this.kind = 0;
        this.number = count;
        this.first = sharedViewsIn;
        this.second = namesIn;
        this.third = sharedViewsOut;
        this.fourth = namesOut;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Each of the four lists must hold at least number entries, or get throws; with
                // number 2, the first two views of each list are named.
                for (int i = 0; i < number; i++) {
                    View view = (View) ((ArrayList) first).get(i);
                    String name = (String) ((ArrayList) second).get(i);
                    WeakHashMap map = ViewCompatState.viewMap;
                    // Names the incoming view at i from namesIn, then the outgoing view at i from
                    // namesOut.
                    androidx.core.view.ViewCompat.setTransitionName(view, name);
                    androidx.core.view.ViewCompat.setTransitionName((View) ((ArrayList) third)
                            .get(i), (String) ((ArrayList) fourth).get(i));
                }
                return;
            case 1:
                {
                    boolean debuggingEnabled = ((JSONObject) first).optBoolean("");
                    // Only a true flag turns debugging on; this task never turns it off.
                    if (debuggingEnabled) {
                        WebView.setWebContentsDebuggingEnabled(debuggingEnabled);
                    }
                    boolean resetLoadState = InterstitialBridge.shouldResetLoadState();
                    InterstitialBridge bridge = (InterstitialBridge) fourth;
                    // In the reset path, the attempt is recorded, the URL is left pending, and
                    // only about:blank is loaded now.
                    if (resetLoadState) {
                        LoadState loadState = bridge.loadState;
                        int attempt = number;
                        String url = (String) third;
                        loadState.attempt = attempt;
                        loadState.lastAttempt = attempt;
                        loadState.resetPending = true;
                        loadState.pendingUrl = url;
                        LogCategory.INTERNAL.log("Reset load state for attempt " + attempt
                                + ", pending URL: " + url);
                        InterstitialBridge.loadUrl((InterstitialBridge) fourth,
                                "about:blank");
                    } else {
                        // Without a reset, the page is cleared with about:blank and then the
                        // target URL is loaded at once.
                        InterstitialBridge.loadUrl(bridge, "about:blank");
                        InterstitialBridge.loadUrl((InterstitialBridge) fourth,
                                (String) third);
                    }
                    return;
                }
            case 2:
                {
                    LoadTask loadTask = (LoadTask) first;
                    int code = number;
                    Exception e = (Exception) second;
                    byte[] bytes = (byte[]) third;
                    ((ResponseCallback) loadTask.callback).onResponse(code, e, bytes);
                    return;
                }
            default:
                {
                    Pair pair = (Pair) second;
                    // Unboxing throws NullPointerException if the pair's first value is null.
                    int intValue = (Integer) pair.first;
                    PeriodId periodId = (PeriodId) pair.second;
                    ((LoadEventListener) ((EventForwarder) first).owner.listener)
                            .onLoadEvent(intValue, periodId, (LoadInfo) third,
                            (ExtraData) fourth, number);
                    return;
                }
        }
    }
}
