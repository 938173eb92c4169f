/*
 * Applies one of many filter or map steps, chosen by caseId, to each incoming value and passes
 * what survives to upstream. Most branches cast the value to an expected type and forward it only
 * when a test holds. Others unwrap it, replace it or build a new value from it. A value of the
 * wrong type makes the cast throw ClassCastException. The final branch turns named ad viewer
 * messages into ad events.
 */
package unnamed

import android.app.Activity
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import org.json.JSONObject

/**
 * Collector that filters or maps each value before passing it to [upstream];
 * [caseId] selects which transformation is applied.
 */
class ShowEventTransformer(val upstream: FlowValue, val caseId: Int) :
  FlowValue {
  /**
   * Each call runs exactly one branch and suspends while upstream.emit runs; a branch that drops
   * the value returns without touching upstream.
   */
  override suspend fun emit(value: Any?) {
    when (caseId) {
      0 -> {
        val event = value as AdEvent
        if (event is Completed || event is ErrorInfo) {
          upstream.emit(value)
        }
      }
      1 -> {
        if (value as Boolean) {
          upstream.emit(value)
        }
      }
      2 -> {
        if (value is Started) {
          upstream.emit(value)
        }
      }
      3 -> {
        // Forwards the wrapped payload, not the EventWrapper itself.
        val wrapped = (value as EventWrapper).value
        upstream.emit(wrapped)
      }
      4 -> {
        // The whole pair goes on, but only when its second element is true; case 5 instead
        // forwards just the first element.
        if ((value as Pair<*, *>).second as Boolean) {
          upstream.emit(value)
        }
      }
      5 -> {
        val first = (value as Pair<*, *>).first
        upstream.emit(first)
      }
      6 -> {
        upstream.emit(value)
      }
      7 -> {
        if (value as Boolean) {
          upstream.emit(value)
        }
      }
      8 -> {
        // The cast only checks the type, so true and false both produce the same ErrorInfo with
        // code 0.
        value as Boolean
        val error = ErrorInfo("WebView render process gone during show", 0, "webview_render_process_gone")
        upstream.emit(error)
      }
      9 -> {
        if (value as Boolean) {
          upstream.emit(value)
        }
      }
      10 -> {
        val packed = (value as AngleCalc).value
        var defaultSize: Size = Defaults.defaultSize
        // The sentinel maps to Range.EMPTY, and nothing is emitted when either side is below 0.5.
        // NaN also fails the 0.5 test and gives null. An infinite side passes the test but falls
        // back to defaultSize below. For example, sides 0.4 and 10 give null and no emit.
        val result: Range? = if (packed == AngleCalc.sentinel) {
          Range.EMPTY
        } else if (AngleCalc.first(packed) >= 0.5f && AngleCalc.second(packed) >= 0.5f) {
          val first: Size
          val firstValue = AngleCalc.first(packed)
          first = if (!firstValue.isInfinite() && !firstValue.isNaN()) {
            Pixels(MathUtils.roundToInt(AngleCalc.first(packed)))
          } else {
            defaultSize
          }
          val secondValue = AngleCalc.second(packed)
          if (!secondValue.isInfinite() && !secondValue.isNaN()) {
            defaultSize = Pixels(MathUtils.roundToInt(AngleCalc.second(packed)))
          }
          Range(first, defaultSize)
        } else {
          null
        }
        if (result != null) {
          upstream.emit(result)
        }
      }
      11 -> {
        // Runs the context check before every forward, so an exception from ensureActive stops the
        // value from reaching upstream.
        ContextChecks.ensureActive(coroutineContext)
        upstream.emit(value)
      }
      12 -> {
        val state = value as InitializationState
        if (state == InitializationState.INITIALIZED || state == InitializationState.FAILED) {
          upstream.emit(value)
        }
      }
      13 -> {
        if (value is Rendered) {
          upstream.emit(value)
        }
      }
      14 -> {
        val packed = (value as Bounds).value
        var defaultSize: Size = Defaults.defaultSize
        // Both sides must be nonzero, or nothing is emitted; a side whose set flag is false falls
        // back to defaultSize.
        val range: Range? = if (Bounds.first(packed) != 0 && Bounds.second(packed) != 0) {
          val first: Size = if (Bounds.firstIsSet(packed)) {
            Pixels(Bounds.first(packed))
          } else {
            defaultSize
          }
          if (Bounds.secondIsSet(packed)) {
            defaultSize = Pixels(Bounds.second(packed))
          }
          Range(first, defaultSize)
        } else {
          null
        }
        if (range != null) {
          upstream.emit(range)
        }
      }
      15 -> {
        // An ErrorWrapper rethrows its cause and a ValueResult forwards its inner value. Any other
        // state reaches one of two failure helpers and emits nothing.
        val state = value as ErrorBase
        if (state is ErrorWrapper) {
          throw state.cause
        }
        if (state !is ValueResult) {
          if (if (state !is Empty) state is Failure else true) {
            CoroutineErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            return
          }
          CallbackRegistry.throwUnexpected()
          return
        }
        upstream.emit(state.value)
      }
      16 -> {
        val holder = value as ActivityHolder
        var activity: Activity? = null
        // Only a WeakActivityHolder can yield an activity, and it is skipped if the reference was
        // cleared or points at a FullScreenWebViewDisplay. Holders built as ActivityHolderImpl by
        // case 20 therefore never pass here.
        if (holder is WeakActivityHolder) {
          val candidate = holder.reference.get() as Activity?
          if (candidate != null && candidate !is FullScreenWebViewDisplay) {
            activity = candidate
          }
        }
        if (activity != null) {
          upstream.emit(activity)
        }
      }
      17 -> {
        if (value is Shown) {
          upstream.emit(value)
        }
      }
      18 -> {
        if (value != null) {
          upstream.emit(value)
        }
      }
      19 -> {
        val viewEvent = value as ViewEvent
        if (viewEvent is ViewCreated || viewEvent is ViewShown) {
          upstream.emit(value)
        }
      }
      20 -> {
        val viewEvent = value as ViewEvent
        val holder: Any
        // ViewShown carries its own weak reference; every other view event supplies one through
        // getActivity and is wrapped in a different holder type.
        if (viewEvent is ViewShown) {
          val reference: WeakReference<*> = viewEvent.value
          holder = WeakActivityHolder(reference)
        } else {
          val activity: WeakReference<*> = viewEvent.getActivity()
          holder = ActivityHolderImpl(activity)
        }
        upstream.emit(holder)
      }
      21 -> {
        if (value is ViewShown) {
          upstream.emit(value)
        }
      }
      22 -> {
        val message = value as MessageTemplate
        // The array holds a single name, so this membership test is the same as an equality check.
        if (message.name in arrayOf("com.unity3d.services.ads.api.AdViewer.showOfferwallAd")) {
          upstream.emit(value)
        }
      }
      23 -> {
        val message = value as MessageTemplate
        if (message.name in CacheKeyBuilder.EVENT_IDS_A) {
          upstream.emit(value)
        }
      }
      24 -> {
        if (value as Boolean) {
          upstream.emit(value)
        }
      }
      25 -> {
        val message = value as MessageTemplate
        if (message.name in CacheKeyBuilder.EVENT_IDS_B) {
          upstream.emit(value)
        }
      }
      26 -> {
        if (value as Boolean) {
          upstream.emit(value)
        }
      }
      27 -> {
        if ((value as MessageTemplate).name == "com.unity3d.services.ads.api.AdViewer.broadcastEvent") {
          upstream.emit(value)
        }
      }
      28 -> {
        val message = value as MessageTemplate
        // Any other message name throws IllegalStateException instead of being dropped; the
        // matching one is replaced by the OfferwallShown object.
        if (message.name != "com.unity3d.services.ads.api.AdViewer.showOfferwallAd") {
          val text = "Unexpected location: " + message.name
          throw IllegalStateException(text)
        }
        upstream.emit(OfferwallShown)
      }
      else -> {
        val message = value as MessageTemplate
        val location = message.name
        val args = message.args
        val event: AdEvent = when (location) {
          "com.unity3d.services.ads.api.AdViewer.cancelShowTimeout" -> CancelShowTimeout
          "com.unity3d.services.ads.api.AdViewer.completed" -> {
            val firstArg = args.first()
            // A non-string first argument, or any string other than the two exact uppercase
            // values, yields TaskOutcome.ERROR; for example "completed" in lowercase gives ERROR.
            val status = firstArg as? String
            val outcome = if (status == "COMPLETED") {
              TaskOutcome.COMPLETED
            } else if (status == "SKIPPED") {
              TaskOutcome.SKIPPED
            } else {
              TaskOutcome.ERROR
            }
            Completed(outcome)
          }
          "com.unity3d.services.ads.api.AdViewer.leftApplication" -> LeftApplication
          "com.unity3d.services.ads.api.AdViewer.clicked" -> Clicked
          "com.unity3d.services.ads.api.AdViewer.receivedReward" -> ReceivedReward
          "com.unity3d.services.ads.api.AdViewer.started" -> Started
          "com.unity3d.services.ads.api.AdViewer.failed" -> {
            val obj = args.first() as JSONObject
            // optInt gives 0 when the code field is missing or not numeric, so a malformed payload
            // still produces an ErrorInfo.
            val code = obj.optInt("code")
            val errorMessage = obj.optString("message")
            ErrorInfo(errorMessage, code, "adviewer")
          }
          else -> {
            // An unknown location reports a failure and returns, so no event is emitted for it.
            CoroutineErrors.fail("Unexpected location: " + message.name)
            return
          }
        }
        upstream.emit(event)
      }
    }
  }
}
