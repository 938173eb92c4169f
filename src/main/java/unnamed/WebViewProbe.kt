/*
 * Checks that a WebView can run JavaScript and call back into Kotlin, then logs how long that
 * took. runProbe loads a page whose script calls the WVProbe bridge, waits for the shared
 * SuccessState, and logs a ProbeResult. Failures are logged as a DebugLog instead, and the WebView
 * is always torn down.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class WebViewProbe(
        val config: BridgeConfig,
        val context: AnalyticsLogger2,
        val logger: ProbeLogger,
        val ioDispatcher: CoroutineDispatcher,
        val defaultDispatcher: CoroutineDispatcher,
        val errorReporter: Handler2
) {

    suspend fun runProbe() {
        val state = SuccessState()
        val vmError = AtomicReference<String?>(null)
        var view: WebView? = null

        val t0 = MonotonicClock.now()
        try {
            val appContext: Context? = ContextHolder.appContext
            if (appContext == null) {
                errorReporter.logError("runProbe: ApplicationContext not initialized", null)
                return
            }

            view = WebView(appContext).apply {
                settings.javaScriptEnabled = true
                addJavascriptInterface(JsSuccessBridge(state), "WVProbe")
                webViewClient = ProbeWebViewClient(0, vmError, state)
                val html = "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>"
                loadData(html, "text/html", "UTF-8")
            }

            // Waits at most 5000 ms for the bridge to signal success and yields null on timeout.
            val ok = withTimeoutOrNull(5000) {
                state.observe()
            }

            // A timeout is reported as -1.0 rather than as a measured duration.
            val tookMs = if (ok != null) {
                DurationConversions.toDouble(
                        TimeMarks.elapsedSince(t0)
                )
            } else {
                -1.0
            }

            withContext(defaultDispatcher) {
                ProbeResult(config = config, tookMs = tookMs).buildAndLog()
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of being logged as a
            // probe failure.
            throw ce
        } catch (t: Throwable) {
            // Prefers any error recorded in vmError by the web client, then the exception message,
            // and finally the exception class name.
            val reason = vmError.get() ?: t.message ?: t.javaClass.simpleName
            withContext(defaultDispatcher) {
                DebugLog(config = config, reason = reason).buildAndLog()
            }
        } finally {
            // Runs even on early failure. The null checks cover the case where no WebView was ever
            // created.
            view?.removeJavascriptInterface("WVProbe")
            view?.destroy()
        }
    }
}
