/*
 * Bridges a web page and native code by turning each call into a JSON array and passing it to the
 * web view host under a callback type. An incoming invocation is looked up in handlers, run, and
 * answered with an OK or ERROR callback or turned into an event. A returned flow keeps sending
 * events from the long-lived scope after the answer. callNative goes the other way: it records a
 * deferred under a string id and suspends until that deferred is completed.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

import org.json.JSONArray

class NativeWebViewBridge(
    dispatchersProvider: IJloMSs6iekkTKRZK5ussQgblf9H,
    val webViewHost: WebViewHost,
    containerScope: CoroutineScope,
    val diagnostics: DeviceStore,
    val coroutineScope: RemoteConfigProvider
) {
    /**
     * Joins the container scope with the injected context and a name, so the event flows launched
     * below end when the container scope is cancelled.
     */
    val logger: CoroutineScope =
        containerScope + dispatchersProvider + CoroutineName("CommonWebViewBridge")

    // Pending native invocations, keyed by their request id.
    val stateFlow = MutableStateFlow<Set<Any>>(emptySet())
    /**
     * Its 64 extra buffer slots let non-suspending emits succeed until 64 items wait on slow
     * collectors.
     */
    val channel = MutableSharedFlow<ResultHolder>(extraBufferCapacity = 64)
    val channelFlow = channel.asSharedFlow()

    /**
     * Each entry is a factory that can return null, and a null result is treated like a missing
     * entry.
     */
    var handlers: Map<String, () -> ValueFunction?> = emptyMap()

    suspend fun NativeWebViewBridge.handleInvocation(request: ResultHolder, name: String) {
        try {
            // Names in this set get an immediate OK with no arguments and never reach a handler.
            if (request.name in Invocations.directNames) {
                sendCallback(name, "OK", emptyArray())
            } else {
                val handler =
                    handlers[request.name] ?: throw IllegalStateException("Invocation(${request.name}) is not handled")
                val fn = handler.invoke() ?: throw IllegalStateException("Invocation(${request.name}) is not handled")
                // Suspend-listed handlers run under NonCancellable, so their work finishes even if
                // the caller is cancelled midway.
                when (val result = if (request.name in Invocations.suspendNames) withContext(NonCancellable) {
                    fn.invoke(request.args)
                } else fn.invoke(request.args)) {
                    is kotlin.Pair<*, *> -> {
                        // A pair answers with its first value, and its second value, if it is a
                        // flow, is then kept open as an event stream.
                        sendCallback(name, "OK", arrayOf(result.first))
                        val flow = result.second
                        if (flow is Flow<*>) {
                            // Only WebViewEvent items pass through; any other emitted type is
                            // dropped, and an error in the flow ends it with a diagnostic.
                            flow.filterIsInstance<WebViewEvent>()
                                .onEach(this::sendEvent)
                                .catch { e ->
                                    diagnostics.sendDiagnosticEvent(
                                        "native_webview_invocation_error",
                                        tags = mapOf(
                                            "reason_debug" to (e.message ?: e::class.java.simpleName),
                                            "webview_invocation" to request.name
                                        )
                                    )
                                }
                                .launchIn(logger)
                        }
                    }

                    is WebViewEvent -> sendEvent(result)
                    else -> sendCallback(name, "OK", arrayOf(result))
                }
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so it spreads normally instead of reaching the page as an
            // ERROR.
            if (ex is CancellationException) throw ex
            // Every other failure goes back to the page as an ERROR callback carrying the message, or
            // the exception's simple class name when there is none. That includes a missing
            // handler or a null factory result.
            val reason = ex.message ?: ex::class.java.simpleName
            // If sending the ERROR callback fails too, that failure becomes a diagnostic event
            // instead of being thrown.
            runCatching { sendCallback(name, "ERROR", arrayOf(reason)) }
                .exceptionOrNull()?.let { e ->
                    diagnostics.sendDiagnosticEvent(
                        "native_webview_invocation_error",
                        tags = mapOf(
                            "reason_debug" to (e.message ?: e::class.java.simpleName),
                            "webview_invocation" to request.name
                        )
                    )
                }
        }
    }

    suspend fun sendEvent(event: WebViewEvent) {
        // Builds a flat array of type, name, then each parameter, so two parameters give four
        // entries.
        val data = JSONArray()
        data.put(event.type())
        data.put(event.name)
        event.parameters.forEach { data.put(it) }
        dispatchToWebView(CallbackName.EVENT, data)
    }

    suspend fun sendCallback(requestName: String, status: String, args: Array<Any?>) {
        // sendCallback("7", "OK", arrayOf(1)) sends [["7","OK",[1]]]: the triple is wrapped in an
        // outer array.
        val data = JSONArray()
        data.put(requestName)
        data.put(status)
        data.put(JSONArray(args))
        val arr = JSONArray(listOf(data))
        dispatchToWebView(CallbackName.CALLBACK, arr)
    }

    suspend fun callNative(name: String, featureName: String, nativeArgs: Array<Any?>): Any? {
        val promise = CompletableDeferred<Any?>()
        // The deferred's hash code, as a string, is the id the page must echo back.
        val requestName = promise.hashCode().toString()
        stateFlow.update { it + (requestName to promise) }
        val requestData = JSONArray()
        requestData.put(name)
        requestData.put(featureName)
        requestData.put(requestName)
        nativeArgs.forEach { requestData.put(it) }
        // The array holds name, feature name and id, then each argument, in that order.
        dispatchToWebView(CallbackName.INVOCATION, requestData)
        return promise.await()
    }

    /**
     * Hosts that are not AndroidWebViewHost fail this cast with ClassCastException.
     */
    suspend fun dispatchToWebView(type: CallbackName, data: JSONArray) {
        (webViewHost as AndroidWebViewHost).evaluateJsCall(type, data)
    }
}
