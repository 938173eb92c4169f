/*
 * Acts as a coroutine exception handler whose integer kind picks what happens to an uncaught
 * exception. Kinds 0 to 8 drop it, 9 to 11 each log it to a different sink, and any other kind
 * logs it and records a crash-reporting event. The crash-reporting and bid-response paths run
 * inside runCatching, so a failure while logging is swallowed.
 */
package unnamed

import com.moloco.sdk.acm.kzqBA1GwakBuNhhJ1TTQN
import com.moloco.sdk.acm.recorder.GSU6LZfnwb
import com.moloco.sdk.internal.MolocoLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SdkExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val kind: Int
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Registers under the CoroutineExceptionHandler key with kind 8, so exceptions it receives are
     * ignored.
     */
    constructor(owner: HandlerOwner) : this(CoroutineExceptionHandler, 8)

    override fun handleException(context: CoroutineContext, e: Throwable) {
        when (kind) {
            // These handlers ignore the exception
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> Unit
            9 -> reportErrorHandlerException(context, e)
            10 -> logCaughtException(context, e)
            11 -> reportBidResponseCaptureError(context, e)
            else -> reportCrashReportingError(context, e)
        }
    }

    private fun reportCrashReportingError(context: CoroutineContext, e: Throwable) {
        runCatching {
            MolocoLogger.error(
                "CrashReportingScopes",
                "Uncaught exception in crash-reporting scope",
                e,
            )
            // An event named crash_reporting_internal_error, tagged with step and
            // coroutine_handler, goes to the recorder obtained here.
            val recorder: GSU6LZfnwb = com.moloco.sdk.acm.recorder.IJloMSs6iekkTKRZK5ussQgblf9H.yBZ73TvhqdUaeycwCKVNT()
            val event = kzqBA1GwakBuNhhJ1TTQN("crash_reporting_internal_error")
            event.MoY9tRQvFJDrxMwb1533Q("step", "coroutine_handler")
            recorder.MoY9tRQvFJDrxMwb1533Q(event)
        }
    }

    private fun reportErrorHandlerException(context: CoroutineContext, e: Throwable) {
        val msg = "SDKErrorHandler encountered an exception: %s"
        // The %s is filled with the throwable's toString, which holds its class name and message.
        SdkLog.error(msg.format(e))
    }

    private fun logCaughtException(context: CoroutineContext, e: Throwable) {
        // Only the message is logged, not the stack trace, and an exception without a message logs
        // as null.
        LogTarget.INTERNAL.log("CoroutineExceptionHandler caught: ${e.message}")
    }

    private fun reportBidResponseCaptureError(context: CoroutineContext, e: Throwable) {
        runCatching {
            MolocoLogger.error(
                "BidResponseCaptureScope",
                "Uncaught exception in bid response capture scope",
                e,
            )
        }
    }
}
