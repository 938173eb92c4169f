/*
 * A zero-argument function object whose invoke picks one of twenty-six bodies by caseIndex, and
 * each body casts its two captured values to the types it expects. Several bodies fill protobuf
 * builders with device, advertising-id and geo fields. Others build log strings, measure text
 * width, draw, notify observers, or tear down ad controllers. Whoever builds the object must pair
 * the index with captures of matching types, because a mismatch fails only when invoke runs, as a
 * ClassCastException. The secondary constructor fixes the index to 14 and does not store its owner
 * argument.
 */
package unnamed

import android.graphics.PointF
import android.location.Location
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.webkit.ConsoleMessage
import com.ralrero.protobuf.adcom.Context
import io.bidmachine.DeviceInfo
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.Device
import java.io.File
import java.lang.ref.WeakReference
import java.text.BreakIterator
import java.util.PriorityQueue
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several small lambdas merged into one class; caseIndex selects the body that runs.
class CaseLambda(
	val caseIndex: Int,
	val cap0: Any?,
	val cap1: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

	constructor(
		first: ComposableResult,
		second: ComposableResult,
		owner: StateOwner,
	) : this(14, first, second)

	override fun invoke(): Any? = when (caseIndex) {
		// The map may be null and is passed to MapFormatter as it is; the action value is placed
		// first in the line.
		0 -> "${(cap0 as AdContext).action.actionValue}. Collected cache params: " + MapFormatter.format(cap1 as Map<*, *>?)
		// Short-circuits, so the condition is invoked only when the stored value is false.
		1 -> ((cap0 as ComposableResult).value as Boolean || (cap1 as Condition).invoke() as Boolean)
		2 -> {
			val deviceInfoId = (cap0 as io.bidmachine.Fwu00jj8xbDWQbD420).I8pqHqZ79QUwQRMTiwr087R6R4ZG.MoY9tRQvFJDrxMwb1533Q as String?
			if (deviceInfoId != null) {
				val deviceBuilder = (cap1 as Device.Builder)
				// A null or blank id leaves setIfv uncalled.
				if (!deviceInfoId.isBlank()) {
					deviceBuilder.setIfv(deviceInfoId)
				}

				emptyList<Any>().mapNotNull { it as? FieldSetHook }
			}
			Unit
		}
		3 -> {
			val ifaBuilder = (cap0 as Context.Device.Builder)

			ifaBuilder.setIfa(AdvertisingIdProvider.getAdvertisingId(cap1 as android.content.Context?))
			val ifaRef = AdvertisingIdProvider.advertisingData
			// Lmt is false whenever no advertising data is available.
			ifaBuilder.setLmt(ifaRef != null && ifaRef.isLimitAdTrackingEnabled())
			Unit
		}
		4 -> {
			val deviceInfo = (cap0 as DeviceInfo)
			val deviceBuilder = (cap1 as Context.Device.Builder)
			val phoneMCCMNC = deviceInfo.phoneMCCMNC
			// Mccmnc and carrier are checked separately, and each is set only when it is non-null
			// and not blank.
			if (phoneMCCMNC != null) {
				if (!phoneMCCMNC.isBlank()) {
					deviceBuilder.setMccmnc(phoneMCCMNC)
				}

				emptyList<Any>().mapNotNull { it as? FieldSetHook }
			}

			val phoneCarrier = deviceInfo.phoneCarrier
			if (phoneCarrier != null) {
				if (!phoneCarrier.isBlank()) {
					deviceBuilder.setCarrier(phoneCarrier)
				}

				emptyList<Any>().mapNotNull { it as? FieldSetHook }
			}
			Unit
		}
		5 -> {
			val t = (cap0 as DownloadFailure).error
			"Download failed (" + t.message + "): " + (cap1 as String?).toString()
		}
		6 -> {
			(cap0 as Invalidator).invalidate()
			val result = (cap1 as ComposableResult).value as Boolean
			result
		}
		7 -> {
			val text = (cap0 as CharSequence)
			val paint = (cap1 as TextPaint)
			val iterator = BreakIterator.getLineInstance(paint.textLocale)
			iterator.setText(CharSequenceIterator(text, text.length))

			// Holds at most 10 segments; once full, a new segment replaces the head only when its
			// span is longer than the head's.
			val positions = PriorityQueue<Pair<Int, Int>>(10, CaseComparator(8))

			var lastPos = 0
			var currentPos = iterator.next()

			// Each segment runs from the previous break to the next, e.g. "ab cd" gives (0,3) then
			// (3,5).
			while (currentPos != BreakIterator.DONE) {
				if (positions.size < 10) {
					positions.add(lastPos to currentPos)
				} else {
					val top = positions.peek()
					if (top != null && top.second - top.first < currentPos - lastPos) {
						positions.poll()
						positions.add(lastPos to currentPos)
					}
				}

				lastPos = currentPos
				currentPos = iterator.next()
			}

			var maxRowLength = 0f

			positions.forEach { (start, end) ->
				maxRowLength = maxOf(
					maxRowLength,
					Layout.getDesiredWidth(
						text,
						start,
						end,
						paint,
					)
				)
			}

			// Widest measured segment; empty text yields no breaks and so 0f.
			maxRowLength
		}
		8 -> {
			val graphicsLayerModifier = (cap0 as DrawBlock)
			val contentDrawScope = (cap1 as DrawingCanvas?)
			// When the first node is null, the block draws itself directly.
			val snapshotLayer = graphicsLayerModifier.nodes[0] as SnapshotDrawNode?
			if (snapshotLayer == null) {
				graphicsLayerModifier.draw(contentDrawScope)
			} else {
				snapshotLayer.performDraw(contentDrawScope)
			}
			Unit
		}
		9 -> {
			"Hold media file ${(cap0 as File).getName()}, holder: ${cap1}"
		}
		10 -> {
			("SimulateClick: distribution=" + (cap0 as ClickDistribution?) + ", normalized=(" +
					(cap1 as PointF).x + ", " + cap1.y + ')')
		}
		11 -> {
			val kind = (cap0 as String?)
			val source = if (!kind.isNullOrEmpty()) " at $kind" else ""
			val consoleMessage = (cap1 as ConsoleMessage)
			consoleMessage.message() + source + ":" + consoleMessage.lineNumber()
		}
		12 -> {
			// The file name is the spec name plus ".preferences_pb", e.g.
			// "settings.preferences_pb".
			StringUtil.resolveFile(cap0 as android.content.Context, (cap1 as DataStoreSpec).name + ".preferences_pb")
		}
		13 -> {
			val changed = (cap0 as IdentitySet)
			val observer = (cap1 as ChangeObserver)

			// Stays Unit when every element is observed; becomes null when a null slot is
			// reported, and the loop stops so later elements are not observed.
			var result: Unit? = Unit
			var i = 0
			// The size is read again on every pass.
			while (i < changed.size) {
				val element = changed.values[i]
				i++
				if (element == null) {
					ErrorLogger2.reportNullCast("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
					result = null
					break
				}
				observer.onChanged(element)
			}
			result
		}
		14 -> {
			((cap0 as ComposableResult).value as ScopedFactory).factory(
				FactoryScope(),
				(cap1 as ComposableResult).value
			)
		}
		15 -> {
			// Mode 0 is Context.MODE_PRIVATE.
			val sharedPreferencesName = (cap1 as String?)
			(cap0 as android.content.Context).getSharedPreferences(sharedPreferencesName, 0)
		}
		16 -> {
			val continuation = (cap0 as CancellableSuspend)
			continuation.resumeWith(cap1 as View?)
			Unit
		}
		17 -> {
			(cap0 as EventCallback).invoke((cap1 as CallbackEvent?))
			Unit
		}
		18 -> {
			// The loader fills the %s in the log format through this one-element vararg array.
			val arrayOfNulls = arrayOfNulls<Any?>(1)
			val loader = (cap0 as AdLoaderDelegate)
			arrayOfNulls[0] = loader
			(loader).setDestroyed(true)

			val controller = (cap1 as AdShowController)
			AnalyticsLogger.log(
				controller.tag,
				"removeAndDestroyAdPhaseController (%s)",
				false,
				*arrayOfNulls
			)
			// The loader is marked destroyed and logged before it is removed from phaseControllers
			// and passed to destroyController.
			controller.phaseControllers.remove(loader)
			controller.destroyController(loader)
			Unit
		}
		19 -> {
			val controller = (cap0 as AdShowController)
			// The request is held weakly; if it is gone, only the callback runs.
			val adRequest = controller.loadRequestHolder.reference.let { (it as WeakReference<*>).get() as AdLoadRequest? }
			adRequest?.notifyError(AdError4("Ad loading timeout after display"))
			adRequest?.let { AdLoadRequest.release(it) }
			(cap1 as AdCallback2).invoke()
			Unit
		}
		20 -> {
			val placeholder = (cap0 as AdPlaceholder)
			placeholder.adData.setDestroyed(true)
			val controller = (cap1 as AdShowController)
			// The placeholder is destroyed in every case, but logging and dispatch happen only
			// while the weakly held request is still reachable.
			controller.loadRequestHolder.reference.let { (it as WeakReference<*>).get() as AdLoadRequest? }?.let {
				AnalyticsLogger.log(it.tag, "removePlaceholder (%s)", false, placeholder)
				AdEventDispatcher.dispatch(CaseTask(0, placeholder))
			}
			Unit
		}
		// Reads the ref's element when invoke runs, not when the lambda is created.
		21 -> {
			"target - ${cap0 as String?}, lockVisibility - ${(cap1 as Ref.ObjectRef<*>).element}"
		}
		22 -> {
			(cap0 as WeakReference<*>).let {
				(it.get() as View?)?.let {
					FlowUtils.detach(it)
				}
			}

			(cap1 as CompletionCallback).invoke()
			Unit
		}
		23 -> {
			val adLoaderDelegate = (cap0 as AdLoaderDelegate)
			// Throws if adUnitKey is null.
			val adUnitKey = adLoaderDelegate.adUnitKey!!
			val order = adLoaderDelegate.order.value as FrameSource?
			val adLoadCallback = cap1 as AdLoadListener?
			AdLoadTask(
				adLoaderDelegate.config,
				adUnitKey,
				order,
				adLoadCallback
			)
		}
		24 -> {
			// No geo fields are set when the provider returns null; accuracy is truncated, so 12.9
			// becomes 12.
			val location = (cap0 as LocationProvider).invoke() as Location?
			if (location != null) {
				val builder = (cap1 as Context.Geo.Builder)
				builder.setLat(location.latitude.toFloat())
				builder.setLon(location.longitude.toFloat())
				builder.setAccur(location.accuracy.toInt())
				builder.setLastfix(location.time)
			}
			Unit
		}
		else -> {
			// Runs for any index other than 0 to 24; city, zip and coordinates are each set only
			// when present.
			val targetingData = (cap0 as TargetingParams.Data)
			val geoBuilder = (cap1 as Context.Geo.Builder)
			targetingData.city?.let(geoBuilder::setCity)
			targetingData.zip?.let(geoBuilder::setZip)
			targetingData.deviceLocation?.let { deviceLocation ->
				geoBuilder.setLat(deviceLocation.latitude.toFloat())
				geoBuilder.setLon(deviceLocation.longitude.toFloat())
			}
			Unit
		}
	}
}
