package unnamed;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elmeren.sdk.android.SupportViewActivity;

/**
 * Kind 3: the support view's client. A finished page hides the spinner and shows the WebView
 * unless the main frame failed, which shows the connection-error view instead.
 */
public final class MultiModeWebViewClient extends WebViewClient {
    public final int kind;
    public final SupportViewActivity hostActivity;
    public boolean failed;

    public MultiModeWebViewClient(int kind, SupportViewActivity hostActivity, boolean failed) {
        this.kind = kind;
        this.hostActivity = hostActivity;
        this.failed = failed;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        hostActivity.progressBar.setVisibility(View.GONE);
        if (!failed) {
            hostActivity.errorConnectionLayout.setVisibility(View.GONE);
            hostActivity.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            failed = true;
            hostActivity.progressBar.setVisibility(View.GONE);
            hostActivity.webView.setVisibility(View.GONE);
            hostActivity.errorConnectionLayout.setVisibility(View.VISIBLE);
        }
    }
}
