/*
 * Runnable for a WebViewLoadAttempt that either logs that the controller HTML failed to load, or
 * stops the web view's current load and asks the view to retry with the next attempt number.
 */
package unnamed;

public final class WebViewRetryTask implements Runnable {
    public final int kind;
    public final WebViewLoadAttempt host;

    public WebViewRetryTask(WebViewLoadAttempt host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        // Kind 0 reports a failed load; any other kind stops the current load and retries.
        switch (this.kind) {
            case 0:
                this.host.view.logger.error("controller html - failed to load into web-view");
                return;
            default:
                AdLogger adLogger2 = AdLogger.INTERNAL;
                // A failure from stopLoading is logged and swallowed so that the retry below still
                // runs.
                try {
                    adLogger2.log("Stopping WebView load before retry attempt $nextAttempt");
                    this.host.view.webView.stopLoading();
                } catch (Exception e) {
                    adLogger2.log("Failed to stop WebView loading: $error");
                }
                WebViewLoadAttempt loadAttempt = this.host;
                // Each retry increases the attempt number by one, so attempt 2 leads to
                // loadRetry(3).
                loadAttempt.view.loadRetry(loadAttempt.attempt + 1);
                return;
        }
    }
}
