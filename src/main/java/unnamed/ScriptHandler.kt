/*
 * Gathers many unrelated callback and strategy implementations in one class: weak-reference map
 * entry handling, typeface creation, encoder dispatch by format index, lenient type checks, a
 * remote Intent fetch, ad-label decoding, scaling, arrangement and extractor creation. The only
 * state is `code`, fixed by whichever constructor runs, and in the shown methods only `toString`
 * reads it. The map methods form one group: `newSegment` builds a `WeakSegment`, and `createNode`,
 * `copy` and `swapObserver` cast their segment and entry arguments to the weak types. Those
 * arguments must therefore come from segments this strategy created, or the casts throw
 * `ClassCastException`. The other methods keep no state between calls and need no call order.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Parcel
import android.os.RemoteException
import android.util.Base64

import com.ralrero.protobuf.adcom.Ad
import com.ralrero.protobuf.adcom.NativeAssetPosition
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.internal.client.zza
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource

import io.bidmachine.LabelData
import io.bidmachine.PositionData

import java.net.HttpURLConnection
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

class ScriptHandler :
    ResponseParser,
    ValueConverter,
    OnFailureListener,
    RemoteCall<ServiceClient, Intent>,
    ScaleRule,
    TypefaceFactory,
    AsyncCollector,
    ExtractorOutputSink,
    VerticalArrangement,
    ListenerAction,
    ConfigLoader,
    FlagSource,
    OnUserEarnedRewardListener,
    EntryHelper,
    ExtractorProvider,
    HandlerContract {

    /**
     * Shared instances, each differing only in `code`; none uses 9, the one code that `toString`
     * treats specially.
     */
    companion object {
        @JvmField
        val WITH_CODE_1 = ScriptHandler(1)

        @JvmField
        val WITH_CODE_2 = ScriptHandler(2)

        @JvmField
        val WITH_CODE_3 = ScriptHandler(3)

        @JvmField
        val WITH_CODE_4 = ScriptHandler(4)

        @JvmField
        val WITH_CODE_5 = ScriptHandler(5)

        @JvmField
        val WITH_CODE_6 = ScriptHandler(6)

        @JvmField
        val WITH_CODE_7 = ScriptHandler(7)

        @JvmField
        val WITH_CODE_8 = ScriptHandler(8)

        @JvmField
        val WITH_CODE_25 = ScriptHandler(25)

        @JvmField
        val WITH_CODE_27 = ScriptHandler(27)

        @JvmField
        val WITH_CODE_28 = ScriptHandler(28)

        @JvmField
        val WITH_CODE_29 = ScriptHandler(29)
    }

    /**
     * Set once per constructor: 19 for the format constructor, 16 for the tracker constructor,
     * otherwise the given value.
     */
    @JvmField
    val code: Int

    // Reads the preload limit for the given format; the parsed values are not kept.
    constructor(format: AdFormat) {
        // The code is 19 whatever the format, so it tells nothing about which format was passed.
        code = 19
        val state: BootstrapState = Bootstrap.state
        val configSource: ConfigSource = LoadTracker.getInstance().getConfigSource()
        val kinds = InstanceKind.values()
        ArrayList<Any?>()
        when (format) {
            AdFormat.INTERSTITIAL -> {
                val value: String = configSource.getJson().optString("maxLoadedStaticInstancesInterstitial")
                value.toIntOrNull()
            }
            AdFormat.REWARDED -> {
                val value: String = configSource.getJson().optString("maxLoadedStaticInstancesRewarded")
                value.toIntOrNull()
            }
            else -> {
            }
        }
    }

    /**
     * Matches only an exact runtime `String`; any other object, including a `CharSequence` that is
     * not a `String`, gives null rather than a conversion.
     */
    fun asString(sourceObject: Any?): String? {
        if (sourceObject is String) {
            return sourceObject
        }
        return null
    }

    /**
     * Returns only the header map, with names mapped to value lists, and leaves the body unread.
     */
    override fun readResponse(connection: HttpURLConnection): Any {
        val headerFields: Map<String, List<String>> = connection.headerFields
        return headerFields
    }

    override fun newSegment(map: InternalMap, initialCapacity: Int): MapSegment {
        return WeakSegment(map, initialCapacity)
    }

    /**
     * Only 7 maps to 6; every other input, for example 0 or 6, maps to 3.
     */
    fun mapCode(value: Int): Int {
        if (value == 7) {
            return 6
        }
        return 3
    }

    /**
     * Paired with `valueStrength`, both keys and values are held weakly, which matches the weak
     * segment and entry types used below.
     */
    override fun keyStrength(): ReferenceStrength {
        return ReferenceStrength.WEAK
    }

    /**
     * Only weight NORMAL with style 0 takes the shared default; any other pair, even NORMAL with a
     * nonzero style, goes through the style conversion.
     */
    override fun createDefault(fontWeight: TextWeight, fontStyle: Int): Typeface {
        val typeface: Typeface
        if (fontStyle == 0 && fontWeight == TextWeight.NORMAL) {
            typeface = Typeface.DEFAULT
        } else {
            typeface = Typeface.defaultFromStyle(TypefaceStyles.toAndroidStyle(fontWeight, fontStyle))
        }
        return typeface
    }

    override fun copy(
        node: MapSegment,
        pair: MapEntry,
        depth: MapEntry?
    ): MapEntry? {
        // Unchecked casts, so a segment or entry of another kind throws `ClassCastException` here.
        val store = node as WeakSegment
        val entry = pair as WeakEntry
        val next = depth as WeakEntry?
        val value = entry.get()
        // Returns null, so no copy is made, when either the key or the value has already been
        // collected.
        if (value != null) {
            val threshold = MapSegment.THRESHOLD
            if (entry.valueReference.get() != null) {
                val callback = entry.hash
                val copied: WeakEntry
                if (next == null) {
                    copied = WeakEntry(store.keyQueue, value, callback)
                } else {
                    copied = LinkedWeakEntry(store.keyQueue, value, callback, next)
                }
                // The value reference is rebuilt against the destination segment's value queue and
                // the new entry, so its clearing is reported to the segment that now owns it.
                copied.valueReference = entry.valueReference.copyFor(store.valueQueue, copied)
                return copied
            }
        }
        return null
    }

    @Throws(EncodeException::class)
    override fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitGrid? {
        val writer: ConfigLoader
        // Dispatches on the format's index; indexes 9, 12, 13 and anything above 15 have no writer
        // and take the reporting branch.
        when (FormatIndex.ordinal(format)) {
            0 -> writer = ModeSwitchWriter(10)
            1 -> writer = BasicWriter()
            2 -> writer = IndexedModeWriter(2)
            3 -> writer = IndexedModeWriter(3)
            4 -> writer = IndexedModeWriter(1)
            5 -> writer = ParamWriter(12)
            6 -> writer = VariantWriter(1)
            7 -> writer = VariantWriter(0)
            8 -> writer = IndexedModeWriter(0)
            10 -> writer = SingleModeWriter(0)
            11 -> writer = TypedWriter(19)
            14 -> writer = TaggedWriter(17)
            15 -> writer = VariantWriter(2)
            else -> {
                // An unsupported format is reported and yields null instead of an exception.
                ErrorSink.report("No encoder available for format " + FormatNames.name(format))
                return null
            }
        }
        // The chosen writer gets the same arguments, so its result or `EncodeException` passes
        // straight through.
        return writer.encode(contents, format, hints)
    }

    // Every weight range ends in a NullPointerException.
    override fun createNamed(name: FontFamilyName, fontWeight: TextWeight, fontStyle: Int): Typeface {
        val weightClass = fontWeight.weight / 100
        if (weightClass >= 0 && weightClass < 2) {
            throw NullPointerException()
        }
        if (2 <= weightClass && weightClass < 4) {
            throw NullPointerException()
        }
        if (weightClass != 4) {
            if (weightClass == 5) {
                throw NullPointerException()
            }
            if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                throw NullPointerException()
            }
        }
        throw NullPointerException()
    }

    override fun collectAsync(
        loader: AsyncHost,
        lambda: Block
    ) {
        // The block must be a three-argument function, or this cast throws.
        val function = lambda as Function3<*, *, *, *>
        loader.scope.start(StartMode.STANDARD, BlockInvoker(function, null, 1))
    }

    /**
     * Exact type check only: a `Long` or `Short` holding 1 gives null rather than 1.
     */
    override fun asInteger(sourceObject: Any?): Int? {
        if (sourceObject is Int) {
            return sourceObject
        }
        return null
    }

    @Throws(RemoteException::class)
    override fun accept(client: ServiceClient, source: TaskCompletionSource<Intent>) {
        val baseClient: BaseGmsClient<*> = client
        val service = baseClient.service as ServiceProxy
        // Sends the request through the service's transact call with its prepared data and gets
        // back the reply parcel.
        val parcel: Parcel = service.transact(9010, service.obtainData())
        val intent = ParcelReader.readTyped(parcel, Intent.CREATOR) as Intent?
        parcel.recycle()
        source.setResult(intent)
    }

    /**
     * This sink rejects all extractor output: this method, `seekMap` and `track` all throw.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Uses the smaller of the width and height ratios for both axes, keeping the aspect ratio;
        // with ratios 3 and 4 both axes get 3.
        val min = Math.min(
            PackedSize.width(dstSize) / PackedSize.width(srcSize),
            PackedSize.height(dstSize) / PackedSize.height(srcSize)
        )
        return PackedScale.of(min, min)
    }

    fun asDouble(sourceObject: Any?): Double? {
        if (sourceObject is Double) {
            return sourceObject
        }
        return null
    }

    override fun createNode(
        node: MapSegment,
        value: Any?,
        offset: Int,
        order: MapEntry?
    ): MapEntry {
        // A head entry with no successor is a plain `WeakEntry`; otherwise the new entry links in
        // front of the given one.
        val store = node as WeakSegment
        val next = order as WeakEntry?
        if (next == null) {
            return WeakEntry(store.keyQueue, value, offset)
        }
        return LinkedWeakEntry(store.keyQueue, value, offset, next)
    }

    override fun onFailure(e: Exception) {
        // The failure is only logged as a formatted message, and the task is not retried.
        com.google.android.play.core.assetpacks.IJloMSs6iekkTKRZK5ussQgblf9H.K4VOZr01LaxpKGbp.oMaBpI1axRb3SyCDZ3uomJvQ(
            String.format("Could not sync active asset packs. %s", e)
        )
    }

    override fun onUserEarnedReward(reward: RewardItem) {

    }

    /**
     * Any failure leaves the result null: an unknown position, a Base64 error, or a thrown
     * exception anywhere in the block.
     */
    fun toLabelData(asset: Ad.Display.Native.Asset.LabelAsset): LabelData? {
        var data: LabelData? = null
        try {
            val pos: NativeAssetPosition = asset.pos
            val position: PositionData? = try {
                when (pos) {
                    NativeAssetPosition.ASSET_POSITION_TOP_LEFT -> PositionData.TopLeft
                    NativeAssetPosition.ASSET_POSITION_TOP_RIGHT -> PositionData.TopRight
                    NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT -> PositionData.BottomLeft
                    NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT -> PositionData.BottomRight
                    else -> null
                }
            } catch (e: Throwable) {
                null
            }
            // Content is decoded only when the position maps to one of the four corners.
            if (position != null) {
                val content: String = asset.content
                val bytes: ByteArray = content.toByteArray(Charsets.UTF_8)
                var decoded: ByteArray? = null
                try {
                    decoded = Base64.decode(bytes, 2)
                } catch (e: Throwable) {
                }
                if (decoded != null) {
                    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
                    // If the bytes are not a decodable image, the bitmap is null and
                    // `requireNonNull` throws; the outer catch turns that into a null result.
                    data = LabelData(asset.w, asset.h, Objects.requireNonNull(bitmap), position)
                }
            }
        } catch (e: Throwable) {
        }
        return data
    }

    override fun swapObserver(
        options: MapSegment,
        path: MapEntry,
        value: Any?
    ) {
        val segment = options as WeakSegment
        val entry = path as WeakEntry
        val store: ValueRef = entry.valueReference
        // The new weak reference is bound to this segment's value queue and to the entry, so
        // collecting it can be traced back to the entry.
        entry.valueReference = WeakValueRef(segment.valueQueue, value, entry)
        // The old reference is cleared only after the replacement is installed, and the cleared
        // reference no longer yields the value.
        store.clear()
    }

    override fun seekMap(seekMap: SeekMapping) {
        throw UnsupportedOperationException()
    }

    override fun toString(): String {
        // Only code 9 has a custom label; for example, `WITH_CODE_1` falls back to the default
        // `Object` text.
        return when (code) {
            9 -> "Arrangement#Top"
            else -> super.toString()
        }
    }

    override fun track(id: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    fun asFloat(sourceObject: Any?): Float? {
        if (sourceObject is Float) {
            return sourceObject
        }
        return null
    }

    override fun valueStrength(): ReferenceStrength {
        return ReferenceStrength.WEAK
    }

    override fun arrange(density: MeasureDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Density and total size are ignored; items are placed from the start using only their
        // sizes.
        ArrangementPlacement.placeStart(sizes, outPositions, false)
    }

    /**
     * Each call builds new extractors, returned in the fixed order primary, secondary,
     * parameterized.
     */
    override fun createExtractors(): Array<StreamExtractor> {
        val counter: AtomicInteger = ExtractorIds.COUNTER
        val primary = PrimaryExtractor()
        val secondary = SecondaryExtractor()
        val shared: Any? = ParameterizedExtractor.SHARED
        val flag = ExtractorFlag.SELECTED
        val setting: ExtractorSetting = ExtractorSettings.DEFAULT
        return arrayOf(primary, secondary, ParameterizedExtractor(setting, 32, flag))
    }

    /**
     * Throws `ClassCastException` for any callback that is not a `zza`.
     */
    override fun notifyAdClicked(callback: Any?) {
        (callback as zza).onAdClicked()
    }

    override fun fetchFlag(): Any {
        // The initializer is fetched before the flag is defined.
        FlagStore.INITIALIZER.get()
        // The flag is defined with default true, and its current value is returned as a `Boolean`.
        val booleanValue = FlagRegistry.DEFAULT.define(8, "45767976", true).get() as Boolean
        return booleanValue
    }

    constructor(tracker: LoadTracker) {
        // The tracker argument is ignored; only the code is set.
        code = 16
    }

    /**
     * Backs the companion instances and any caller needing another code.
     */
    constructor(code: Int) {
        this.code = code
    }
}
