/*
 * Hosts a WebView that loads URLs, exposes native objects to its pages and runs calls on their
 * window.nativebridge object. Page work runs in a child scope of the parent scope named with TAG,
 * and that scope is cancelled when the view is torn down. An error reported by the page or a lost
 * render process destroys the WebView and reports the error to the container callback, so no
 * instance can be used again after that.
 */
package unnamed

import android.view.InputEvent
import android.webkit.WebView
import androidx.core.view.ViewCompat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray

class WebViewContainer(
    private val webView: WebView,
    private val scope: ScopeProvider,
    private val errorHandler: ErrorReporter2,
    dispatcher: CoroutineDispatcher,
    uiDispatcher: CoroutineDispatcher,
    parentScope: CoroutineScope,
    private val settings: BridgeConfig,
    private val containerCallback: AdWrapper,
    private val analytics: AnalyticsLogger2,
) : ViewContainer {
    /**
     * Later calls run here, so once resetContainer cancels this scope, withContext and launch on
     * it end with a CancellationException.
     */
    private val coroutineScope = parentScope + dispatcher + CoroutineName(TAG)
    private val renderState = MutableStateFlow<InputEvent?>(null)
    private val stateFlow = renderState.asStateFlow()
    private val eventFlow = scope.renderProcessGone

    /**
     * The listener is started on the UI dispatcher because onRenderProcessGone touches the
     * WebView.
     */
    init {
        eventFlow.filterNotNull()
            .onEach { onRenderProcessGone(this) }
            .launchIn(coroutineScope + uiDispatcher)
        // Keeps the latest touch event; returning false lets the WebView still handle the touch.
        webView.setOnTouchListener { _, event ->
            renderState.value = event
            false
        }
        ViewCompat.setOnApplyWindowInsetsListener(webView) { _, insets ->
            ViewCompat.onApplyWindowInsets(webView, insets)
        }
    }

    /**
     * Registers the object under the name in params; a call that arrives after teardown is
     * dropped.
     */
    override suspend fun dispatchEvent(event: NativeWebViewBridge, params: String) {
        try {
            withContext(coroutineScope.coroutineContext) {
                webView.addJavascriptInterface(event, params)
            }
        } catch (e: CancellationException) {
            // The container scope may already be cancelled
        }
    }

    /**
     * Loads the URL and then waits for the error list. An empty list means success; otherwise the
     * view is destroyed and the errors are both reported and thrown.
     */
    suspend fun fetchErrors(url: String) {
        withContext(coroutineScope.coroutineContext) {
            webView.loadUrl(url)
        }
        val errors = scope.errorSource.await()
        if (errors.isEmpty()) return

        resetContainer()
        errorHandler.report(errors, containerCallback)
        throw BridgeException(errors)
    }

    /**
     * Builds a javascript: URL that passes the JSON array to the named function.
     */
    override suspend fun evaluateJsCall(function: CallbackName, arrayJsonEscaped: JSONArray) {
        try {
            val jsString = arrayJsonEscaped.toString()
            val callName = function.name
            val prefix = "javascript:window.nativebridge."
            val suffix = "($jsString);"
            // The prefix has 31 characters and the suffix adds 3 around the JSON, so 32 + 2 is
            // exact; for a name of 10 characters and "[1]" the size is 47.
            val size = callName.length + 32 + jsString.length + 2
            // The shared builder is only used when the call fits its capacity
            val work = if (size > jsBuilder.capacity()) {
                StringBuilder(size)
                    .append(prefix)
                    .append(callName)
                    .append(suffix)
                    .toString()
            } else {
                // The builder is shared by every instance, so the lock keeps calls from mixing;
                // toString copies the text before the lock is released.
                mutex.withLock {
                    jsBuilder.clear()
                    jsBuilder.append(prefix)
                    jsBuilder.append(callName)
                    jsBuilder.append(suffix)
                    jsBuilder.toString()
                }
            }

            // Join makes the caller wait until the script has been handed to the WebView.
            coroutineScope.launch {
                webView.evaluateJavascript(work, null)
            }.join()
        } catch (e: CancellationException) {
            // The container scope may already be cancelled
        }
    }

    /**
     * Stops loading, blanks the page and destroys the view on the main thread, then cancels the
     * scope.
     */
    suspend fun resetContainer() {
        withContext(coroutineScope.coroutineContext + Dispatchers.Main) {
            webView.stopLoading()
            webView.loadUrl("about:blank")
            webView.destroy()
        }
        coroutineScope.cancel()
    }

    companion object {
        /**
         * Holds 4096 characters, and only calls that fit are written to it.
         */
        private val jsBuilder = StringBuilder(256 * 16)
        private val mutex = Mutex()
        private const val TAG = "AndroidWebViewContainer"

        /**
         * Called when the render process is gone: it tears the container down first, then logs a
         * diagnostic event and reports one error.
         */
        suspend fun onRenderProcessGone(container: WebViewContainer) {
            container.resetContainer()
            container.analytics.logEvent(
                AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_TERMINATED,
            )
            val error = listOf(
                ErrorInfo(
                    "Render process gone",
                    ErrorReason.REASON_WEBVIEW_RENDER_PROCESS_GONE,
                ),
            )
            container.errorHandler.report(error, container.containerCallback)
        }
    }
}
