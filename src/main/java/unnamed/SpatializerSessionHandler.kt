/*
 * Holds three untyped slots (primary, secondary, tertiary) and a flag, and what they mean depends
 * on which constructor built the instance. Each method casts the slots back to the types that one
 * particular constructor stored. The roles covered are: asking a platform Spatializer whether a
 * format can be spatialized; editing a disk-cache entry under the cache's lock; wrapping extractor
 * outputs so text tracks get subtitle outputs; caching a preference string; queueing a single
 * write task for a key-value store; and building track-info lists. A method called on an instance
 * built by a different constructor hits a failing cast, so callers must pair each method with the
 * constructor that filled the slots it reads.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.ironsource.adqualitysdk.sdk.StringFog
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.sqrt

/**
 * Unchecked casts are needed because every slot is declared Any? and each method restores the type
 * it expects by casting.
 */
@Suppress("UNCHECKED_CAST")
class SpatializerSessionHandler : ExtractorOutput, TrackInfoFactory, SourceListener {
    /**
     * Set once at construction. Depending on the constructor it holds a delegate, a spatializer, a
     * cache entry, a preference key, a markup string, a prefix or a matrix buffer.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * Often the owning collaborator (cache, preference store, listener, converter, metadata) or
     * the SparseArray of wrapped tracks; release() may reset it to null.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Its meaning depends on the constructor: immersive audio available, editor finished, non-text
     * track seen, arguments to be wrapped, value already loaded, or SDK initialized.
     */
    @JvmField
    var closed: Boolean = false

    /**
     * Variant 8 and the default branch both allocate two 16-float matrices and differ only in the
     * argument given to LongSparseMap; variants 9, 12 and 17 set up list-based state instead.
     */
    constructor(variant: Int) {
        when (variant) {
            8 -> {
                this.primary = FloatArray(16)
                this.secondary = FloatArray(16)
                this.tertiary = LongSparseMap(0)
            }
            9 -> {
                this.primary = Any()
                this.secondary = ArrayList<Any?>()
                this.tertiary = ArrayList<Any?>()
                this.closed = true
            }
            12 -> {
                this.primary = ArrayList<Any?>()
                this.closed = true
            }
            17 -> {
                this.primary = ArrayList<Any?>()
                // The shared disabled flag is read once here, so later changes to it do not affect
                // this instance.
                this.secondary = if ((SdkState.shared.disabled as AtomicBoolean).get()) null else SharedDefaults.DEFAULT
                this.tertiary = HashMap<Any?, Any?>()
                this.closed = false
            }
            else -> {
                this.primary = FloatArray(16)
                this.secondary = FloatArray(16)
                this.tertiary = LongSparseMap(1)
            }
        }
    }

    /**
     * Inputs for getVideoMetadata; initialized becomes closed, which that method requires to be
     * true before any other check passes.
     */
    constructor(adMarkup: String?, key: InstanceKey, provider: NetworkConfigProvider, initialized: Boolean) {
        this.primary = adMarkup
        this.secondary = key
        this.tertiary = provider
        this.closed = initialized
    }

    /**
     * The SparseArray caches one subtitle wrapper per track id, so repeated createTrack() calls
     * for the same text track return the same object.
     */
    constructor(delegate: SourceListener?, parserFactory: LegacySubtitleParserFactory?) {
        this.primary = delegate
        this.secondary = parserFactory
        this.tertiary = SparseArray<Any>()
    }

    /**
     * The key is checked to be non-empty before it is stored; secondary stays null until
     * getCachedString() loads the value.
     */
    constructor(store: PreferenceStore?, key: String?) {
        this.tertiary = store
        Preconditions.checkNotEmpty(key)
        this.primary = key
    }

    /**
     * Adds the listener under the registry's monitor; release() must later remove it, otherwise
     * the registry's listener list keeps referring to this instance.
     */
    constructor(observer: StateObserver?) {
        this.closed = false
        this.primary = observer
        this.secondary = Handler(Looper.getMainLooper())
        this.tertiary = RegistryListener(2, this)
        val registry = ListenerRegistry.getInstance()
        val listener = tertiary as RegistryListener
        synchronized(registry) {
            registry.listeners.add(listener)
        }
    }

    /**
     * Inputs for dispatchCall; wrapArguments becomes closed, which makes dispatchCall nest the
     * converted arguments inside a one-element list.
     */
    constructor(converter: ArgumentConverter?, prefix: String?, wrapArguments: Boolean, channel: MessageChannel?) {
        this.tertiary = converter
        this.primary = prefix
        this.closed = wrapArguments
        this.secondary = channel
    }

    /**
     * When the context is null, no AudioManager is found, or disabled is true, every slot is null
     * and closed is false, so the spatializer methods can only be used when primary is non-null.
     */
    constructor(context: Context?, runnable: Runnable?, disabled: Boolean?) {
        val manager: AudioManager? = if (context == null) null else AudioManagers.get(context)
        if (manager != null && (disabled == null || !disabled)) {
            val spatializer = manager.spatializer
            this.primary = spatializer
            // closed records whether the device reports a non-zero immersive audio level.
            this.closed = spatializer.immersiveAudioLevel != 0
            // The constructing thread must have a Looper, or requireNonNull throws; state-change
            // callbacks are delivered through this handler on that thread.
            val handler = Handler(Objects.requireNonNull<Looper>(Looper.myLooper()))
            this.secondary = handler
            val listener = SpatializerStateListener(this, runnable)
            this.tertiary = listener
            spatializer.addOnSpatializerStateChangedListener(HandlerExecutor(handler, 1), listener)
        } else {
            this.primary = null
            this.closed = false
            this.secondary = null
            this.tertiary = null
        }
    }

    /**
     * Inputs for createTrackInfos, where the int array is indexed by renderer index and the
     * boolean is passed to each track info.
     */
    constructor(selector: TrackSelector?, parameters: SelectionParameters?, hasMappedVideoTracks: Boolean, rendererMixedMimeTypeSupport: IntArray?) {
        this.primary = selector
        this.secondary = parameters
        this.closed = hasMappedVideoTracks
        this.tertiary = rendererMixedMimeTypeSupport
    }

    constructor(delegate: ExtractorOutput?, parserFactory: SubtitleParserFactory?) {
        this.primary = delegate
        this.secondary = parserFactory
        this.tertiary = SparseArray<Any>()
    }

    /**
     * Internal work is bound to looper, while the ListenerDispatcher gets its own handler on
     * eventLooper for delivering callbacks.
     */
    constructor(context: Context, looper: Looper, eventLooper: Looper, callback: StateCallback?, clock: HandlerClock) {
        this.primary = context.applicationContext
        this.tertiary = clock.createHandler(looper, null)
        this.secondary = ListenerDispatcher(this, clock.createHandler(eventLooper, null), callback)
    }

    constructor(intent: Intent?, bundle: Bundle?, action: String?, flag: Boolean) {
        this.primary = intent
        this.secondary = bundle
        this.tertiary = action
        this.closed = flag
    }

    /**
     * The store is created with 8192 when large and 1024 otherwise; secondary holds at most one
     * queued task for registerTask, and the reference's mark starts false.
     */
    constructor(metadata: KeyValueMetadata?, large: Boolean) {
        this.tertiary = metadata
        this.secondary = AtomicReference<Any?>(null)
        this.closed = large
        val store = KeyValueStore(if (large) 8192 else 1024)
        this.primary = AtomicMarkableReference<Any?>(store, false)
    }

    /**
     * The two-element array records which of the entry's files getDirtyFile handed out, so valid
     * indices are 0 and 1.
     */
    constructor(cache: DiskCache?, entry: CacheEntry?) {
        this.tertiary = cache
        this.primary = entry
        this.secondary = BooleanArray(2)
    }

    /**
     * newSink, commit and abortEdit act only while this instance is the entry's current editor.
     */
    constructor(cache: JournalDiskCache?, entry: JournalEntry) {
        this.tertiary = cache
        this.primary = entry
        // Readable entries don't track which files were written.
        this.secondary = if (entry.readable) null else BooleanArray(2)
    }

    /**
     * Keeps an existing spatializer without registering a listener, so secondary and tertiary stay
     * null.
     */
    constructor(spatializer: Spatializer, variant: Int) {
        when (variant) {
            4 -> {
                this.primary = spatializer
                this.closed = spatializer.immersiveAudioLevel != 0
            }
            else -> {
                this.primary = spatializer
                this.closed = spatializer.immersiveAudioLevel != 0
            }
        }
    }

    constructor(context: Context?, host: TrackSelectionHost?) {
        val manager: AudioManager? = if (context == null) null else LegacyAudioManagers.get(context)
        // context!! is reached only when manager is non-null, which can only happen for a non-null
        // context.
        if (manager != null && !DeviceChecks.isExcluded(context!!)) {
            val spatializer = manager.spatializer
            this.primary = spatializer
            this.closed = spatializer.immersiveAudioLevel != 0
            val listener = SpatializerStateListener(1, host)
            this.tertiary = listener
            val looper: Looper? = Looper.myLooper()
            Checks.checkNotNull(looper)
            val handler = Handler(looper!!)
            this.secondary = handler
            // PostingExecutor runs spatializer state callbacks on the handler for the thread that
            // built this instance.
            spatializer.addOnSpatializerStateChangedListener(PostingExecutor(handler), listener)
        } else {
            this.primary = null
            this.closed = false
            this.secondary = null
            this.tertiary = null
        }
    }

    companion object {
        @JvmStatic
        fun buildYRotationMatrix(res1: FloatArray, res2: FloatArray) {
            Matrix.setIdentityM(res1, 0)
            val g = res2[10]
            val d = res2[8]
            val mag = sqrt((d * d + g * g).toDouble()).toFloat()
            val cos = res2[10] / mag
            res1[0] = cos
            val sin = res2[8]
            res1[2] = sin / mag
            res1[8] = -sin / mag
            res1[10] = cos
        }

        @JvmStatic
        fun buildYRotationMatrixAlt(res1: FloatArray, res2: FloatArray) {
            Matrix.setIdentityM(res1, 0)
            val g = res2[10]
            val d = res2[8]
            val mag = sqrt((d * d + g * g).toDouble()).toFloat()
            val cos = res2[10] / mag
            res1[0] = cos
            val sin = res2[8]
            res1[2] = sin / mag
            res1[8] = -sin / mag
            res1[10] = cos
        }
    }

    /**
     * The store is read only on the first call. closed marks that the read happened, so even a
     * null result is cached and not read again.
     */
    fun getCachedString(): String? {
        if (!closed) {
            closed = true
            val store = tertiary as PreferenceStore
            val key = primary as String?
            this.secondary = store.getPreferences().getString(key, null)
        }
        return this.secondary as String?
    }

    /**
     * Asks the spatializer about a 16-bit PCM format (encoding 2) with the channel mask for the
     * format's channel count. A 16-channel E-AC3 JOC stream is queried as 12 channels. A mask of 0
     * returns false without calling the platform, and the sample rate is set only when it is
     * known, meaning not -1.
     */
    fun canBeSpatialized(attributes: PlaybackAudioAttributes, format: androidx.media3.common.Format): Boolean {
        val mimeType = format.sampleMimeType
        val channelCount = format.channelCount
        val channelMask = AudioUtil.getChannelMask(if ("audio/eac3-joc" == mimeType && channelCount == 16) 12 else channelCount)
        if (channelMask == 0) {
            return false
        }
        val builder = AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask)
        val sampleRate = format.sampleRate
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (primary as Spatializer).canBeSpatialized(
            attributes.getPlatformAttributes().audioAttributes as AudioAttributes,
            builder.build()
        )
    }

    /**
     * Under the cache lock: throws once the editor is closed, records the index in the written
     * array, and creates the dirty file empty if it is missing by opening a sink and closing it at
     * once. An index outside 0..1 throws before any file is touched.
     */
    fun getDirtyFile(index: Int): FilePath {
        val cache = tertiary as DiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (secondary as BooleanArray)[index] = true
            val file = (primary as CacheEntry).dirtyFiles[index]
            val fileSystem = cache.fileSystem
            val path = file as FilePath
            // Make sure the dirty file exists before handing it out.
            if (!fileSystem.exists(path)) {
                Closeables.closeQuietly(fileSystem.sink(path))
            }
            return file as FilePath
        }
    }

    /**
     * Returns a sink for dirty file index, wrapped so that write faults call DetachCallback with
     * this editor. If this instance is no longer the current editor, or the file cannot be opened
     * even after creating its parent directories, a sink that discards writes is returned instead
     * of throwing.
     */
    fun newSink(index: Int): DataSink {
        val cache = tertiary as JournalDiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("Check failed.")
            }
            if ((primary as JournalEntry).currentEditor == this) {
                if (!(primary as JournalEntry).readable) {
                    val written = secondary as BooleanArray?
                    written!![index] = true
                }
                val file = (primary as JournalEntry).dirtyFiles[index] as File
                val sink: StreamSink = try {
                    try {
                        SinkFactory.sinkFor(file)
                    } catch (e: FileNotFoundException) {
                        // A first FileNotFoundException is treated as a missing parent directory,
                        // and there is exactly one retry after mkdirs().
                        file.parentFile.mkdirs()
                        SinkFactory.sinkFor(file)
                    }
                } catch (e: FileNotFoundException) {
                    return BlackholeSink()
                }
                return FaultHidingSink(sink, DetachCallback(13, cache, this))
            }
            return BlackholeSink()
        }
    }

    /**
     * Keeps the result in tertiary and puts its error code into a fresh bundle. Each requested
     * name is then formatted against that bundle, and only non-empty strings are appended to
     * primary. A null or empty name list appends nothing.
     */
    fun handleResponse(request: ParamsRequest, result: ErrorResult) {
        this.tertiary = result
        val bundle = Bundle()
        bundle.putInt("params_error_code", result.errorCode)
        val names = request.paramNames
        if (names != null && !names.isEmpty()) {
            val size = names.size
            var i = 0
            while (i < size) {
                val name = names[i]
                i++
                val value = ParamFormatter.format(bundle, name as String)
                if (!TextUtils.isEmpty(value)) {
                    (primary as ArrayList<Any?>).add(value)
                }
            }
        }
    }

    /**
     * Puts a new task into secondary only when the slot is empty and returns without submitting if
     * a task is already there. The loop repeats only when compareAndSet fails and the following
     * get() then sees null. Only the thread that installed the task submits it to the metadata's
     * workers.
     */
    fun registerTask() {
        val task = QueuedTask(17, this)
        val reference = secondary as AtomicReference<Any?>
        // Only one serialization task may be queued at a time.
        while (!reference.compareAndSet(null, task)) {
            if (reference.get() != null) {
                return
            }
        }
        ((tertiary as KeyValueMetadata).workers as CrashlyticsWorkers)
            .yBZ73TvhqdUaeycwCKVNT
            .MoY9tRQvFJDrxMwb1533Q(task)
    }

    /**
     * Forwards the seek map to the wrapped output unchanged.
     */
    override fun seekMap(seekMap: SeekMap) {
        (primary as ExtractorOutput).seekMap(seekMap)
    }

    /**
     * secondary is updated directly after apply(), but closed is left as it is, so a first
     * getCachedString() afterwards still reads from the store.
     */
    fun putCachedString(value: String?) {
        val edit = (tertiary as PreferenceStore)
            .getPreferences()
            .edit()
        edit.putString(primary as String?, value)
        edit.apply()
        this.secondary = value
    }

    /**
     * Same check as canBeSpatialized, applied to the legacy attribute and format types.
     */
    fun canFormatBeSpatialized(attributes: LegacyAudioAttributes, format: LegacyFormat): Boolean {
        val mimeType = format.sampleMimeType
        val channelCount = format.channelCount
        val adjustedCount = if ("audio/eac3-joc" == mimeType && channelCount == 16) 12 else channelCount
        val channelMask = LegacyAudioUtil.getChannelMask(adjustedCount)
        if (channelMask == 0) {
            return false
        }
        val builder = AudioFormat.Builder().setEncoding(2)
            .setChannelMask(channelMask)
        val sampleRate = format.sampleRate
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (primary as Spatializer).canBeSpatialized(
            attributes.getPlatformAttributes().audioAttributes as AudioAttributes,
            builder.build()
        )
    }

    /**
     * Converts the invoked method's arguments and sends them on the bridge's channel under prefix
     * plus method name. It then dispatches an incomplete CallEvent at once and posts a completed
     * one. Failures in those two dispatch steps are swallowed; any earlier failure is logged with
     * the channel's tag and nothing is posted.
     */
    fun dispatchCall(proxy: Any?, method: Method, args: Array<Any?>?) {
        val channel = secondary as MessageChannel
        val prefix = primary as String?
        val event: CallEvent = try {
            val callName = prefix + StringFog.decrypt("", "") + method.name
            val target = proxy as ProxyTarget
            // A call with no arguments sends an empty list, never null.
            val arguments: List<Any?> = args?.asList() ?: ArrayList<Any?>()
            var converted: ArrayList<*> = ArgumentConverter.convertArguments(
                tertiary as ArgumentConverter, arguments, arrayOf<Any?>(target)
            )
            val wrapped = ArrayList<Any?>()
            // With closed set, the receiver gets a single list argument that holds all converted
            // arguments.
            if (closed) {
                wrapped.add(converted)
                converted = wrapped
            }
            val bridge = channel.bridge
            MessageChannel.send(bridge.channel as MessageChannel, callName, true, false, converted)
            val pending = CallEvent(bridge, callName, false, converted)
            try {
                EventDispatcher.dispatch(pending)
            } catch (e: Throwable) {
            }
            CallEvent(bridge, callName, true, converted)
        } catch (e: Throwable) {
            ErrorLogger.log(
                channel.getTag(),
                CommonUtils.concat(
                    StringBuilder()
                        .append(StringFog.decrypt("", "")).append(method.name)
                        .append(StringFog.decrypt("", "")).append(prefix),
                    "",
                    ""
                ),
                e,
                false
            )
            return
        }
        try {
            EventDispatcher.post(CallEventTask(event))
        } catch (e: Throwable) {
        }
    }

    /**
     * Checks run in a fixed order, and the first failure throws a LoadException: not initialized
     * (7115), instance missing (7111), non-bidder with markup (7109), bidder without markup
     * (7110), bidding not supported (7111), empty placement id (7108). Example: a Bidder instance
     * with empty markup fails with 7110 before its placement id is checked.
     */
    fun getVideoMetadata(): VastModel? {
        val instance: InstanceConfig? = (tertiary as NetworkConfigProvider).findInstance(secondary as InstanceKey)
        val adMarkup = primary as String
        if (!closed) {
            throw LoadException(LoadError(7115, "Loading failed due to SDK not being initialized."))
        }
        if (instance == null) {
            throw LoadException(LoadError(7111, "Loading failed due to instance not being in init response."))
        }
        if (instance.biddingType() == BiddingType.NonBidder && adMarkup.length != 0) {
            throw LoadException(LoadError(7109, "Loading failed due to non-bidding in bidding context."))
        }
        if (instance.biddingType() == BiddingType.Bidder && adMarkup.length == 0) {
            throw LoadException(LoadError(7110, "Loading failed due to null ADM."))
        }
        if (instance.biddingType() == BiddingType.NotSupported) {
            throw LoadException(LoadError(7111, "Loading failed due to instance not being in init response."))
        }
        if (instance.placementId().length == 0) {
            throw LoadException(LoadError(7108, "Loading failed due to invalid configuration for requested network."))
        }
        return VastModel(instance.biddingType(), instance.placementId(), instance.settings(), instance.extras())
    }

    /**
     * Forwards first. Then, if track() ever saw a non-text type (closed), every cached subtitle
     * wrapper is told to suppress parsing errors.
     */
    override fun endTracks() {
        val array = tertiary as SparseArray<Any>
        (primary as ExtractorOutput).endTracks()
        if (closed) {
            for (i in 0 until array.size()) {
                (array.valueAt(i) as SubtitleTrackOutput).suppressParsingErrors = true
            }
        }
    }

    /**
     * Drops all pending handler callbacks and unregisters the listener; tertiary is set to null,
     * so a second call skips the unregistration.
     */
    fun release() {
        (secondary as Handler).removeCallbacksAndMessages(null)
        if (tertiary as RegistryListener? != null) {
            val registry = ListenerRegistry.getInstance()
            val listener = tertiary as RegistryListener
            synchronized(registry) {
                registry.listeners.remove(listener)
            }
            tertiary = null
        }
    }

    /**
     * Ends the edit as failed only while this is still the entry's current editor. Either way the
     * editor becomes closed, so a second call, or a later commit, throws.
     */
    fun abortEdit() {
        val cache = tertiary as JournalDiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("Check failed.")
            }
            if ((this.primary as JournalEntry).currentEditor == this) {
                cache.completeEdit(this, false)
            }
            this.closed = true
        }
    }

    /**
     * Returns false and queues nothing when setKey reports no change. On success the same store is
     * kept and the mark set to true. The task is queued after the monitor is released, so
     * submission does not happen while this instance is locked.
     */
    fun insertIfAbsent(key: String?, value: String?): Boolean {
        synchronized(this) {
            if (!((this.primary as AtomicMarkableReference<Any?>).reference as KeyValueStore).setKey(key, value)) {
                return false
            }
            val reference = this.primary as AtomicMarkableReference<Any?>
            reference.set(reference.reference as KeyValueStore, true)
        }
        registerTask()
        return true
    }

    /**
     * completeEdit runs with the caller's success value only while this is the current editor;
     * closed is set either way, so the editor cannot be committed twice.
     */
    fun commitEdit(success: Boolean) {
        val cache = tertiary as DiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            if ((this.primary as CacheEntry).currentEditor == this) {
                DiskCache.completeEdit(cache, this, success)
            }
            this.closed = true
        }
    }

    /**
     * Runs a PendingTask only when closed is set and then clears the flag, so the task runs at
     * most once each time the flag is set.
     */
    fun clearPendingTask() {
        if (!closed) {
            return
        }
        (tertiary as TaskRunner).run(PendingTask(11, this))
        closed = false
    }

    /**
     * Completes the edit as successful only while this is still the current editor, then marks the
     * editor closed so further calls throw.
     */
    fun commit() {
        val cache = tertiary as JournalDiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("Check failed.")
            }
            if ((this.primary as JournalEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            this.closed = true
        }
    }

    /**
     * Takes no lock itself. If this is the current editor, the edit is aborted when the cache's
     * file system is civilized; otherwise the entry is marked as a zombie and the edit stays in
     * place.
     */
    fun detach() {
        val entry = primary as JournalEntry
        if (entry.currentEditor == this) {
            val cache = tertiary as JournalDiskCache
            if (cache.civilizedFileSystem) {
                cache.completeEdit(this, false)
                return
            }
            entry.zombie = true
        }
    }

    /**
     * Other types set closed and return the delegate's output directly. A text track gets a
     * wrapper created on first request and reused afterwards, so the delegate's track() runs at
     * most once per text id.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        val array = tertiary as SparseArray<Any>
        val delegate = primary as ExtractorOutput
        // Only text tracks (type 3) are wrapped.
        if (type != 3) {
            closed = true
            return delegate.track(id, type)
        }
        val existing = array.get(id) as SubtitleTrackOutput?
        if (existing != null) {
            return existing
        }
        val created = SubtitleTrackOutput(delegate.track(id, type), secondary as SubtitleParserFactory)
        array.put(id, created)
        return created
    }

    /**
     * Forwards the seek map to the wrapped listener unchanged.
     */
    override fun onSeekMap(seekMap: LegacySeekMap) {
        (primary as SourceListener).onSeekMap(seekMap)
    }

    /**
     * Builds one AudioTrackInfo per track in the group, sharing a single ChannelCountCheck and
     * passing closed and each track's format support. The backing array starts at 4 slots and is
     * copied only when expandedCapacity returns more than the current length. rendererIndex must
     * be a valid index into the int array.
     */
    override fun createTrackInfos(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): TrackInfoList {
        val parameters = secondary as SelectionParameters
        val channelCheck = ChannelCountCheck(primary as TrackSelector, parameters)
        val mixedMimeTypeSupport = (tertiary as IntArray)[rendererIndex]
        CommonUtils.checkNonnegative(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var size = 0
        var trackIndex = 0
        while (trackIndex < trackGroup.length) {
            val info = AudioTrackInfo(
                rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], closed, channelCheck
            )
            val length = elements.size
            val newSize = size + 1
            val capacity = CapacityUtil.expandedCapacity(length, newSize)
            if (capacity > length) {
                elements = Arrays.copyOf(elements, capacity)
            }
            elements[size] = info
            trackIndex++
            size = newSize
        }
        return ListFactory.fromArray(size, elements)
    }

    /**
     * Unlike track(), types 3 and 5 both leave closed unchanged, so only other types turn on error
     * suppression in finishTracks. Only type 3 is wrapped and cached by id.
     */
    override fun createTrack(id: Int, type: Int): LegacyTrackOutput {
        val delegate = primary as SourceListener
        if (type != 3 && type != 5) {
            closed = true
        }
        if (type != 3) {
            return delegate.createTrack(id, type)
        }
        val array = tertiary as SparseArray<Any>
        val existing = array.get(id) as LegacySubtitleTrackOutput?
        if (existing != null) {
            return existing
        }
        val created = LegacySubtitleTrackOutput(delegate.createTrack(id, 3), secondary as LegacySubtitleParserFactory)
        array.put(id, created)
        return created
    }

    /**
     * Forwards first, then sets suppressParsingErrors on every cached legacy subtitle wrapper when
     * createTrack saw a type other than 3 or 5.
     */
    override fun finishTracks() {
        (primary as SourceListener).finishTracks()
        if (closed) {
            val array = tertiary as SparseArray<Any>
            for (i in 0 until array.size()) {
                (array.valueAt(i) as LegacySubtitleTrackOutput).suppressParsingErrors = true
            }
        }
    }
}
