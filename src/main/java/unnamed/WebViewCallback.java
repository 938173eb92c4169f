/*
 * Callbacks for WebView page events: started, finished, error and reset.
 */
package unnamed;

import android.webkit.WebView;

public interface WebViewCallback {
    void onPageStarted(WebView view, String url, boolean isReload);
    void onPageFinished(WebView view, String url);
    void onReceivedError(WebView view, String error, String url);

    void onPageReset(WebView view);
}
