/*
 * Gathers many unrelated callback roles in one class whose only state is the type code, which
 * matters only in zza_6, where 26, 28 and any other value pick different flag reads. One group of
 * methods builds the weak-value entries and segments of a custom concurrent map, copying or
 * replacing value references on the segment's reference queue. Another builds media objects: an
 * AudioTrack from a track config, and a MediaCodec that is created, configured and started before
 * being wrapped in a synchronous adapter. The rest capture or trim stack traces, encode protocol
 * names as length-prefixed bytes, and find a FLAC extractor by reflection.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaCodec
import android.os.RemoteException
import android.os.Trace
import com.google.android.gms.ads.internal.util.zzbc
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.iid.Registrar
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentSkipListMap
import org.json.JSONObject

class RewardedAdConfig(val type: Int) : NodeFactory, EntryHelper, MapSupplier, RemoteCall<ServiceClient, Boolean>,
    CodecAdapterFactory, ThreadDumpListener, InitializationListener, ComponentCreator, kotlin.coroutines.riquv8CfwjQtAhkg78uHwqc, StackTraceTrimmer, FlagValueSupplier,
    ExtractorConstructorSupplier, ValueMapper, CallbackMarker, zzbc {

    /**
     * Always builds with type 24. Each key is checked with has first, so absent keys are skipped,
     * but a present key of the wrong kind makes getJSONObject, getInt, getBoolean or getLong throw
     * JSONException.
     */
    constructor(obj: JSONObject) : this(24) {
        if (obj.has("capping")) {
            val capping = obj.getJSONObject("capping")

            if (capping.has("enabled"))
                capping.getBoolean("enabled")

            if (capping.has("maxImpressions"))
                capping.getInt("maxImpressions")

            if (capping.has("unit")) {
                val unitCode = capping.optString("unit")
                for (unit in DurationUnit.values()) {
                    if (unit.code == unitCode) break
                }
            }
        }

        if (obj.has("pacing")) {
            val pacing = obj.getJSONObject("pacing")

            if (pacing.has("enabled"))
                pacing.getBoolean("enabled")

            if (pacing.has("numOfSeconds"))
                pacing.getInt("numOfSeconds")
        }

        if (obj.has("delivery"))
            obj.getBoolean("delivery")

        if (obj.has("expiredDurationInMinutes"))
            obj.getLong("expiredDurationInMinutes")

        // Unlike getJSONObject above, optJSONObject returns null when reward is missing or not an
        // object, so no exception is thrown for this key.
        val reward = obj.optJSONObject("reward")
        if (reward != null) {
            if (reward.has("name"))
                reward.getString("name")
            if (reward.has("amount"))
                reward.getInt("amount")
        }

        val virtualItemName = if (obj.has("virtualItemName")) obj.getString("virtualItemName") else null
        val virtualItemCount = if (obj.has("virtualItemCount")) obj.getInt("virtualItemCount") else null
        virtualItemName?.length
        if (obj.has("progressiveLoadingConfig")) {
            val progressiveLoadingConfig = obj.getJSONObject("progressiveLoadingConfig")
            when (progressiveLoadingConfig.optString("type")) {
                "single",
                "onLoadSuccess",
                "onShowSuccess" -> {
                }
            }
        }
    }

    override fun newActiveNode(source: NodeSource, info: NodeInfo?): TreeNode {
        return ChildNode(source, info)
    }

    /**
     * A root node has NodeSource.ROOT and no info, while newActiveNode passes its caller's source
     * and info through unchanged.
     */
    override fun newRoot(): TreeNode {
        return ChildNode(NodeSource.ROOT, null)
    }

    /**
     * Segments are always WeakValueSegment, which copy and setValue rely on when they cast the
     * segment back to read its valueReferenceQueue.
     */
    override fun newSegment(map: CustomConcurrentMap, initialCapacity: Int): MapSegment {
        return WeakValueSegment(map, initialCapacity)
    }

    override fun getStrongStrength(): Strength {
        return Strength.STRONG
    }

    override fun getWeakStrength(): Strength {
        return Strength.WEAK
    }

    /**
     * Returns null when the value was already collected, so that entry is dropped from the copied
     * chain. Otherwise it makes a WeakValueEntry when there is no next entry and a
     * LinkedWeakValueEntry otherwise. The value reference is then re-created on this segment's
     * queue and bound to the new entry.
     */
    override fun copy(segment: MapSegment, entry: InternalEntry, newNext: InternalEntry?): InternalEntry? {
        val weakSegment = segment as WeakValueSegment
        val original = entry as WeakValueEntry
        val next = newNext as WeakValueEntry?
        val drainThreshold = MapSegment.DRAIN_THRESHOLD
        // An entry whose value was already collected is not copied.
        if (original.value == null) {
            return null
        }
        val key = original.key
        val hash = original.hash
        val copied: WeakValueEntry = if (next == null) {
            WeakValueEntry(hash, key)
        } else {
            LinkedWeakValueEntry(key, hash, next)
        }
        copied.valueReference = original.valueReference.copyFor(weakSegment.valueReferenceQueue, copied)
        return copied
    }

    /**
     * Uses the same rule as copy: an entry with no successor is a plain WeakValueEntry, and one
     * with a successor is linked to it.
     */
    override fun newEntry(segment: MapSegment, key: Any?, hash: Int, next: InternalEntry?): InternalEntry {
        val nextEntry = next as WeakValueEntry?
        if (nextEntry == null) {
            return WeakValueEntry(hash, key)
        }
        return LinkedWeakValueEntry(key, hash, nextEntry)
    }

    /**
     * The old reference is cleared only after the new one is installed, so the entry always holds
     * a reference. The new one is registered on the segment's queue so that collection of the
     * value can be noticed there.
     */
    override fun setValue(segment: MapSegment, entry: InternalEntry, value: Any?) {
        val weakSegment = segment as WeakValueSegment
        val weakEntry = entry as WeakValueEntry
        val previous = weakEntry.valueReference
        weakEntry.valueReference = WeakValueReferenceImpl(weakSegment.valueReferenceQueue, value, weakEntry)
        previous.clear()
    }

    /**
     * With no comparator, the skip-list map orders keys naturally, so keys must be mutually
     * Comparable or inserts throw ClassCastException.
     */
    override fun newMap(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    /**
     * The variance argument is ignored, and value is returned unchanged.
     */
    override fun resolveValue(value: Int, variance: String): Int {
        return value
    }

    /**
     * Threads with a null or empty stack trace are left out. Each kept thread gets a header such
     * as "*** Thread Name main Thread ID 1 (RUNNABLE) ***", followed by one line per frame ending
     * in the thread's state. Each call replaces ThreadDumps.latest rather than appending to it.
     */
    override fun captureThreadDump() {
        val allStackTraces = Thread.getAllStackTraces()
        val builder = StringBuilder(128)
        for (thread in allStackTraces.keys) {
            val stackTrace = thread.stackTrace
            if (stackTrace != null && stackTrace.isNotEmpty()) {
                builder.append("*** Thread Name ")
                builder.append(thread.name)
                builder.append(" Thread ID ")
                builder.append(thread.id)
                builder.append(" (")
                builder.append(thread.state.toString())
                builder.append(") ***\n")
                for (element in stackTrace) {
                    builder.append(element.toString())
                    builder.append(" ")
                    builder.append(thread.state.toString())
                    builder.append("\n")
                }
            }
        }
        ThreadDumps.latest = builder.toString()
    }

    override fun finishThreadDump() {
    }

    @Throws(RemoteException::class)
    override fun accept(client: ServiceClient, source: TaskCompletionSource<Boolean>) {
        val api: Api<*> = ClientApi.API
        client.invokeRemote()
        source.setResult(true)
    }

    /**
     * On SDK 23 and up, the track is built with a Builder in stream mode with the config's buffer
     * size and session id, and offload is requested only from SDK 29. Below 23, the constructor is
     * used with the same attributes, format, buffer size and mode. Tunneling changes only the
     * attributes.
     */
    fun createAudioTrack(config: AudioTrackConfig, attributes: AudioTrackHolder, sessionId: Int): AudioTrack {
        val tunneling = config.tunneling
        val encoding = config.encoding
        val channelConfig = config.channelConfig
        val sampleRate = config.sampleRate
        val sdkInt = AudioUtil.SDK_INT
        if (sdkInt >= 23) {
            val format: AudioFormat = AudioUtil.getAudioFormat(sampleRate, channelConfig, encoding)
            val audioAttributes = createAudioAttributes(attributes, tunneling)
            val builder = AudioTrack.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setAudioFormat(format)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(config.bufferSize)
                    .setSessionId(sessionId)
            if (sdkInt >= 29) {
                OffloadHelper.setOffloadedPlayback(builder, config.offload)
            }
            return builder.build()
        }
        return AudioTrack(
                createAudioAttributes(attributes, tunneling),
                AudioUtil.getAudioFormat(sampleRate, channelConfig, encoding),
                config.bufferSize,
                AudioTrack.MODE_STREAM,
                sessionId
        )
    }

    companion object {
        @JvmField
        var instance: RewardedAdConfig? = null
        val TYPE_ONE = RewardedAdConfig(1)
        val TYPE_TWO = RewardedAdConfig(2)
        val TYPE_THREE = RewardedAdConfig(3)
        val TYPE_FOUR = RewardedAdConfig(4)
        val TYPE_FIVE = RewardedAdConfig(5)
        val TYPE_SIX = RewardedAdConfig(6)
        val TYPE_SEVEN = RewardedAdConfig(7)
        val TYPE_EIGHT = RewardedAdConfig(8)
        val TYPE_TWENTY_FIVE = RewardedAdConfig(25)
        val TYPE_TWENTY_SIX = RewardedAdConfig(26)
        val TYPE_TWENTY_EIGHT = RewardedAdConfig(28)
        val TYPE_TWENTY_NINE = RewardedAdConfig(29)

        /**
         * Synchronized, so concurrent first calls create exactly one type-0 instance. Later calls
         * return the stored one.
         */
        @Synchronized
        fun getInstance(): RewardedAdConfig {
            if (instance == null) {
                instance = RewardedAdConfig(0)
            }
            return instance!!
        }

        /**
         * With z true, the attributes are built fresh for movie content with the hardware A/V sync
         * flag and media usage, and the holder is not used. With z false, the holder's platform
         * attributes are returned as they are.
         */
        fun createAudioAttributes(m: AudioTrackHolder, z: Boolean): AudioAttributes {
            return if (z) {
                AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                        .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
            } else {
                m.getPlatformAttributes().audioAttributes as AudioAttributes
            }
        }

        @Throws(IOException::class)
        fun createCodec(ke: CodecConfiguration): MediaCodec {
            val codecName = ke.codecInfo.name
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        fun isDalvik(): Boolean {
            // A missing java.vm.name property gives null, which does not equal "Dalvik", so the
            // result is false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        /**
         * Each name is written as one length byte followed by its UTF-8 bytes. For names A (4
         * chars) and B (2 chars) the output is 4, A's bytes, 2, B's bytes, which is 8 bytes in
         * all. The length is the character count, which matches the byte count for ASCII names.
         */
        fun encodeStringList(stringList: List<HttpProtocol>): ByteArray {
            val ck = SegmentBuffer()
            for (protocolName in toProtocolNames(stringList)) {
                ck.writeByte(protocolName.length)
                ck.writeUtf8(protocolName)
            }
            return ck.readByteArray(ck.size)
        }

        /**
         * Drops every HTTP_1_0 entry and keeps the rest in their order, duplicates included. An
         * empty list, or one holding only HTTP_1_0, gives an empty list.
         */
        fun toProtocolNames(rules: List<HttpProtocol>): List<String> {
            val result = mutableListOf<HttpProtocol>()
            for (protocol in rules) {
                if (protocol != HttpProtocol.HTTP_1_0) {
                    result.add(protocol)
                }
            }
            return result.map { it.protocolName }
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(ke: CodecConfiguration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = RewardedAdConfig.createCodec(ke)
            Trace.beginSection("configureCodec")
            codec!!.configure(ke.mediaFormat, ke.surface, ke.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            val sync = SynchronousCodecAdapter()
            sync.codec = codec
            if (DeviceSdk.SDK_INT < 21) {
                sync.inputBuffers = codec.inputBuffers
                sync.outputBuffers = codec.outputBuffers
            }
            return sync
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * For each branch, the gate supplier is read first and its value discarded, then a flag is
     * read from its registry. Type 26 gives a Boolean with default false. Type 28 gives a long
     * with default 10, and any other type gives a long with default 5000. Both longs are narrowed
     * with toInt, which wraps values outside the Int range.
     */
    override fun zza_6(): Any {
        return when {
            type == 26 -> {
                BooleanFlagGate.supplier.get()
                java.lang.Boolean(
                        BooleanFlagRegistry.instance
                                .create(
                                        4,
                                        "45816274",
                                        false
                                )
                                .get() as Boolean
                )
            }
            type == 28 -> {
                SgtmFlagList.flags
                SgtmFlagGate.supplier.get()
                (LongFlagRegistry.instance
                        .create(
                                12,
                                10L,
                                "45776281"
                        )
                        .get() as Long)
                        .toInt()
            }
            else -> {
                SgtmFlagList.flags
                SgtmFlagGate.supplier.get()
                (LongFlagRegistry.instance
                        .create(
                                52,
                                5000L,
                                "measurement.sgtm.upload.max_queued_batches"
                        )
                        .get() as Long)
                        .toInt()
            }
        }
    }

    @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
    )
    /**
     * Asks FlacLibrary.isAvailable by reflection. Only a Boolean true result returns
     * FlacExtractor's constructor that takes one int. False or null gives null, and reflection
     * failures propagate as the declared exceptions.
     */
    override fun zza(): Constructor<out ContainerExtractor>? {
        val extractorOrder = ExtractorOrder.DEFAULT_ORDER
        val isAvailable = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)
        if (isAvailable == true) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor::class.java).getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    /**
     * Arrays of up to 1024 elements are returned as they are. A longer one is cut to its first 512
     * and last 512 frames. For example, 3000 elements keep indices 0 to 511 and 2488 to 2999,
     * placed at positions 0 to 511 and 512 to 1023.
     */
    override fun trimStackTrace(elements: Array<out StackTraceElement?>): Array<out StackTraceElement?> {
        if (elements.size <= 1024) {
            return elements
        } else {
            // Take some stack elements from the start and end of the full stack trace.
            val output = arrayOfNulls<StackTraceElement>(1024)
            System.arraycopy(
                    elements,
                    0,
                    output,
                    0,
                    512)
            System.arraycopy(
                    elements,
                    elements.size - 512,
                    output,
                    512,
                    512)
            return output
        }
    }

    /**
     * Passes the container straight to the Registrar's component lambda and returns whatever that
     * builds.
     */
    override fun create(container: ComponentProvider): Any {
        return Registrar.`_lambda$getComponents$0$Registrar`(container)
    }

    /**
     * Both init callbacks are empty, so success and failure are ignored here.
     */
    override fun onInitSuccess() {
    }

    override fun onInitFailed(error: InitError) {
    }
}
