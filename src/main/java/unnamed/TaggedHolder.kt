/*
 * Holds two untyped slots, `first` and `second`, plus a `type` tag, and reuses that pair to back
 * many unrelated roles: ad-renderer event commands, banner and session callbacks, SQL query
 * arguments, WebVTT parsing, MPEG-TS program tables, Reed–Solomon encoding, view-to-window
 * matrices and messaging intent delivery. Each constructor fills the slots for one role. Each
 * method casts the slots to the types that role needs, so a method called on a holder built for a
 * different role fails with a ClassCastException. The ad commands share one shape: log through
 * logTask, reach the AdController stored in the DualHolder in `first`, start the work (often as a
 * coroutine on the main dispatcher), then invoke the Completion without waiting. A few static
 * helpers in the companion object serve those commands and the messaging path.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler
import io.bidmachine.TrackEventType
import io.bidmachine.UserAgentManager
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * One class implements every listed interface. An override is meaningful only on an instance whose
 * constructor stored the types that override casts `first` and `second` to.
 */
class TaggedHolder : AdLoader, SectionReader,
    ConfigUpdateListenerRegistration, ParserFactory, SubtitleParser,
    SqlQuery, RequestCallbacks, ValueProvider, AdActionListener,
    SuccessListener, ErrorCallback, NetworkAdapter, WindowMatrixCalculator {

    /**
     * Set by every constructor. Several constructors fix it (0, 5, 6, 13, 15, 16, 17, 19, 23, 26);
     * the others take it from the caller. Within this class only the primary constructor and
     * onReturnedToApplication branch on it.
     */
    @JvmField
    public val type: Int

    /**
     * Primary slot. Methods cast it to whatever their role expects: a DualHolder for ad commands,
     * an AdRef for banner callbacks, a ByteReader for parse(), a GaloisField for encode(), and so
     * on. release() clears it.
     */
    @JvmField
    public var first: Any? = null

    /**
     * Secondary slot, cast per role in the same way as `first`. The ad commands read it as the
     * source string that logTask prints and the URL callbacks receive.
     */
    @JvmField
    public var second: Any? = null

    /**
     * Preallocates the slot contents for a few known tags. Any tag without its own branch gets the
     * IntArray(2) plus matrix scratch that transformToWindow and preTranslate expect.
     */
    public constructor(type: Int) {
        this.type = type

        when (type) {
            7 -> {
                first = Any()
                // Bounded queue holding 128 * 4 = 512 entries, paired with a plain object in
                // `first`.
                second = ArrayBlockingQueue<Any>(128 * 4)
            }
            10 -> {
                // Two independent sparse int maps. clearCounts() resets only the one in `first`.
                first = SparseIntArray()
                second = SparseIntArray()
            }
            21 -> {
                // Reader and CSS parser that parse() reuses on every call, so one instance must
                // not parse two inputs at the same time.
                first = ByteReader()
                second = CssStyleParser()
            }
            28 -> {
                // The DataOutputStream in `second` writes into the byte buffer in `first`, so
                // bytes written through `second` can be read back from `first`.
                val byteArrayOutputStream = ByteArrayOutputStream(128 * 4)

                first = byteArrayOutputStream
                second = DataOutputStream(byteArrayOutputStream)
            }
            else -> {
                // `first` receives View.getLocationInWindow output. `second` is the scratch that
                // preTranslate and transformToWindow cast to FloatArray.
                first = IntArray(2)
                second = MatrixOps.create()
            }
        }
    }

    /**
     * Leaves both slots null. The marker argument is not read.
     */
    public constructor(type: Int, marker: Boolean) {
        this.type = type
    }

    /**
     * The marker argument is not read. Note the argument order: first, second, then type. The
     * three-argument constructor below takes type, second, first.
     */
    public constructor(firstValue: Any?, secondValue: Any?, marker: Boolean, type: Int) {
        this.type = type

        first = firstValue
        second = secondValue
    }

    /**
     * Type 26 is the adapter role. adKind, isEnabled and unitId read the config in `first`;
     * timeoutMillis reads the timing in `second`.
     */
    public constructor(config: AdapterConfig, timing: AdTiming) {
        this.type = 26

        first = config
        second = timing
    }

    public constructor(source: GQx9TSypGNkjP7MztgFVLv, target: qwjw2Ii8dI4zYHJjyLeM20z) {
        this.type = 13

        first = source
        second = target
    }

    /**
     * Type 23 is the ad-command role. The holder's `second` must be an AdController and its
     * `first` a Context; `source` is printed by logTask and handed to UrlOpenCallback.
     */
    public constructor(holder: DualHolder, source: String) {
        this.type = 23

        first = holder
        second = source
    }

    /**
     * Type 17 is the SQL role. query() returns `sql`, and argCount and bindArgs use `args`, where
     * null means no arguments.
     */
    public constructor(sql: String, args: Array<Any?>?) {
        this.type = 17

        first = sql
        second = args
    }

    /**
     * Type 15 is the Reed–Solomon role. The list in `second` caches generator polynomials so that
     * index d holds the degree-d generator. It is seeded with the constant polynomial 1 for degree
     * 0, which encode() needs as its starting point.
     */
    public constructor(field: GaloisField) {
        this.type = 15

        first = field
        val generators = ArrayList<Any?>()
        second = generators
        generators.add(FieldPolynomial(field, intArrayOf(1)))
    }

    /**
     * Type 16: one empty TrackSink slot per format, filled in the same order by createTracks.
     */
    public constructor(formats: List<*>) {
        this.type = 16

        first = formats
        second = arrayOfNulls<TrackSink>(formats.size)
    }

    /**
     * Type 0 is the messaging role. processIntent reads the context and runs service calls and
     * continuations on this two-thread executor.
     */
    public constructor(context: Context?) {
        this.type = 0

        first = context
        second = TaskExecutor(2)
    }

    public constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
        this.type = 5

        first = cryptoInfo
        // Stores a new CryptoInfo.Pattern built with zero encrypted and zero skipped blocks beside
        // the given CryptoInfo.
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Type 19 is the PAT-reader role. The 4-byte BitReader is scratch that consume() refills for
     * each 4-byte program entry.
     */
    public constructor(extractor: TransportStreamExtractor?) {
        this.type = 19

        second = extractor
        first = BitReader(ByteArray(4), 4, 4, '\u0000')
    }

    /**
     * Type 6 is the extension-loader role. The AtomicBoolean is both the lock and the "extension
     * not found" flag used by createExtension.
     */
    public constructor(kn: ExtensionLoader?) {
        this.type = 6

        first = kn
        second = AtomicBoolean(false)
    }

    /**
     * Argument order is type, second, first; swapping the last two stores the values in the wrong
     * slots.
     */
    public constructor(type: Int, secondValue: Any?, firstValue: Any?) {
        this.type = type
        second = secondValue
        first = firstValue
    }

    private fun noop() {}

    override fun onSuccess(result: Any?) {
        val value = result as String?
    }

    /**
     * A null error is replaced with a generic TrackError. The list in `first` and the tracking
     * data in `second` are then passed, with the Error action value, to
     * io.bidmachine.dJ8ciKQ9yCZjdCYXaN.RibJOmfXZOv1zDUST1rH54YoLW.
     */
    override fun onError(error: Any?) {
        val js8r = error as TrackError?
        val js8r1 = js8r ?: TrackError.create("Failed to track URL")

        io.bidmachine.dJ8ciKQ9yCZjdCYXaN.RibJOmfXZOv1zDUST1rH54YoLW(
            first as List<*>?,
            second as EventTrackingData?,
            TrackEventType.Error.getActionValue(),
            js8r1
        )
    }

    /**
     * The banner is held through a WeakReference. Once the view has been collected this and the
     * sibling visibility callbacks do nothing. Hiding pauses the banner timer.
     */
    override fun onHidden() {
        val adView =
            ((first as AdRef).reference as WeakReference<*>).get() as BannerAdView?

        adView?.timer?.pause()
    }

    /**
     * Leaving the application pauses the timer, in the same way as onHidden.
     */
    override fun onLeftApplication() {
        val adView =
            ((first as AdRef).reference as WeakReference<*>).get() as BannerAdView?

        adView?.timer?.pause()
    }

    /**
     * Becoming visible resumes the timer paused by onHidden or onLeftApplication.
     */
    override fun onVisible() {
        val adView =
            ((first as AdRef).reference as WeakReference<*>).get() as BannerAdView?

        adView?.timer?.resume()
    }

    /**
     * Resumes the timer only for type 22 holders; on other tags the return to the application is
     * ignored.
     */
    override fun onReturnedToApplication() {
        when (type) {
            22 -> {
                val adView =
                    ((first as AdRef).reference as WeakReference<*>).get() as BannerAdView?

                adView?.timer?.resume()
            }
        }
    }

    override fun adKind(): AdKind {
        // Maps the config's raw kind value through AdKind.fromValue.
        return AdKind.fromValue((first as AdapterConfig).kind)
    }

    /**
     * Builds a new EventUploader on every call. The provider in `second` is asked for its
     * EventStore each time, so any caching depends on that provider.
     */
    override fun get(): Any {
        val context = (first as ContextHolder).value as Context
        val store = (second as InstanceProvider).get() as EventStore

        return EventUploader(context, store)
    }

    override fun cueReplacementMode(): Int {
        // A constant 2 for every instance.
        return 2
    }

    override fun argCount(): Int {
        // A null argument array counts as zero arguments.
        val objs = second as Array<Any?>?

        return objs?.size ?: 0
    }

    override fun bindArgs(program: SqlProgram) {
        // Passes the possibly null argument array straight to SqlBinder.
        SqlBinder.bind(program, second as Array<Any?>?)
    }

    /**
     * Removes this registration's listener from the realtime handler's listener set.
     */
    override fun remove() {
        val handler = second as ConfigRealtimeHandler
        val listener = first as ConfigUpdateListener

        // Locks the handler itself, so the removal is serialized with any other code that
        // synchronizes on the same handler.
        synchronized(handler) {
            handler.listeners.remove(listener)
        }
    }

    override fun query(): String {
        return (first as String)
    }

    override fun timeoutMillis(): Long {
        return (second as AdTiming).timeout
    }

    override fun isEnabled(): Boolean {
        // The config stores a disabled flag, so enabled is its negation.
        return !(first as AdapterConfig).disabled
    }

    override fun unitId(): String {
        return ((first as AdapterConfig).info as AdInfo).unitId
    }

    /**
     * Resets `fs` to identity first, because transformToWindow only multiplies into the matrix and
     * would otherwise build on stale contents.
     */
    override fun calculateWindowMatrix(view: View, fs: FloatArray) {
        MatrixOps.reset(fs)

        transformToWindow(view, fs)
    }

    /**
     * Recurses to the topmost View ancestor first, so the outer transforms go into `fs` before the
     * inner ones. Each step undoes the parent's scroll, then translates by the view's left/top,
     * then applies the view's own matrix. Example with no scroll and no view matrices: the root
     * sits at window (100, 50) and its child at left 10, top 20. The child's origin then maps to
     * (110, 70).
     */
    public fun transformToWindow(view: View, fs: FloatArray) {
        val parent = view.parent

        if (parent is View) {
            transformToWindow(parent, fs)

            preTranslate(
                fs,
                -view.scrollX.toFloat(),
                -view.scrollY.toFloat()
            )
            preTranslate(
                fs,
                view.left.toFloat(),
                view.top.toFloat()
            )
        } else {
            // At the top of the chain the window position comes from getLocationInWindow, written
            // into the shared IntArray(2) in `first`.
            val iss = first as IntArray

            view.getLocationInWindow(iss)

            val offsetX = -view.scrollX.toFloat()
            val offsetY = -view.scrollY.toFloat()

            preTranslate(fs, offsetX, offsetY)

            val offsetX1 = iss[0].toFloat()
            val offsetY1 = iss[1].toFloat()

            preTranslate(fs, offsetX1, offsetY1)
        }

        // The view's own transform (rotation, scale, translation properties) is applied after its
        // position offsets. An identity matrix is skipped.
        val m = view.matrix

        if (!m.isIdentity) {
            // Uses the same scratch array as preTranslate. This is fine only because the two calls
            // never overlap here, but it means one holder must not compute matrices on two threads
            // at once.
            val temp = second as FloatArray

            MatrixConversions.setFrom(temp, m)

            MatrixMath.multiply(fs, temp)
        }
    }

    /**
     * Turns the scratch array in `second` into a pure translation by (x, y) and multiplies it into
     * `fs`. The scratch is overwritten on every call.
     */
    public fun preTranslate(fs: FloatArray, x: Float, y: Float) {
        val temp = second as FloatArray

        MatrixOps.reset(temp)

        MatrixOps.translate(temp, x, y)

        MatrixMath.multiply(fs, temp)
    }

    public fun clearCounts() {
        (first as SparseIntArray)
            .clear()
    }

    /**
     * Drops both references, after which any method that casts the slots fails.
     */
    public fun release() {
        first = null
        second = null
    }

    /**
     * Loads the extension constructor while holding the lock on the AtomicBoolean. A
     * ClassNotFoundException sets the flag, so every later call skips loading and returns null.
     * Any other loading failure is rethrown as a RuntimeException. While the flag is clear, the
     * constructor is looked up again on each call rather than cached here.
     */
    public fun createExtension(vararg objects: Any?): StreamExtractor? {
        val notFound = second as AtomicBoolean
        var cons: Constructor<*>? = null

        synchronized(notFound) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    cons = (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not on the classpath; remember that.
                    (second as AtomicBoolean)
                        .set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }

        // A null constructor means the class was missing, now or on an earlier call.
        val constructor = cons ?: return null

        // Instantiation failures are logged and turned into a null result instead of propagating.
        try {
            return constructor.newInstance(*objects) as StreamExtractor
        } catch (e: Exception) {
            ErrorLog.error(
                "Unexpected error creating extractor",
                e
            )

            return null
        }
    }

    public fun processIntent(intent: Intent): Task<*> {
        // A Base64 payload in "gcm.rawData64" is replaced by its decoded bytes under "rawData"
        // before the intent is delivered.
        val string = intent.getStringExtra("gcm.rawData64")
        var foreground = false

        if (string != null) {
            intent.putExtra("rawData", Base64.decode(string, 0))
            intent.removeExtra("gcm.rawData64")
        }

        val context = first as Context
        val executor = second as TaskExecutor

        // Binding is used on Android O and later, when the app also targets SDK 26 or higher.
        val needsBinding =
            PlatformVersion.isAtLeastO() && context.applicationInfo.targetSdkVersion >= 26

        // When bit 0x10000000 is set in the intent flags, the intent is treated as foreground.
        if ((intent.flags and 0x10000000) != 0) {
            foreground = true
        }

        // Only background intents under the binding condition go through bindToService with
        // foreground false. All others are started through ServiceStartCall on the executor, and
        // the result is handed to StartResultContinuation.
        if (needsBinding && !foreground) {
            return bindToService(
                context,
                intent,
                foreground
            )
        }

        return Tasks.call(
            executor,
            ServiceStartCall(2, context, intent)
        ).continueWithTask(
            executor,
            StartResultContinuation(foreground, context, intent)
        )
    }

    companion object {
        /**
         * Created lazily by bindToService and kept for the whole process.
         */
        @JvmField
        public var serviceConnection: AppServiceConnection? = null

        /**
         * Guards the creation of serviceConnection.
         */
        @JvmField
        public val lock: Any = Any()

        /**
         * Counts how many times a row of widthSize items is completed while placing count items.
         * Examples: (5, 2) returns 2, because the fifth item starts a third row that is not
         * counted; (3, 1) returns 3. After the loop, one more is added only when lineSize + 1 >
         * widthSize.
         */
        @JvmStatic
        public fun countRows(count: Int, widthSize: Int): Int {
            var lineSize = 0
            var iterations = 0

            for (index in 0 until count) {
                lineSize++

                when {
                    lineSize == widthSize -> {
                        iterations++

                        lineSize = 0
                    }
                    // Reached only when widthSize is below 1: each item then overflows the row,
                    // and a new row starts holding that item.
                    lineSize > widthSize -> {
                        iterations++

                        lineSize = 1
                    }
                }
            }

            return if (lineSize + 1 > widthSize) iterations + 1 else iterations
        }

        @JvmStatic
        public fun bindToService(context: Context, intent: Intent, z: Boolean): Task<*> {
            when {
                Log.isLoggable("FirebaseMessaging", Log.DEBUG) -> {
                    Log.d("FirebaseMessaging", "Binding to service")
                }
            }

            // Done under `lock`, so concurrent callers cannot create two connections.
            val e = synchronized(lock) {
                if (serviceConnection == null) {
                    serviceConnection = AppServiceConnection(context)
                }

                serviceConnection!!
            }

            when {
                z -> {
                    when {
                        // Without wake-lock permission the intent is sent as is, and no completion
                        // listener is attached.
                        SharedRegistry.getInstance()
                            .hasWakeLockPermission(context) -> {
                            val syncObject = WakeLocks.syncObject

                            // Wake-lock initialization, the intent marking and the acquire happen
                            // together under WakeLocks.syncObject.
                            synchronized(syncObject) {
                                WakeLocks.initWakeLock(context)
                                // Reads the old marker before overwriting it. An intent that
                                // already carried the wakeful flag does not acquire a second time.
                                val booleanExtra = intent.getBooleanExtra(
                                    "com.google.firebase.iid.WakeLockHolder.wakefulintent", false
                                )

                                intent.putExtra(
                                    "com.google.firebase.iid.WakeLockHolder.wakefulintent", true
                                )

                                when {
                                    !booleanExtra -> {
                                        WakeLocks.wakeLock.acquire()
                                    }
                                }

                                // TaskCompleteCallback(15, intent) is attached to the send result
                                // for the marked intent.
                                e.sendIntent(intent)
                                    .addOnCompleteListener(
                                        TaskCompleteCallback(15, intent)
                                    )
                            }
                        }
                        else -> {
                            e.sendIntent(intent)
                        }
                    }

                    return Tasks.forResult(-1)
                }
                else -> {
                    return e.sendIntent(intent)
                        .continueWith(
                            TaskExecutor(2),
                            ResultContinuation(3)
                        )
                }
            }
        }

        @JvmStatic
        public fun findClickPoint(list: List<*>?): ClickPoint? {
            when {
                list != null -> {
                    return list.filterIsInstance<ClickPoint>()
                        .firstOrNull()
                }
                else -> return null
            }
        }

        @JvmStatic
        public fun logDebug(lambda: () -> Any?) {
            if (!SdkLogger.enabled) {
                return
            }

            SdkLogger.log(
                "Event",
                lambda.invoke() as String?,
                true
            )
        }

        @JvmStatic
        public fun logInvalid(
            task: Int,
            event: AdEvent,
            key: String,
        ) {
            if (!SdkLogger.enabled) {
                return
            }

            logDebug(ParamMessage(event, key, task, 2))
        }

        @JvmStatic
        public fun resolveValue(lmc: Any?, list: List<*>?): String? {
            val text = lmc?.toString()

            // Falls back to the first list entry when the value itself is missing or blank.
            return if ((text == null || text.isBlank()) && list != null && !list.isEmpty()) {
                list[0]!!.toString()
            } else {
                text
            }
        }
    }

    /**
     * Parses `layout` as ';'-separated name=value constraints into ElementLayoutParams. It then
     * finds the element in the main elements or, failing that, in the overlays. It applies the
     * params immediately, or animates them when `transition` holds a ResizeTransition. A null or
     * blank layout restores the element's default params. A missing element or view, or params
     * equal to the current ones, just completes the callback.
     */
    public fun changeLayout(
        task: Int,
        event: AdEvent,
        elementId: String,
        layout: String?,
        transition: DualHolder?,
        callback: Completion
    ) {
        val layoutValue = layout?.toString()
        var params: ElementLayoutParams?

        if (layoutValue != null && !layoutValue.isBlank()) {
            if (layoutValue.isBlank()) {
                params = null
            } else {
                var width = 0.0f
                var height = 0.0f
                var widthMultiplier = 0.0f
                var heightMultiplier = 0.0f
                var leftAnchor: LayoutAnchor? = null
                var topAnchor: LayoutAnchor? = null
                var rightAnchor: LayoutAnchor? = null
                var bottomAnchor: LayoutAnchor? = null
                var centerXAnchor: LayoutAnchor? = null
                var centerYAnchor: LayoutAnchor? = null
                var leftOffset = 0.0f
                var topOffset = 0.0f
                var rightOffset = 0.0f
                var bottomOffset = 0.0f
                var centerXOffset = 0.0f
                var centerYOffset = 0.0f

                // Constraints are applied in order. A repeated name overwrites the earlier one.
                for (constraint in layoutValue.split(';')) {
                    val pair = ValueParsers.splitPair(constraint, '=')

                    // Segments without '=' are logged and skipped; the rest of the layout is still
                    // parsed.
                    if (pair == null) {
                        SdkLogger.log("ElementLayoutParamsParser", "Invalid constraint - %s", true, constraint)
                        continue
                    }

                    val name = (pair.first as String).lowercase(Locale.ROOT).trim()
                    val value = pair.second as String

                    if (name.isBlank() || value.isBlank()) {
                        SdkLogger.log("ElementLayoutParamsParser", "Invalid constraint params - %s", true, constraint)
                        continue
                    }

                    // A plain number is used directly as the offset, with multiplier 0 and no
                    // anchor target.
                    var offset: Float? = ValueParsers.parseFloat(value)
                    var multiplier: Float
                    var targetId: Any?
                    var targetSide: Any?

                    if (offset == null) {
                        // Splits an expression such as "parent.top+10*0.5" before each operator.
                        val operators = arrayOf('+', '-', '*')
                        val tokens = ArrayList<String>()
                        var tokenStart = 0

                        // Each operator starts a new token. Example: "parent.top+10*0.5" yields
                        // "parent.top", "+10" and "*0.5". An operator at index 0 first adds an
                        // empty token, which the loop below ignores.
                        value.forEachIndexed { index, c ->
                            if (operators.contains(c)) {
                                tokens.add(value.substring(tokenStart, index))

                                if (index > tokenStart) {
                                    tokenStart = index
                                }
                            }
                        }

                        tokens.add(value.substring(tokenStart, value.length))
                        multiplier = 0.0f
                        targetId = null
                        targetSide = null

                        for (token in tokens) {
                            if (token.startsWith('*')) {
                                // A '*' token sets the multiplier. An unparsable factor gives 0.
                                multiplier = ValueParsers.parseFloat(token.substring(1, token.length)) ?: 0.0f
                                continue
                            }

                            if (!token.startsWith('+') && !token.startsWith('-')) {
                                // A token without a sign is read as "id.side". Example:
                                // "parent.top" gives target id "parent" and side "top". A token
                                // without '.' is ignored.
                                if (token.contains('.')) {
                                    val target = ValueParsers.splitPair(token, '.')

                                    if (target != null) {
                                        targetId = target.first
                                        targetSide = target.second
                                    }
                                }
                                continue
                            }

                            // The whole signed token, sign included, is parsed as the offset. A
                            // later +/- token replaces an earlier one. A parse failure leaves
                            // null, which becomes 0 below.
                            offset = ValueParsers.parseFloat(token.substring(0, token.length))
                        }
                    } else {
                        multiplier = 0.0f
                        targetId = null
                        targetSide = null
                    }

                    if (offset == null) {
                        offset = 0.0f
                    }

                    // Width and height keep the offset as a size together with the multiplier. The
                    // edge and centre names build an anchor from side and id, and use the offset
                    // as a margin. The name was lowercased, so "CenterX" matches "centerx".
                    when (name) {
                        "bottom" -> {
                            bottomAnchor = LayoutAnchors.create(targetSide as String?, targetId as String?)
                            bottomOffset = offset
                        }
                        "height" -> {
                            height = offset
                            heightMultiplier = multiplier
                        }
                        "top" -> {
                            topAnchor = LayoutAnchors.create(targetSide as String?, targetId as String?)
                            topOffset = offset
                        }
                        "left" -> {
                            leftAnchor = LayoutAnchors.create(targetSide as String?, targetId as String?)
                            leftOffset = offset
                        }
                        "right" -> {
                            rightAnchor = LayoutAnchors.create(targetSide as String?, targetId as String?)
                            rightOffset = offset
                        }
                        "width" -> {
                            width = offset
                            widthMultiplier = multiplier
                        }
                        "centerx" -> {
                            centerXAnchor = LayoutAnchors.create(targetSide as String?, targetId as String?)
                            centerXOffset = offset
                        }
                        "centery" -> {
                            centerYAnchor = LayoutAnchors.create(targetSide as String?, targetId as String?)
                            centerYOffset = offset
                        }
                        else -> {
                            // Unknown names are logged and otherwise ignored.
                            SdkLogger.log("ElementLayoutParamsParser", "Unsupported SourceAnchor - %s", true, name)
                        }
                    }
                }

                params = ElementLayoutParams(
                    width, height, widthMultiplier, heightMultiplier,
                    leftAnchor, topAnchor, rightAnchor, bottomAnchor, centerXAnchor, centerYAnchor,
                    leftOffset, topOffset, rightOffset, bottomOffset, centerXOffset, centerYOffset, 0
                )
            }

            // Params that are null at this point complete the callback after logging the value,
            // and no layout change is made.
            if (params == null) {
                logDebug(ValueMessage(layoutValue, 20))
                callback.invoke()
                return
            }
        } else {
            params = null
        }

        logTask(task, event, PairMessage(elementId, layoutValue, 0))

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController
        var list = controller.elements
        // The list the element was found in is kept, because ApplyLayoutAction receives that same
        // list.
        var element = AdController.findElement(elementId, list)

        if (element == null) {
            list = controller.overlayElements
            element = AdController.findElement(elementId, list)
        }

        if (element == null) {
            callback.invoke()
            return
        }

        val animationHost = controller.animationHost()
        // Wraps the root layout's layoutListener together with its onLayoutChanged method
        // reference. This is handed to LayoutUpdateAction along with the callback.
        val layoutChangedCallback =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.YeKiUM2RC4DzxZlVQuGubUfLNFK(
                0,
                controller.rootLayout().layoutListener,
                LayoutChangeListener::class.java,
                "onLayoutChanged",
                "onLayoutChanged()V",
                0,
                13
            )
        val viewElement = element as ViewElement
        val view = viewElement.view()

        if (view == null) {
            callback.invoke()
            return
        }

        if (params == null) {
            // A blank or absent layout restores the spec's default layout params.
            params = viewElement.spec.defaultLayoutParams
        }

        // Unchanged params skip the relayout and any animation.
        if (params == viewElement.currentLayoutParams) {
            callback.invoke()
            return
        }

        val applyLayout = ApplyLayoutAction(10, params, viewElement, list)
        val animator = animationHost.animator
        val updateLayout = LayoutUpdateAction(3, applyLayout, view, callback, layoutChangedCallback)

        // Cancels any animation already running on the view before the new layout is applied or
        // animated, so two animations do not fight over the view.
        animator.cancel(view)

        if (transition == null) {
            updateLayout.invoke()
            return
        }

        val spec = transition.first as AnimationSpec
        val transitions = transition.second as ArrayList<*>
        // Only a ResizeTransition selects the animated path. A transition list without one applies
        // the layout at once.
        val layoutTransition = transitions.firstOrNull { (it as ElementTransition?) is ResizeTransition }

        if ((layoutTransition as ElementTransition?) == null) {
            updateLayout.invoke()
            return
        }

        // LayoutAnimationBlock runs on the animator's own scope and dispatcher and receives both
        // the update and apply actions.
        CoroutineLauncher.launch(
            animator.scope as AdScope,
            animator.dispatcher as kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H,
            null,
            LayoutAnimationBlock(view, animator, spec, transitions, updateLayout, applyLayout, null),
            2
        )
    }

    public fun skip(task: Int, event: AdEvent, transition: DualHolder?, callback: Completion) {
        // Notifies every Skippable main element, overlay, tracker and the root layout through
        // posts to the main thread, with distinct codes 12 to 15. It then hands the skip to the
        // controller's listener, or completes the callback when there is none.
        logTask(task, event, null)

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController

        // The loops iterate CopyOnWriteArrayList snapshots, so elements added or removed during
        // the loop do not disturb it.
        for (element in controller.elements as CopyOnWriteArrayList<AdElement>) {
            var target: Any? = null

            try {
                // Class.cast throws for objects that do not implement Skippable, so the catch
                // serves as the type test. A null element casts to null and is skipped.
                target = Skippable::class.java.cast(element)
            } catch (e: Throwable) {
                // Not skippable.
            }

            if (target != null) {
                MainThread.post(NotifyAction(12, target))
            }
        }

        for (element in controller.overlayElements as CopyOnWriteArrayList<AdElement>) {
            var target: Any? = null

            try {
                target = Skippable::class.java.cast(element)
            } catch (e: Throwable) {
                // Not skippable.
            }

            if (target != null) {
                MainThread.post(NotifyAction(13, target))
            }
        }

        for (tracker in controller.trackers as CopyOnWriteArrayList<AdTracker>) {
            var target: Any? = null

            try {
                target = Skippable::class.java.cast(tracker)
            } catch (e: Throwable) {
                // Not skippable.
            }

            if (target != null) {
                MainThread.post(NotifyAction(14, target))
            }
        }

        val rootLayout = controller.rootLayout()
        var target: Any? = null

        try {
            target = Skippable::class.java.cast(rootLayout)
        } catch (e: Throwable) {
            // Not skippable.
        }

        if (target != null) {
            MainThread.post(NotifyAction(15, target))
        }

        val listener = controller.listener

        if (listener != null) {
            // With a listener present, completing the callback becomes the listener's job.
            listener.onSkip(transition, callback)
        } else {
            callback.invoke()
        }
    }

    public fun close(task: Int, event: AdEvent, transition: DualHolder?, callback: Completion) {
        // Mirrors skip for CloseAware objects, with codes 5 to 8, and ends with the listener's
        // onClose.
        logTask(task, event, null)

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController

        for (element in controller.elements as CopyOnWriteArrayList<AdElement>) {
            var target: Any? = null

            try {
                target = CloseAware::class.java.cast(element)
            } catch (e: Throwable) {
                // Not interested in closing.
            }

            if (target != null) {
                MainThread.post(NotifyAction(5, target))
            }
        }

        for (element in controller.overlayElements as CopyOnWriteArrayList<AdElement>) {
            var target: Any? = null

            try {
                target = CloseAware::class.java.cast(element)
            } catch (e: Throwable) {
                // Not interested in closing.
            }

            if (target != null) {
                MainThread.post(NotifyAction(6, target))
            }
        }

        for (tracker in controller.trackers as CopyOnWriteArrayList<AdTracker>) {
            var target: Any? = null

            try {
                target = CloseAware::class.java.cast(tracker)
            } catch (e: Throwable) {
                // Not interested in closing.
            }

            if (target != null) {
                MainThread.post(NotifyAction(7, target))
            }
        }

        val rootLayout = controller.rootLayout()
        var target: Any? = null

        try {
            target = CloseAware::class.java.cast(rootLayout)
        } catch (e: Throwable) {
            // Not interested in closing.
        }

        if (target != null) {
            MainThread.post(NotifyAction(8, target))
        }

        val listener = controller.listener

        if (listener != null) {
            listener.onClose(transition, callback)
        } else {
            callback.invoke()
        }
    }

    override fun onRequestCancelled(listener: RequestListener?) {
        // Removes the cancelled listener before notifying, so it is not told about its own
        // cancellation.
        val coordinator = second as RequestCoordinator

        (coordinator.listeners as CopyOnWriteArrayList<Any?>).remove(listener)
        coordinator.notifyListeners()
    }

    override fun onRequestCompleted(listener: RequestListener?, uri: Uri, status: RequestStatus) {
        val coordinator = second as RequestCoordinator
        val state = coordinator.result as RequestResultState

        // Status and URI are stored before handleUri and the notification run, so both see the
        // final result.
        state.status = status
        state.uri = uri
        RequestCoordinator.handleUri(coordinator, first as Context?, uri)
        (coordinator.listeners as CopyOnWriteArrayList<Any?>).remove(listener)
        coordinator.notifyListeners()
    }

    override fun requestAd(request: AdRequest?, params: HashMap<*, *>?, listener: AdLoadListener?) {
        // The task is posted with zero delay on AdScheduler.handler only when `first` is non-null.
        // Otherwise it is dropped and the listener is not called.
        val task = AdRequestTask(19, this, listener, params)

        if ((first as AdScheduler?) != null) {
            AdScheduler.handler.postDelayed(task, 0L)
        }
    }

    override fun requestBid(markup: String?, extra: String?, request: AdRequest?, listener: AdLoadListener?) {
        // The request methods differ only in the task they post: mode 0 for a bid, 2 for
        // interstitial and 1 for rewarded.
        val task = AdLoadTask(this, listener, request, 0)

        if ((first as AdScheduler?) != null) {
            AdScheduler.handler.postDelayed(task, 0L)
        }
    }

    override fun requestInterstitial(request: AdRequest?, params: HashMap<*, *>?, listener: AdLoadListener?) {
        val task = AdLoadTask(this, listener, request, 2)

        if ((first as AdScheduler?) != null) {
            AdScheduler.handler.postDelayed(task, 0L)
        }
    }

    override fun requestRewarded(request: AdRequest?, params: HashMap<*, *>?, listener: AdLoadListener?) {
        val task = AdLoadTask(this, listener, request, 1)

        if ((first as AdScheduler?) != null) {
            AdScheduler.handler.postDelayed(task, 0L)
        }
    }

    override fun reportBanner(markup: String?, extra: String?, request: AdRequest, listener: AdLoadListener) {
        // Reports a banner load at once and uses `second` as the payload string.
        listener.onLoaded(AdFormat.Banner, request.id, second as String?)
    }

    override fun createParser(playlist: PlaylistSpec?, media: MediaSpec?): StreamParser {
        // Wraps the parser created by the delegate factory in `first`, using the list in `second`
        // as the FilteringParser's list.
        return FilteringParser(
            9,
            (first as ParserFactory).createParser(playlist, media),
            second as List<*>?
        )
    }

    override fun createParser(): StreamParser {
        return FilteringParser(
            9,
            (first as ParserFactory).createParser(),
            second as List<*>?
        )
    }

    override fun onAttached() {}

    override fun onDetached() {}

    override fun onAdClicked(target: ClickTarget?, point: ClickPoint?) {
        // compareAndSet lets only the first click on this state dispatch event 9. Logging and
        // ClickAction run on every click.
        val adView =
            ((first as AdRef).reference as WeakReference<*>).get() as BannerAdView?

        if (adView != null) {
            val state = adView.state

            if ((state.clicked as AtomicBoolean).compareAndSet(false, true)) {
                state.dispatch(9)
            }

            SdkLogger.log(adView.tag, "notifyAdClicked", false)
            UiRunner.run(ClickAction(2, adView, target, point))
        }
    }

    /**
     * Parses a WebVTT payload. It validates the header, skips the header block, then reads the
     * input block by block. Style blocks add CSS rules to definedStyles, comment blocks are
     * skipped, and cue blocks are parsed with the styles collected so far. At end of input all
     * cues are emitted in one CueSubtitle.
     */
    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        options: OutputOptions,
        output: CuesConsumer
    ) {
        val input = first as ByteReader

        // The reader's limit is offset + length. Example: offset 10, length 100 reads bytes 10 to
        // 109 only.
        input.reset(data, offset + length)
        input.setPosition(offset)

        val definedStyles = ArrayList<CssStyle>()

        try {
            // A bad header is passed to ParseErrors.rethrow, and parsing stops.
            WebvttHeader.validate(input)
        } catch (e: ParseFailure) {
            ParseErrors.rethrow(e)
            return
        }

        // Skips the rest of the header block.
        while (!TextUtils.isEmpty(input.readLine(TextCharsets.DEFAULT))) {
        }

        val cues = ArrayList<CueInfo>()

        while (true) {
            // 0 = end of input, 1 = comment, 2 = style block, 3 = cue.
            var blockStart = 0
            var eventType = -1

            while (eventType == -1) {
                blockStart = input.position

                val line = input.readLine(TextCharsets.DEFAULT)

                eventType = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }

            // Rewinds to the block start so each handler below sees the block's first line again.
            input.setPosition(blockStart)

            if (eventType == 0) {
                CueOutput.emit(CueSubtitle(cues), options, output)
                return
            }

            if (eventType == 1) {
                // Comment blocks run until the next empty line.
                while (!TextUtils.isEmpty(input.readLine(TextCharsets.DEFAULT))) {
                }
                continue
            }

            if (eventType == 2) {
                // A style block found after any cue is reported through Failures.illegalArgument
                // and ends parsing.
                if (!cues.isEmpty()) {
                    Failures.illegalArgument("A style block was found after the first cue.")
                    return
                }

                // Consumes the "STYLE" line so that the CSS text starts on the next line.
                input.readLine(TextCharsets.DEFAULT)

                val cssParser = second as CssStyleParser
                val styleInput = cssParser.input
                val tokenBuilder = cssParser.tokenBuilder

                // The token builder is shared with the CSS helper calls and must start empty.
                tokenBuilder.setLength(0)

                val styleStart = input.position

                // Finds the blank line that ends the style block. The CSS reader then views the
                // same bytes from styleStart up to that point, so it cannot read into the cues.
                while (!TextUtils.isEmpty(input.readLine(TextCharsets.DEFAULT))) {
                }

                styleInput.reset(input.data, input.position)
                styleInput.setPosition(styleStart)

                val styles = ArrayList<CssStyle>()

                // Each pass parses one "::cue" rule. The loop ends at the first text that is not a
                // well-formed selector followed by '{'.
                while (true) {
                    CssStyleParser.skipWhitespaceAndComments(styleInput)

                    var selector: String?

                    if (styleInput.bytesLeft() >= 5 &&
                        "::cue" == styleInput.readString(5, TextCharsets.DEFAULT)
                    ) {
                        val position = styleInput.position
                        val token = CssStyleParser.nextToken(styleInput, tokenBuilder)

                        if (token != null) {
                            // "::cue {" gives an empty selector, which matches every cue. The
                            // reader is rewound so the '{' is read again by the check below.
                            if ("{" == token) {
                                styleInput.setPosition(position)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    // Scans to the first ')'. After the decrement `end` points at
                                    // it, so the selector is the text between the parentheses.
                                    // Example: "::cue(#intro.big)" gives "#intro.big". The
                                    // following nextToken must then return ")".
                                    var end = styleInput.position
                                    val limit = styleInput.limit
                                    var closed = false

                                    while (end < limit && !closed) {
                                        closed = styleInput.data[end].toInt().toChar() == ')'
                                        end++
                                    }

                                    end--
                                    selector = styleInput.readString(end - styleInput.position, TextCharsets.DEFAULT)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }

                                if (")" != CssStyleParser.nextToken(styleInput, tokenBuilder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }

                    if (selector == null || "{" != CssStyleParser.nextToken(styleInput, tokenBuilder)) {
                        break
                    }

                    val style = CssStyle()

                    // Resets the style. A value of -1 in the flag fields means "not set", as
                    // opposed to an explicit on or off.
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.linethrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false

                    if ("" != selector) {
                        var target: String = selector
                        val voiceStart = target.indexOf('[')

                        // A voice part such as "[voice=\"Bob\"]" is matched by VOICE_PATTERN, and
                        // group 1 becomes the voice. That part is then removed before tag, id and
                        // classes are read.
                        if (voiceStart != -1) {
                            val matcher = CssStyleParser.VOICE_PATTERN.matcher(target.substring(voiceStart))

                            if (matcher.matches()) {
                                style.targetVoice = matcher.group(1)!!
                            }

                            target = target.substring(0, voiceStart)
                        }

                        // Example: "c#intro.yellow.big" gives tag "c", id "intro" and classes
                        // {yellow, big}. "#intro" gives an empty tag and id "intro".
                        val parts = target.split(Regex("\\.")).toTypedArray()
                        val tagAndId = parts[0]
                        val idStart = tagAndId.indexOf('#')

                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart)
                            style.targetId = tagAndId.substring(idStart + 1)
                        } else {
                            style.targetTag = tagAndId
                        }

                        if (parts.size > 1) {
                            val count = parts.size

                            Conditions.check(count <= parts.size)

                            val classes = Arrays.copyOfRange(parts, 1, count)

                            style.targetClasses = HashSet(Arrays.asList(*classes))
                        }
                    }

                    var blockEnd = false
                    var token: String? = null

                    // Reads declarations until '}' or end of input. A declaration whose property
                    // or ':' is missing is dropped, and reading continues with the next token.
                    while (!blockEnd) {
                        val position = styleInput.position

                        token = CssStyleParser.nextToken(styleInput, tokenBuilder)
                        blockEnd = !(token != null && "}" != token)

                        if (blockEnd) {
                            continue
                        }

                        styleInput.setPosition(position)
                        CssStyleParser.skipWhitespaceAndComments(styleInput)

                        val property = CssStyleParser.readIdentifier(styleInput, tokenBuilder)

                        if ("" == property || ":" != CssStyleParser.nextToken(styleInput, tokenBuilder)) {
                            continue
                        }

                        CssStyleParser.skipWhitespaceAndComments(styleInput)

                        val valueBuilder = StringBuilder()
                        var valueEnd = false

                        // Joins value tokens until ';' or '}'. The reader is rewound so the
                        // terminator is read again below. Reaching end of input gives a null value
                        // and drops the declaration.
                        while (true) {
                            val value: String?

                            if (!valueEnd) {
                                val valueStart = styleInput.position
                                val part = CssStyleParser.nextToken(styleInput, tokenBuilder)

                                if (part != null) {
                                    if ("}" != part && ";" != part) {
                                        valueBuilder.append(part)
                                        continue
                                    }

                                    styleInput.setPosition(valueStart)
                                    valueEnd = true
                                    continue
                                }

                                value = null
                            } else {
                                value = valueBuilder.toString()
                            }

                            if (value != null && "" != value) {
                                val end = styleInput.position
                                val terminator = CssStyleParser.nextToken(styleInput, tokenBuilder)

                                // ';' is consumed. '}' is pushed back so the outer loop sees the
                                // end of the block. Any other token abandons the declaration.
                                if (";" != terminator) {
                                    if ("}" != terminator) {
                                        break
                                    }

                                    styleInput.setPosition(end)
                                }

                                // Unknown properties are ignored. Among the flags only positive
                                // values are recorded; for example "font-weight: normal" leaves
                                // bold at -1.
                                when (property) {
                                    "color" -> {
                                        style.fontColor = ColorParser.parseCss(value, true)
                                        style.hasFontColor = true
                                    }
                                    "background-color" -> {
                                        style.backgroundColor = ColorParser.parseCss(value, true)
                                        style.hasBackgroundColor = true
                                    }
                                    "ruby-position" -> {
                                        if ("over" == value) {
                                            style.rubyPosition = 1
                                        } else if ("under" == value) {
                                            style.rubyPosition = 2
                                        }
                                    }
                                    "text-combine-upright" -> {
                                        style.combineUpright = "all" == value || value.startsWith("digits")
                                    }
                                    "text-decoration" -> {
                                        if ("underline" == value) {
                                            style.underline = 1
                                        }
                                    }
                                    "font-family" -> {
                                        style.fontFamily = TextCase.lowercase(value)
                                    }
                                    "font-weight" -> {
                                        if ("bold" == value) {
                                            style.bold = 1
                                        }
                                    }
                                    "font-style" -> {
                                        if ("italic" == value) {
                                            style.italic = 1
                                        }
                                    }
                                    "font-size" -> {
                                        // FONT_SIZE_PATTERN splits a number and a unit. Example:
                                        // "1.5em" gives size 1.5 with unit code 2; "%" gives 3 and
                                        // "px" gives 1.
                                        val matcher = CssStyleParser.FONT_SIZE_PATTERN.matcher(TextCase.lowercase(value))

                                        if (!matcher.matches()) {
                                            WarnLog.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                        } else {
                                            val unit = matcher.group(2)!!

                                            when (unit) {
                                                "%" -> style.fontSizeUnit = 3
                                                "em" -> style.fontSizeUnit = 2
                                                "px" -> style.fontSizeUnit = 1
                                                else -> {
                                                    // A unit matched by the pattern but missing from
                                                    // this list ends parse through StateErrors.fail, and
                                                    // nothing is emitted.
                                                    StateErrors.fail()
                                                    return
                                                }
                                            }

                                            style.fontSize = matcher.group(1)!!.toFloat()
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }

                    // Only rules closed by '}' are kept. A rule cut off by the end of the block is
                    // discarded.
                    if ("}" == token) {
                        styles.add(style)
                    }
                }

                // Styles become available only to cues that come after this block.
                definedStyles.addAll(styles)
                continue
            }

            if (eventType == 3) {
                val pattern = CueParser.CUE_HEADER_PATTERN
                val charset = TextCharsets.DEFAULT
                val line = input.readLine(charset)
                var cue: CueInfo?

                if (line == null) {
                    cue = null
                } else {
                    val headerPattern = CueParser.CUE_HEADER_PATTERN
                    val matcher = headerPattern.matcher(line)

                    // A header line such as "00:00.000 --> 00:01.000" starts a cue with no
                    // identifier.
                    if (matcher.matches()) {
                        cue = CueParser.parseCue(null, matcher, input, definedStyles)
                    } else {
                        // The first line may be a cue identifier followed by the header.
                        cue = null

                        val headerLine = input.readLine(charset)

                        if (headerLine != null) {
                            val headerMatcher = headerPattern.matcher(headerLine)

                            if (headerMatcher.matches()) {
                                cue = CueParser.parseCue(line.trim { it <= ' ' }, headerMatcher, input, definedStyles)
                            }
                        }
                    }
                }

                // Blocks that match neither layout add no cue; the loop continues with the next
                // block.
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
    }

    override fun onClose(transition: DualHolder?, callback: Completion) {
        // The close work is wrapped in a CallbackWrapper. Without a controller it runs at once;
        // otherwise it runs when the exit transition on the controller's container finishes.
        val session = second as AdSession
        val controller = session.controller
        val closeAction = CloseAction(controller, session, callback)
        val wrapper = CallbackWrapper(1, closeAction)

        if (controller == null) {
            wrapper.invoke()
            return
        }

        session.transitions.play(controller.animationHost().container, transition, wrapper)
    }

    override fun onSkip(transition: DualHolder?, callback: Completion) {
        // With a previous controller on the history stack, skip goes back one step. With none it
        // falls through to a full close.
        val session = second as AdSession

        if ((session.history.peek() as AdController?) != null) {
            session.prepareBack(transition)
            session.goBack(transition, callback)
            return
        }

        onClose(transition, callback)
    }

    override fun consume(data: PacketData) {
        val extractor = second as TransportStreamExtractor
        val payloadReaders = extractor.payloadReaders
        val bitReader = first as BitReader

        // Only a program association table with the section syntax indicator set is handled.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            // Skips the rest of the section header so that the reader sits on the first program
            // entry.
            data.skipBytes(6)

            // Each entry takes 4 bytes: a 16-bit program number, 3 reserved bits and a 13-bit PID.
            // Example: 12 bytes left gives 3 entries.
            val programCount = data.bytesLeft() / 4

            for (index in 0 until programCount) {
                data.readBytes(bitReader.data, 0, 4)
                bitReader.setPosition(0)

                val programNumber = bitReader.readBits(16)

                bitReader.skipBits(3)

                // Program number 0 carries no program map PID here, so its 13 bits are skipped.
                if (programNumber == 0) {
                    bitReader.skipBits(13)
                } else {
                    val pid = bitReader.readBits(13)

                    // A PID that already has a reader is not registered again and does not raise
                    // remainingPmts.
                    if (payloadReaders.get(pid) == null) {
                        payloadReaders.put(pid, SectionPayloadAdapter(ProgramMapReader(extractor, pid)))
                        extractor.remainingPmts++
                    }
                }
            }

            // Outside mode 2 the reader for PID 0 is removed after the first table has been
            // handled.
            if (extractor.mode != 2) {
                payloadReaders.remove(0)
            }
        }
    }

    override fun onOpenPrivacySheet(request: PrivacySheetRequest?) {
        // Does nothing once the weakly held banner has been collected. Otherwise it logs and hands
        // the request to PostedAction on the UI runner.
        val adView =
            ((first as AdRef).reference as WeakReference<*>).get() as BannerAdView?

        if (adView != null) {
            SdkLogger.log(adView.tag, "onOpenPrivacySheet", false)
            UiRunner.run(PostedAction(2, adView, request))
        }
    }

    override fun onAdEvent(signal: AdSignal?) {
        (second as AdSession).handleEvent(signal)
    }

    override fun lockVisibility(transition: DualHolder?, callback: Completion) {
        val session = second as AdSession
        val state = session.state
        // Only a real false-to-true change dispatches event 14 and runs LockAction. An already
        // locked state just completes the callback.
        val changed = (state.visibilityLocked as AtomicBoolean).compareAndSet(false, true)

        if (changed) {
            state.dispatch(14)
        }

        if (!changed) {
            callback.invoke()
            return
        }

        val adView =
            (session.adRef.reference as WeakReference<*>).get() as BannerAdView?

        if (adView != null) {
            // LockAction receives the callback, so completion waits for the UI work.
            UiRunner.run(LockAction(0, adView, transition, callback))
        } else {
            callback.invoke()
        }
    }

    override fun unlockVisibility(transition: DualHolder?, callback: Completion) {
        val session = second as AdSession
        val state = session.state
        // Mirrors lockVisibility. Only a true-to-false change dispatches event 15 and starts the
        // unlock.
        val changed = (state.visibilityLocked as AtomicBoolean).compareAndSet(true, false)

        if (changed) {
            state.dispatch(15)
        }

        if (!changed) {
            callback.invoke()
            return
        }

        val adView =
            (session.adRef.reference as WeakReference<*>).get() as BannerAdView?

        if (adView != null) {
            val animator = adView.animator
            val unlockAction = UnlockAction(adView, false, callback, 0)
            val wrapper = CallbackWrapper(1, unlockAction)

            // Stops any running animation on the banner before the unlock runs or animates.
            animator.cancel(adView)

            if (transition == null) {
                wrapper.invoke()
            } else {
                // The finish lambda holds the banner weakly, so a pending animation does not keep
                // the view alive.
                val reference = WeakReference(adView)

                animator.animate(adView, false, false, transition, BoundLambda(22, reference, wrapper))
            }
        } else {
            callback.invoke()
        }
    }

    override fun withEntry(value: RegistryValue?): SharedRegistry {
        // Puts the new entry into the result of copy(), keyed by the string in `second`. The
        // registry in `first` is not itself passed to put.
        val registry = (first as SharedRegistry).copy()

        registry.put(second as String?, value)

        return registry
    }

    override fun onShow(request: AdRequest?) {}

    override fun onDestroy(request: AdRequest?) {}

    override fun initialize(
        adjuster: TimeAdjuster?,
        output: OutputTarget?,
        idGenerator: TrackIds?
    ) {
    }

    override fun onPaused() {}

    override fun onResumed() {}

    override fun onCreate(context: Context?) {}

    override fun onTerminate(context: Context?) {}

    override fun applyConfig(o: JSONObject?) {}

    public fun notifyOpenUrl(
        task: Int,
        event: AdEvent,
        lmc: String?,
        list: List<*>?,
        callback: Completion
    ) {
        val url = resolveValue(lmc, list)

        if (url != null && !url.isBlank()) {
            logTask(task, event, ValueMessage(url, 23))

            val browserManager = first as DualHolder
            val source = second as String
            val clickPoint = findClickPoint(list)
            val controller = browserManager.second as AdController

            controller.listener?.onLeftApplication()

            UrlOpener.open(
                browserManager.first as Context?,
                url,
                UrlOpenCallback(controller, source, clickPoint)
            )

            callback.invoke()

            return
        }

        logInvalid(
            task,
            event,
            "notify open url"
        )

        callback.invoke()
    }

    public fun startElement(
        task: Int,
        event: AdEvent,
        userApiKey: String,
        targetUrl: String?,
        callback: Completion
    ) {
        logTask(task, event, TextMessage(userApiKey, 1))

        val browserManager = first as DualHolder
        // Only the target URL is filled in the StartOptions; the other two option slots are null.
        val options = StartOptions(1, targetUrl?.toString(), null, null)
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        // The start runs as a coroutine on the controller's main dispatcher. The callback below is
        // invoked without waiting for it.
        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            ElementPayloadBlock(controller, userApiKey, null, options, 6),
            2
        )

        callback.invoke()
    }

    public fun openPrivacySheet(task: Int, event: AdEvent, lmc: String?, callback: Completion) {
        val value = lmc?.toString()

        when {
            value != null && !value.isBlank() -> {
                // The value is parsed first; an unparsable value is logged as invalid and nothing
                // is opened.
                val policy = PrivacySheetParser.parse(value)

                when {
                    policy == null -> {
                        logInvalid(
                            task,
                            event,
                            "value"
                        )

                        callback.invoke()

                        return
                    }
                }

                logTask(
                    task,
                    event,
                    ValueMessage(value, 25)
                )

                val browserManager = first as DualHolder
                val browser = (browserManager.second as AdController)
                    .listener

                // With no listener the parsed request is discarded, and the callback still
                // completes.
                browser?.onOpenPrivacySheet(policy)

                callback.invoke()

                return
            }
            else -> {
                logInvalid(
                    task,
                    event,
                    "value"
                )

                callback.invoke()

                return
            }
        }
    }

    public fun toggleStateGroups(task: Int, event: AdEvent, lmc: String?, callback: Completion) {
        // Example: "&promo !intro default" adds "promo" and removes "intro". A bare name such as
        // "default" has no prefix and is ignored. "!default" is also ignored, so that group cannot
        // be removed.
        val value = lmc?.toString()

        when {
            value != null && !value.isBlank() -> {
                logTask(
                    task,
                    event,
                    TextMessage(value, 2)
                )

                val browserManager = first as DualHolder
                val stateGroups = (browserManager.second as AdController)
                    .stateGroups.value as StateGroups

                // All changes are made while holding the active-groups set, so readers that lock
                // the same set see either none or all of them.
                synchronized(stateGroups.activeGroups) {
                    val names = value.split(" ")
                        .map { it.trim() }
                        .filter { !it.isBlank() }

                    // "&name" activates a group, "!name" deactivates it; "default" always stays.
                    for (name in names) {
                        val activeGroups = stateGroups.activeGroups

                        if (name.startsWith("&", false)) {
                            val group = name.substring(1)

                            if (!activeGroups.contains(group)) {
                                activeGroups.add(group)
                            }
                            continue
                        }

                        if (name.startsWith("!", false)) {
                            val group = name.substring(1)

                            if (group != "default") {
                                activeGroups.remove(group)
                            }
                        }
                    }
                }

                callback.invoke()

                return
            }
            else -> {
                logInvalid(
                    task,
                    event,
                    "state groups value"
                )

                callback.invoke()

                return
            }
        }
    }

    public fun updateProgress(
        task: Int,
        event: AdEvent,
        elementId: String,
        list: List<*>?,
        callback: Completion
    ) {
        // list[0] is the maximum and list[1] the current progress. A missing or unparsable value
        // becomes Long.MIN_VALUE and fails the range check.
        if (list != null && list.size >= 2) {
            val max = ValueParsers.parseLong(list[0])
            var current = Long.MIN_VALUE
            val maxProgress = max ?: Long.MIN_VALUE
            val parsedCurrent = ValueParsers.parseLong(list[1])

            if (parsedCurrent != null) {
                current = parsedCurrent
            }

            // Requiring max ≥ 1 keeps the percentage below from dividing by zero. Example: max
            // 2000 and current 500 give 25.0.
            if (maxProgress >= 1L && current >= 0L) {
                val browserManager = first as DualHolder
                val controller = browserManager.second as AdController
                val baseClient = controller.coroutines

                CoroutineLauncher.launch(
                    baseClient.scope(),
                    baseClient.dispatchers.main(),
                    null,
                    ProgressUpdateBlock(controller, elementId, null, maxProgress, current, current * 100.0f / maxProgress),
                    2
                )

                callback.invoke()
                return
            }

            logInvalid(task, event, "maxProgressMs, currentProgressMs")
            callback.invoke()
            return
        }

        logInvalid(task, event, "progress parameters")
        callback.invoke()
    }

    /**
     * Reed–Solomon encodes in place. The first size − ecBytes entries of toEncode are data, and
     * the last ecBytes entries are overwritten with the check symbols. Example: size 10 with
     * ecBytes 4 uses 6 data symbols and fills indexes 6 to 9.
     */
    public fun encode(ecBytes: Int, toEncode: IntArray) {
        val field = first as GaloisField

        if (ecBytes == 0) {
            Failures.illegalArgument("No error correction bytes")
            return
        }

        val dataBytes = toEncode.size - ecBytes

        if (dataBytes <= 0) {
            Failures.illegalArgument("No data bytes provided")
            return
        }

        val cachedGenerators = second as ArrayList<Any?>

        // Extends the generator cache up to degree ecBytes. Each new generator is the previous one
        // times (x + α^(degree − 1 + generatorBase)). Example: with only degree 0 cached, ecBytes
        // 2 builds and appends degrees 1 and 2.
        if (ecBytes >= cachedGenerators.size) {
            var lastGenerator = Lists.fromEnd(1, cachedGenerators) as FieldPolynomial

            for (degree in cachedGenerators.size..ecBytes) {
                var factor = IntArray(2)

                factor[0] = 1
                factor[1] = field.expTable[degree - 1 + field.generatorBase]

                if (factor[0] == 0) {
                    var firstNonZero = 1

                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }

                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val length = 2 - firstNonZero
                        val trimmed = IntArray(length)

                        System.arraycopy(factor, firstNonZero, trimmed, 0, length)
                        factor = trimmed
                    }
                }

                val generatorField = lastGenerator.field

                if (generatorField != field) {
                    Failures.illegalArgument("GenericGFPolys do not have same GenericGF field")
                    return
                }

                val lastCoefficients = lastGenerator.coefficients

                // Coefficients are stored highest degree first, so index 0 is the leading term. A
                // zero leading term marks the zero polynomial.
                if (lastCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.zero
                } else {
                    val length = lastCoefficients.size
                    val otherLength = factor.size
                    val product = IntArray(length + otherLength - 1)

                    for (a in 0 until length) {
                        val coefficient = lastCoefficients[a]

                        for (b in 0 until otherLength) {
                            // Polynomial multiplication. Field addition is XOR, so products that
                            // land on the same degree are XORed together.
                            product[a + b] = product[a + b] xor generatorField.multiply(coefficient, factor[b])
                        }
                    }

                    lastGenerator = FieldPolynomial(generatorField, product)
                }

                cachedGenerators.add(lastGenerator)
            }
        }

        val generator = cachedGenerators[ecBytes] as FieldPolynomial
        var infoCoefficients = IntArray(dataBytes)

        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)

        if (dataBytes == 0) {
            ArgumentErrors.fail()
            return
        }

        // Removes leading zero coefficients so index 0 holds the true leading term. All-zero data
        // becomes the single coefficient [0].
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1

            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }

            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val length = dataBytes - firstNonZero
                val trimmed = IntArray(length)

                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, length)
                infoCoefficients = trimmed
            }
        }

        if (ecBytes < 0) {
            ArgumentErrors.fail()
            return
        }

        // Shifts the data polynomial by ecBytes and divides it by the generator; the remainder is the EC data.
        val infoLength = infoCoefficients.size
        // The extra ecBytes zero slots at the end multiply the data polynomial by x^ecBytes, which
        // makes room for the remainder.
        val shifted = IntArray(infoLength + ecBytes)

        for (j in 0 until infoLength) {
            shifted[j] = field.multiply(infoCoefficients[j], 1)
        }

        val info = FieldPolynomial(field, shifted)
        val generatorField = generator.field
        val generatorCoefficients = generator.coefficients
        val sameField = field == generatorField
        val zero = field.zero

        if (!sameField) {
            Failures.illegalArgument("GenericGFPolys do not have same GenericGF field")
            return
        }

        if (generatorCoefficients[0] == 0) {
            Failures.illegalArgument("Divide by 0")
            return
        }

        val generatorDegree = generator.degree()
        val leadingCoefficient = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]

        if (leadingCoefficient == 0) {
            throw ArithmeticException()
        }

        // The inverse of the generator's leading coefficient, found from the exp/log tables. Each
        // division step uses it to cancel the remainder's leading term.
        val inverse = field.expTable[field.size - field.logTable[leadingCoefficient] - 1]
        var quotient = zero
        var remainder = info

        while (true) {
            val remainderCoefficients = remainder.coefficients

            // Division ends when the remainder's degree drops below the generator's, or when the
            // remainder becomes zero.
            if (remainder.degree() < generator.degree() || remainderCoefficients[0] == 0) {
                break
            }

            var degreeDifference = remainder.degree() - generator.degree()
            val remainderDegree = remainder.degree()
            // The scale makes the scaled generator's leading term equal the remainder's. Padding
            // the product with degreeDifference trailing zeros shifts it up to the remainder's
            // degree.
            val scale = field.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                inverse
            )
            val divisorField = generator.field

            if (degreeDifference < 0) {
                ArgumentErrors.fail()
                return
            }

            val term: FieldPolynomial

            if (scale == 0) {
                term = divisorField.zero
            } else {
                val length = generatorCoefficients.size
                val product = IntArray(length + degreeDifference)

                for (j in 0 until length) {
                    product[j] = divisorField.multiply(generatorCoefficients[j], scale)
                }

                term = FieldPolynomial(divisorField, product)
            }

            if (degreeDifference < 0) {
                ArgumentErrors.fail()
                return
            }

            val monomial: FieldPolynomial

            if (scale == 0) {
                monomial = zero
            } else {
                degreeDifference++

                val monomialCoefficients = IntArray(degreeDifference)

                monomialCoefficients[0] = scale
                monomial = FieldPolynomial(field, monomialCoefficients)
            }

            // The quotient is kept only for completeness. Only the remainder is written out below.
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }

        val coefficients = arrayOf(quotient, remainder)[1].coefficients
        // A remainder shorter than ecBytes is right-aligned with leading zeros. Example: ecBytes 4
        // with 3 remainder coefficients writes a 0 and then the three values.
        val numZeroCoefficients = ecBytes - coefficients.size

        for (j in 0 until numZeroCoefficients) {
            toEncode[dataBytes + j] = 0
        }

        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.size)
    }

    public fun collapseElement(
        task: Int,
        event: AdEvent,
        userApiKey: String,
        targetUrl: List<*>?,
        callback: Completion
    ) {
        logTask(
            task,
            event,
            ValueMessage(userApiKey, 18)
        )

        // Only the first list entry is parsed as an integer. A missing or unparsable entry passes
        // null to ElementIntBlock.
        val key = targetUrl?.firstOrNull()
        val lmc: Int? =
            if (key != null) {
                ValueParsers.intParser
                    .parse(key, null) as Int?
            } else {
                null
            }

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        // Runs ElementIntBlock with mode 1. expandElement uses the same block with mode 0.
        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            ElementIntBlock(controller, userApiKey, null, lmc, 1),
            2
        )

        callback.invoke()
    }

    public fun expandElement(
        task: Int,
        event: AdEvent,
        userApiKey: String,
        targetUrl: List<*>?,
        callback: Completion
    ) {
        logTask(
            task,
            event,
            ValueMessage(userApiKey, 22)
        )

        val key = targetUrl?.firstOrNull()
        val lmc: Int? =
            if (key != null) {
                ValueParsers.intParser
                    .parse(key, null) as Int?
            } else {
                null
            }

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            ElementIntBlock(controller, userApiKey, null, lmc, 0),
            2
        )

        callback.invoke()
    }

    public fun changeActivity(
        task: Int,
        event: AdEvent,
        userApiKey: String,
        targetUrl: String?,
        callback: Completion
    ) {
        // The value must parse as a boolean; anything else is logged as invalid and only completes
        // the callback.
        val eventName = ValueParsers.parseBoolean(targetUrl)

        when {
            eventName == null -> {
                logInvalid(
                    task,
                    event,
                    "activity value"
                )

                callback.invoke()

                return
            }
        }

        logTask(
            task,
            event,
            ValueMessage(userApiKey, 19)
        )

        val browserManager = first as DualHolder
        val active: Boolean = eventName
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            BooleanStateBlock(controller, userApiKey, null, active, 0),
            2
        )

        callback.invoke()
    }

    public fun changeVisibility(
        task: Int,
        event: AdEvent,
        userApiKey: String,
        targetUrl: String?,
        list: List<*>?,
        callback: Completion
    ) {
        // The value is kept in a Ref so that the logging lambda built below reads the final value.
        val ref = Ref.ObjectRef<Boolean?>()

        ref.element = ValueParsers.parseBoolean(targetUrl)

        // The list's first entry is used only when targetUrl did not parse as a boolean.
        if (ref.element == null && list != null && !list.isEmpty()) {
            ref.element = ValueParsers.parseBoolean(list[0])
        }

        if (ref.element == null) {
            logInvalid(
                task,
                event,
                "visibility value"
            )

            callback.invoke()

            return
        }

        logTask(
            task,
            event,
            BoundLambda(21, userApiKey, ref)
        )

        val browserManager = first as DualHolder
        val visible = ref.element as Boolean
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            BooleanStateBlock(controller, userApiKey, null, visible, 1),
            2
        )

        callback.invoke()
    }

    public fun openUrl(
        task: Int,
        event: AdEvent,
        userApiKey: String?,
        targetUrl: List<*>?,
        callback: Completion
    ) {
        // Same flow as notifyOpenUrl, but logged with ValueMessage code 24 and without checking
        // the list before resolving.
        val value = resolveValue(userApiKey, targetUrl)

        when {
            value == null || value.isBlank() -> {
                logInvalid(
                    task,
                    event,
                    "open url"
                )

                callback.invoke()

                return
            }
        }

        logTask(
            task,
            event,
            ValueMessage(value, 24)
        )

        val browserManager = first as DualHolder
        val rewardInfo = second as String
        val relativePoint = findClickPoint(targetUrl)
        val controller = browserManager.second as AdController

        controller.listener?.onLeftApplication()

        UrlOpener.open(
            browserManager.first as Context?,
            value,
            UrlOpenCallback(controller, rewardInfo, relativePoint)
        )

        callback.invoke()
    }

    public fun createTracks(output: OutputSink, idGenerator: TrackIds) {
        // For each format: reserve a new track id, open a track of type 3, check that the mime
        // type is CEA-608 or CEA-708, and set a format that copies the listed fields. The opened
        // track is stored at the same index in `second`.
        val outputs = second as Array<TrackSink?>

        for (i in outputs.indices) {
            idGenerator.nextId()
            idGenerator.checkInitialized()

            val trackOutput = output.openTrack(idGenerator.trackId, 3)
            val format = (first as List<*>)[i] as TrackFormat
            val mimeType = format.sampleMimeType
            val validMimeType = "application/cea-608" == mimeType || "application/cea-708" == mimeType

            Requirements.check("Invalid closed caption mime type provided: $mimeType", validMimeType)

            var id = format.id

            // A format without an id takes the id generator's current formatId.
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId
            }

            val builder = TrackFormatBuilder()

            builder.id = id
            builder.sampleMimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            trackOutput.setFormat(TrackFormat(builder))
            outputs[i] = trackOutput
        }
    }

    public fun trackUrl(task: Int, event: AdEvent, lmc: String?, callback: Completion) {
        val url = lmc?.toString()

        when {
            url != null && !url.isBlank() -> {
                logTask(
                    task,
                    event,
                    TextMessage(url, 3)
                )

                val headers = HashMap<String, String>()
                val parameters = HashMap<String, String>()
                val environment = AppState.current
                // A User-Agent header is added only when an app state exists and the user agent is
                // not empty.
                val userAgent: String? = if (environment != null) {
                    UserAgentManager.getUserAgent(environment.context)
                } else {
                    null
                }

                if (!TextUtils.isEmpty(userAgent)) {
                    headers["User-Agent"] = userAgent!!
                }

                val request = UrlRequest(url, headers, parameters, null, null)
                val defaultExecutor = UrlRequest.DEFAULT_EXECUTOR
                val previousExecutor = request.executor
                val previousTask = request.task

                // Cancels a still pending request before running it again.
                if (previousExecutor != null && previousTask != null) {
                    (previousExecutor as CancellableExecutor).cancel(previousTask, true)
                }

                request.task = null
                // The request always runs on UrlRequest.DEFAULT_EXECUTOR, and the new RequestTask
                // is stored on the request before it is submitted.
                request.executor = defaultExecutor

                val requestTask = RequestTask(request)

                request.task = requestTask

                // A rejected submission is reported through request.fail instead of escaping. The
                // callback below is invoked either way, without waiting for the request.
                try {
                    defaultExecutor.execute(requestTask)
                } catch (e: Throwable) {
                    request.fail(RequestError(e))
                }

                callback.invoke()

                return
            }
            else -> {
                logInvalid(
                    task,
                    event,
                    "track url"
                )

                callback.invoke()

                return
            }
        }
    }

    public fun schedule(
        task: Int,
        event: AdEvent,
        userApiKey: String,
        targetUrl: String?,
        callback: Completion
    ) {
        val parsed = if (targetUrl != null) ValueParsers.parseLong(targetUrl) else null
        // A missing or unparsable time becomes Long.MIN_VALUE and is rejected as negative. A time
        // of 0 is accepted.
        val time: Long = parsed ?: Long.MIN_VALUE

        when {
            time < 0L -> {
                logInvalid(
                    task,
                    event,
                    "schedule time"
                )

                callback.invoke()

                return
            }
        }

        logTask(
            task,
            event,
            TimeMessage(userApiKey, time, 0)
        )

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            ScheduleBlock(controller, userApiKey, null, time),
            2
        )

        callback.invoke()
    }

    public fun updateValue(
        task: Int,
        event: AdEvent,
        elementId: String,
        value: String?,
        callback: Completion
    ) {
        val text = value?.toString()

        // The value is passed to ElementPayloadBlock with mode 7. startElement uses the same block
        // with mode 6 for its StartOptions.
        if (text != null && !text.isBlank()) {
            logTask(task, event, PairMessage(elementId, text, 1))

            val browserManager = first as DualHolder
            val controller = browserManager.second as AdController
            val baseClient = controller.coroutines

            CoroutineLauncher.launch(
                baseClient.scope(),
                baseClient.dispatchers.main(),
                null,
                ElementPayloadBlock(controller, elementId, null, text, 7),
                2
            )

            callback.invoke()
            return
        }

        logInvalid(task, event, "value")
        callback.invoke()
    }

    public fun play(
        task: Int,
        event: AdEvent,
        userApiKey: String,
        callback: Completion
    ) {
        logTask(
            task,
            event,
            ValueMessage(userApiKey, 26)
        )

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        // play, pause, mute and unmute all launch ElementCommandBlock and differ only in its last
        // argument: 0, 1, 2 and 3.
        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            ElementCommandBlock(controller, userApiKey, null, 0),
            2
        )

        callback.invoke()
    }

    public fun pause(task: Int, event: AdEvent, elementId: String, callback: Completion) {
        logTask(task, event, ValueMessage(elementId, 27))

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            ElementCommandBlock(controller, elementId, null, 1),
            2
        )

        callback.invoke()
    }

    public fun mute(task: Int, event: AdEvent, elementId: String, callback: Completion) {
        logTask(task, event, ValueMessage(elementId, 28))

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            ElementCommandBlock(controller, elementId, null, 2),
            2
        )

        callback.invoke()
    }

    public fun unmute(task: Int, event: AdEvent, elementId: String, callback: Completion) {
        logTask(task, event, TextMessage(elementId, 4))

        val browserManager = first as DualHolder
        val controller = browserManager.second as AdController
        val baseClient = controller.coroutines

        CoroutineLauncher.launch(
            baseClient.scope(),
            baseClient.dispatchers.main(),
            null,
            ElementCommandBlock(controller, elementId, null, 3),
            2
        )

        callback.invoke()
    }

    public fun dispatchUpdate(update: PlaybackUpdate) {
        synchronized(update) {}

        // With no Handler in `first`, the update is not posted.
        val handler = first as Handler?

        handler?.post(PostedAction(14, this, update))
    }

    /**
     * Only when logging is enabled, builds "Event - <event name> (source - <second>), Task - <task
     * name>". The lambda's text is then appended in parentheses. Example: task 5, source "banner"
     * and a lambda returning "x" gives "... Task - close (x)". `second` must be a String or null
     * here.
     */
    public fun logTask(task: Int, device: AdEvent, lambda: (() -> Any?)?) {
        if (SdkLogger.enabled) {
            val ref = Ref.ObjectRef<String>()
            val message: String

            val builder = StringBuilder()

            builder.append("Event")
            builder.append(" - ")
            builder.append(device.name)
            builder.append(" (source - ")
            builder.append(second as String?)
            builder.append(")")
            builder.append(", Task - ")

            when (task) {
                1 -> {
                    message = "track"
                }
                2 -> {
                    message = "open"
                }
                3 -> {
                    message = "notify_open"
                }
                4 -> {
                    message = "skip"
                }
                5 -> {
                    message = "close"
                }
                6 -> {
                    message = "mute"
                }
                7 -> {
                    message = "unmute"
                }
                8 -> {
                    message = "repeat"
                }
                9 -> {
                    message = "show"
                }
                10 -> {
                    message = "hide"
                }
                11 -> {
                    message = "progress"
                }
                12 -> {
                    message = "schedule"
                }
                13 -> {
                    message = "start"
                }
                14 -> {
                    message = "lock_visibility"
                }
                15 -> {
                    message = "unlock_visibility"
                }
                16 -> {
                    message = "simulate_click"
                }
                17 -> {
                    message = "open_privacy_sheet"
                }
                18 -> {
                    message = "toggle_state_groups"
                }
                19 -> {
                    message = "expand"
                }
                20 -> {
                    message = "collapse"
                }
                21 -> {
                    message = "request_permission"
                }
                22 -> {
                    message = "report_click"
                }
                23 -> {
                    message = "play"
                }
                24 -> {
                    message = "pause"
                }
                25 -> {
                    message = "change_layout"
                }
                26 -> {
                    message = "change_activity"
                }
                else -> throw NullPointerException()
            }

            ref.element = builder.append(message).toString()

            if (lambda != null) {
                ref.element = TextJoin.appendAndFinish(
                    StringBuilder().append(ref.element).append(" ("),
                    lambda.invoke() as String?,
                    ')'
                )
            }

            // The finished text is read through RefMessage. Logging is checked again before
            // anything is written.
            val eir = RefMessage(ref, 1)

            when {
                SdkLogger.enabled -> {
                    SdkLogger.log(
                        "Event",
                        eir
                            .invoke() as String?,
                        false
                    )
                }
            }
        }
    }
}
