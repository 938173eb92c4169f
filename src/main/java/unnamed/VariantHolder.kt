/*
 * Provides a grab bag of unrelated behaviours behind one class whose `invoke` number selects what
 * `toString` and `provideFlag` return. The companion object adds static helpers for several jobs:
 * writing to and merging into `SharedStore.store`, classifying text fields as sensitive, logging
 * mapped and suggested events, building a `ManagedDataStore`, parsing a one-dt payload, installing
 * click listeners by reflection, and listing this app's processes. Shared state lives outside the
 * class, in `SharedStore.store`, `CrashShield.crashingObjects` and
 * `ViewClickListener.viewsAttached`. `isSensitiveTextField` depends on
 * `VARIANT_0.isCreditCardNumber`, and `getCurrentProcess` builds on `getAppProcesses`. Most
 * instance interface methods return fixed answers that do not depend on `invoke`.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView

import androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj

import com.facebook.ChrYdY03NM
import com.facebook.GSU6LZfnwb
import com.facebook.appevents.OXsvVycU3qCSzkR5
import com.google.android.gms.common.api.Api
import com.google.android.gms.internal.nearby.zzhc
import com.ironsource.adapters.ironsource.IronSourceAdapter

import java.lang.reflect.Field
import java.util.Arrays
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

import kotlin.jvm.functions.Function0
import kotlin.text.Regex

import org.json.JSONException
import org.json.JSONObject

/**
 * `invoke` is read only by `toString` (19) and `provideFlag` (26, 27, anything else); every other
 * override behaves the same for all instances.
 */
class VariantHolder(@JvmField val invoke: Int) : SubtitleParserFactory, ObjectConstructor, RemoteCall,
    ExecutorProvider, ByteArrayCopier, SampleStream, DelayPolicy, FlagValueSupplier, InstanceFactory, Task,
    StoreSupport, EventSupport, ProcessSupport {

    /**
     * Uses invoke 17, which matches no case, so `toString` falls back to the default and
     * `provideFlag` returns the retry max wait flag.
     */
    constructor() : this(17) {
        val defaults = RenderDefaults.current
        val mode = RenderMode.DEFAULT
    }

    /**
     * The adapter argument is not stored; the instance gets invoke 16.
     */
    constructor(adapter: IronSourceAdapter) : this(16)

    /**
     * Shared instances. `VARIANT_0` is the detector object: when it appears in
     * `CrashShield.crashingObjects`, each per-check branch of `isSensitiveTextField` and
     * `isCreditCardNumber` answers false.
     */
    companion object {
        @JvmField
        val VARIANT_0 = VariantHolder(0)

        @JvmField
        val VARIANT_2 = VariantHolder(2)

        @JvmField
        val VARIANT_3 = VariantHolder(3)

        @JvmField
        val VARIANT_4 = VariantHolder(4)

        @JvmField
        val VARIANT_5 = VariantHolder(5)

        @JvmField
        val VARIANT_6 = VariantHolder(6)

        @JvmField
        val VARIANT_7 = VariantHolder(7)

        @JvmField
        val VARIANT_8 = VariantHolder(8)

        // `VARIANT_26` and `VARIANT_27` are the only shared instances for which `provideFlag`
        // returns a boolean flag instead of the long one.
        @JvmField
        val VARIANT_26 = VariantHolder(26)

        @JvmField
        val VARIANT_27 = VariantHolder(27)

        @JvmField
        val VARIANT_29 = VariantHolder(29)

        // Writes entries one `put` at a time, so the batch is not atomic. If a `put` throws, the
        // loop stops: entries already written stay in the store and the rest are skipped. The
        // exception is reported and logged, not rethrown.
        @JvmStatic
        fun saveAll(map: HashMap<String, Any?>) {
            val dnhs = SharedStore.store
            try {
                for (key in map.keys) {
                    if (map.containsKey(key)) {
                        dnhs.put(key, map[key])
                    }
                }
            } catch (e: Exception) {
                ExceptionReporter.instance.report(e)
                SdkLog.INTERNAL.error(e.toString())
            }
        }

        @JvmStatic
        fun storeValue(str: String?, obj: Any?) {
            // Unlike `saveAll` and `mergeJson` there is no catch here, so any exception from `put`
            // reaches the caller.
            SharedStore.store.put(str, obj)
        }

        @JvmStatic
        fun mergeJson(str: String?, jSONObject: JSONObject?) {
            val dnhs = SharedStore.store
            // A null object is a no-op and leaves any stored value untouched.
            if (jSONObject == null) {
                return
            }
            try {
                // Reads the backing map directly. `ConcurrentHashMap` rejects null keys, so a null
                // `str` throws here and ends in the catch below with nothing stored.
                val existing = (dnhs.data as ConcurrentHashMap<*, *>)[str]
                // An absent value, or one of another type, is replaced wholesale by the incoming
                // object.
                if (existing !is JSONObject) {
                    dnhs.put(str, jSONObject)
                    return
                }
                // The merge is shallow, and incoming top-level keys overwrite. Example: stored
                // {"a":1,"b":{"x":1}} merged with {"b":{"y":2},"c":3} becomes
                // {"a":1,"b":{"y":2},"c":3}.
                val keys: Iterator<String> = jSONObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    existing.putOpt(key, jSONObject.opt(key))
                }
                // `existing` is the instance already held in the store, mutated in place above;
                // this writes it back under the same key.
                dnhs.put(str, existing)
            } catch (e: Exception) {
                ExceptionReporter.instance.report(e)
                SdkLog.INTERNAL.error(e.toString())
            }
        }

        // Password, credit card, person name, postal address, phone number or e-mail fields count as sensitive.
        @JvmStatic
        fun isSensitiveTextField(view: View?): Boolean {
            // If the class is in `crashingObjects`, this returns false at once, and a
            // non-`TextView` is never sensitive. The checks then run in order: password, credit
            // card, person name, postal address, phone, e-mail. The first match jumps to
            // `sensitive = true`. Each check that throws is reported to `CrashShield` and counts
            // as false.
            val detector = VARIANT_0
            val crashingObjects = CrashShield.crashingObjects
            var sensitive = false
            if (!crashingObjects.contains(VariantHolder::class.java)) {
                try {
                    if (view is TextView) {
                        val isPassword: Boolean = if (!crashingObjects.contains(detector)) {
                            try {
                                // Each inputType test is an exact equality against the whole
                                // value, so an inputType with any further bits set does not match.
                                // A `PasswordTransformationMethod` also marks the field as a
                                // password.
                                if (view.inputType == 128) true
                                else view.transformationMethod is PasswordTransformationMethod
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(detector, e)
                                false
                            }
                        } else {
                            false
                        }
                        // The card test runs only when the password test failed. It reads the
                        // field's text and applies the Luhn check in `isCreditCardNumber`.
                        if (!isPassword && !detector.isCreditCardNumber(view)) {
                            val isPersonName: Boolean = if (!CrashShield.crashingObjects.contains(detector)) {
                                try {
                                    view.inputType == 96
                                } catch (e: Throwable) {
                                    CrashShield.handleThrowable(detector, e)
                                    false
                                }
                            } else {
                                false
                            }
                            if (!isPersonName) {
                                val isPostalAddress: Boolean =
                                    if (!CrashShield.crashingObjects.contains(detector)) {
                                        try {
                                            view.inputType == 112
                                        } catch (e: Throwable) {
                                            CrashShield.handleThrowable(detector, e)
                                            false
                                        }
                                    } else {
                                        false
                                    }
                                if (!isPostalAddress) {
                                    val isPhoneNumber: Boolean =
                                        if (!CrashShield.crashingObjects.contains(detector)) {
                                            try {
                                                view.inputType == 3
                                            } catch (e: Throwable) {
                                                CrashShield.handleThrowable(detector, e)
                                                false
                                            }
                                        } else {
                                            false
                                        }
                                    if (!isPhoneNumber) {
                                        val isEmail: Boolean =
                                            if (!CrashShield.crashingObjects.contains(detector)) {
                                                try {
                                                    if (view.inputType == 32) {
                                                        true
                                                    } else {
                                                        val text: String? = ViewHierarchyHelper.getTextOfView(view)
                                                        if (text != null && text.length != 0) {
                                                            Patterns.EMAIL_ADDRESS.matcher(text).matches()
                                                        } else {
                                                            false
                                                        }
                                                    }
                                                } catch (e: Throwable) {
                                                    CrashShield.handleThrowable(detector, e)
                                                    false
                                                }
                                            } else {
                                                false
                                            }
                                        if (!isEmail) {
                                            return sensitive
                                        }
                                    }
                                }
                            }
                        }
                        sensitive = true
                    }
                } catch (e: Throwable) {
                    // A failure outside the individual checks is reported against the class and
                    // returns false.
                    CrashShield.handleThrowable(VariantHolder::class.java, e)
                    return false
                }
            }
            return sensitive
        }

        @JvmStatic
        fun logMappedEvent(str: String?, str2: String?): Boolean {
            val attachedViews = ViewClickListener.viewsAttached
            val manager = MappingManager.instance
            var mappedEvent: String? = null
            // When `MappingManager` is disabled in `CrashShield` or the lookup throws,
            // `mappedEvent` stays null and the method returns false.
            if (!CrashShield.crashingObjects.contains(MappingManager::class.java)) {
                try {
                    val mappings = MappingManager.eventMappings
                    if (mappings.containsKey(str)) {
                        mappedEvent = mappings[str] as String?
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(MappingManager::class.java, e)
                }
            }
            var handled = false
            if (mappedEvent != null) {
                // A mapping to "other" counts as handled and returns true, but logs nothing.
                if (mappedEvent != "other") {
                    val task = PredictedEventTask(mappedEvent, str2, 0)
                    try {
                        // The task runs on the executor returned by
                        // `ChrYdY03NM.kwX69ytAGwH79FDth()`. An exception while submitting is
                        // swallowed, and the method still returns true.
                        ChrYdY03NM.kwX69ytAGwH79FDth().execute(task)
                    } catch (e: Exception) {
                    }
                }
                handled = true
            }
            return handled
        }

        @JvmStatic
        fun logSuggestedEvent(str: String, str2: String?, fArr: FloatArray) {
            val config = SuggestedEventsConfig.instance
            // Production membership is checked first; eligible membership is consulted only when
            // the event is not a production event. An event in neither set is dropped silently.
            val isProductionEvent: Boolean = if (!CrashShield.crashingObjects.contains(SuggestedEventsConfig::class.java)) {
                try {
                    SuggestedEventsConfig.productionEvents.contains(str)
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(SuggestedEventsConfig::class.java, e)
                    false
                }
            } else {
                false
            }
            if (isProductionEvent) {
                val context = ChrYdY03NM.MoY9tRQvFJDrxMwb1533Q()
                val logger = OXsvVycU3qCSzkR5(context, null)
                if (!CrashShield.crashingObjects.contains(logger)) {
                    try {
                        // The event is logged with "_is_suggested_event" set to "1" and the button
                        // text attached.
                        val bundle = Bundle()
                        bundle.putString("_is_suggested_event", "1")
                        bundle.putString("_button_text", str2)
                        logger.RibJOmfXZOv1zDUST1rH54YoLW(str, bundle)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(logger, e)
                    }
                }
            } else {
                val isEligibleEvent: Boolean =
                    if (!CrashShield.crashingObjects.contains(SuggestedEventsConfig::class.java)) {
                        try {
                            SuggestedEventsConfig.eligibleEvents.contains(str)
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(SuggestedEventsConfig::class.java, e)
                            false
                        }
                    } else {
                        false
                    }
                if (isEligibleEvent) {
                    val bundle = Bundle()
                    try {
                        bundle.putString("event_name", str)
                        val metadata = JSONObject()
                        // Each feature is followed by a comma, trailing comma included. For
                        // example, [0.5, 1.0] becomes "0.5,1.0,".
                        val dense = java.lang.StringBuilder()
                        for (value in fArr) {
                            dense.append(value)
                            dense.append(",")
                        }
                        metadata.put("dense", dense.toString())
                        metadata.put("button_text", str2)
                        bundle.putString("metadata", metadata.toString())
                        // The path is the result of `ChrYdY03NM.yBZ73TvhqdUaeycwCKVNT()` followed
                        // by "/suggested_events". The bundle is assigned to `ZoKY0NdEup` before
                        // `kwX69ytAGwH79FDth()` is called on the request.
                        val request = GSU6LZfnwb.oTEPBLsZGp0Q7sJR(
                            null,
                            String.format(Locale.US, "%s/suggested_events", ChrYdY03NM.yBZ73TvhqdUaeycwCKVNT()),
                            null,
                            null
                        )
                        request.ZoKY0NdEup = bundle
                        request.kwX69ytAGwH79FDth()
                    } catch (e: JSONException) {
                    }
                }
            }
        }

        // Bit 2 of the mask drops the corruption handler, bit 4 the migrations.
        @JvmStatic
        fun createDataStore(
            serializer: DataSerializer,
            corruptionHandler: FileCorruptionHandler?,
            migrations: List<*>,
            scope: StoreScope,
            function: Function0<*>,
            mask: Int
        ): ManagedDataStore {
            // Example: mask 6 sets both bits, so the store gets the default handler and an empty
            // migration list. Mask 0 keeps both arguments.
            var handler: CorruptionHandler? = corruptionHandler
            var migrationList: List<*> = migrations
            if ((mask and 2) != 0) {
                handler = null
            }
            if ((mask and 4) != 0) {
                migrationList = emptyList<Any?>()
            }
            val storage = FileBackedStorage(serializer, StorageConfig.DEFAULT, function)
            // A null handler, whether passed in or cleared by bit 2, falls back to
            // `DefaultCorruptionHandler(18)`.
            val resolvedHandler: CorruptionHandler = handler ?: DefaultCorruptionHandler(18)
            // The migrations are wrapped in a single `MigrationInitializer`, so the store always
            // receives exactly one init task, even when the list is empty.
            val initTasks = listOf(MigrationInitializer(migrationList, null, 15))
            return ManagedDataStore(storage, initTasks, resolvedHandler, scope)
        }

        @JvmStatic
        fun parseOneDtId(str: String?): OneDtResult {
            // Null or empty input gives ("", -1). Example:
            // {"data":{"propertyName":"OneDtId","propertyValue":"abc","refreshTime":5}} gives
            // ("abc", 5). A missing `propertyValue` gives "", and a missing `refreshTime` gives
            // -1.
            return if (TextUtils.isEmpty(str)) {
                DebugLog.d("%s : empty one dt", "OneDTParser")
                OneDtResult("", -1L)
            } else {
                try {
                    val data = JSONObject(str.toString()).optJSONObject("data")
                    // The property name is compared ignoring case. A missing "data" object or any
                    // other property name yields the empty result without reporting.
                    if (data == null || !"onedtid".equals(
                            data.optString("propertyName", ""),
                            ignoreCase = true
                        )
                    ) {
                        return OneDtResult("", -1L)
                    }

                    val propertyValue = data.optString("propertyValue", "")
                    val refreshTime = data.optLong("refreshTime", -1L)
                    OneDtResult(propertyValue, refreshTime)
                } catch (e: Exception) {
                    // Malformed JSON and any other exception are reported under
                    // `ONE_DT_PARSE_ERROR`, then return the same ("", -1) as empty input, so
                    // callers see no difference.
                    ErrorEvents.report(
                        ErrorCode.ONE_DT_PARSE_ERROR,
                        e
                    )
                    DebugLog.d(
                        "%s : failed parse one dt",
                        "OneDTParser"
                    )
                    OneDtResult("", -1L)
                }
            }
        }

        @JvmStatic
        fun attachClickListener(view: View, view1: View?, str: String) {
            // Views are de-duplicated by `hashCode` through `ViewClickListener.viewsAttached`, so
            // a view whose hash is already recorded is left alone.
            val hashCode = view.hashCode()
            val attachedViews = ViewClickListener.viewsAttached
            val viewsBefore = if (!CrashShield.crashingObjects.contains(ViewClickListener::class.java)) {
                try {
                    ViewClickListener.viewsAttached
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ViewClickListener::class.java, e)
                    null
                }
            } else {
                null
            }
            if (!viewsBefore!!.contains(hashCode)) {
                val listener = ViewClickListener(view, view1, str)
                if (!CrashShield.crashingObjects.contains(ViewHierarchyHelper::class.java)) {
                    var listenerInfoField: Field? = null
                    try {
                        var onClickListenerField: Field?
                        try {
                            // Reflection reads `View.mListenerInfo` and
                            // `ListenerInfo.mOnClickListener`. If either class or field is
                            // missing, the code falls back to the public setter.
                            listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo")
                            onClickListenerField = Class.forName("android.view.View\$ListenerInfo")
                                .getDeclaredField("mOnClickListener")
                        } catch (e: ClassNotFoundException) {
                            onClickListenerField = null
                        } catch (e: NoSuchFieldException) {
                            onClickListenerField = null
                        }
                        if (listenerInfoField != null && onClickListenerField != null) {
                            // Replace the existing click listener in place so other listeners stay untouched
                            listenerInfoField.isAccessible = true
                            onClickListenerField.isAccessible = true
                            var listenerInfo: Any? = null
                            try {
                                listenerInfoField.isAccessible = true
                                listenerInfo = listenerInfoField.get(view)
                            } catch (e: IllegalAccessException) {
                            }
                            // A view that has no `ListenerInfo` object yet gets the listener
                            // through `setOnClickListener`.
                            if (listenerInfo == null) {
                                view.setOnClickListener(listener)
                            } else {
                                // Writing the field directly swaps only the click listener and
                                // skips any other work that `setOnClickListener` performs on the
                                // view.
                                onClickListenerField.set(listenerInfo, listener)
                            }
                        } else {
                            view.setOnClickListener(listener)
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // Ordinary exceptions from the reflective calls are swallowed by the
                        // previous catch; only non-`Exception` throwables reach `CrashShield`.
                        CrashShield.handleThrowable(ViewHierarchyHelper::class.java, e)
                    }
                }
                var viewsAfter = if (false) attachedViews else null
                if (!CrashShield.crashingObjects.contains(ViewClickListener::class.java)) {
                    try {
                        viewsAfter = ViewClickListener.viewsAttached
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(ViewClickListener::class.java, e)
                    }
                }
                // The hash is recorded after the install attempt, which stops later calls for the
                // same view.
                viewsAfter!!.add(hashCode)
            }
        }

        @JvmStatic
        fun getAppProcesses(context: Context): ArrayList<ProcessInfo>? {
            // Only processes sharing this app's uid are kept. A missing `ActivityManager` or
            // process list gives an empty result.
            val uid: Int = context.applicationInfo.uid
            val applicationPN: String? = context.applicationInfo.processName
            val mgr = context.getSystemService("activity") as? ActivityManager
            val infoList: List<ActivityManager.RunningAppProcessInfo?> =
                mgr?.runningAppProcesses ?: listOf()
            val processes: List<ProcessInfo> = infoList.filterNotNull().filter {
                it.uid == uid
            }.map { runningAppProcessInfo ->
                val builder = ProcessInfoBuilder()
                // The `return` leaves `getAppProcesses` itself, so one entry with a null
                // `processName` discards the whole list and returns null.
                val processName = runningAppProcessInfo.processName ?: run {
                    NullReporter.report("Null processName")
                    return null
                }
                builder.processName = processName
                builder.deviceId = runningAppProcessInfo.pid
                // `setFlags` gains bit 1 with the pid, bit 2 with the importance and bit 4 with
                // the current-process marker, ending at 7 before `build`. The pid is stored in
                // `deviceId`.
                val flags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = runningAppProcessInfo.importance
                builder.setFlags = (flags.toInt() or 2).toByte()
                builder.isCurrentProcess = processName == applicationPN
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                builder.build()
            }
            return ArrayList(processes)
        }
    }

    private val sgtmRetryMaxWait: Long
        get() {
            // Each read builds a new flag from the key and default via the factory and returns its
            // current value; nothing is cached here.
            val flags = FlagRegistry.flags
            SgtmFlagDefaults.supplier.get()
            return LongFlags.factory.create(42, 7200000L, "measurement.sgtm.batch.retry_max_wait").get() as Long
        }

    private val flagDefaultOff: Boolean
        get() {
            AdFlagDefaults.supplier.get()
            // Reads boolean flag "45784434", which defaults to false.
            return BooleanFlags.factory.create(6, "45784434", false).get() as Boolean
        }

    private val flagDefaultOn: Boolean
        get() {
            AdFlagDefaults.supplier.get()
            // Reads boolean flag "45770416", which defaults to true.
            return BooleanFlags.factory.create(19, "45770416", true).get() as Boolean
        }

    override fun provide(): Any {
        // Each call creates a new single-thread executor and does not retain it, so the caller is
        // left holding it.
        val service = Executors.newSingleThreadExecutor(ThreadFactories.DEFAULT)
        ExecutorChecks.check(service)
        return service
    }

    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        // Returns `size` bytes starting at `offset`. `copyOfRange` pads with zeros past the end.
        // For example, a 5-byte array with offset 3 and size 4 gives two copied bytes followed by
        // two zeros.
        return Arrays.copyOfRange(bytes, offset, size + offset)
    }

    override fun computeDelay(
        l: Long,
        state: DelayState,
        context: DelayContext
    ): DelayDecision {
        // The state and context are ignored. The delay is always `l`, converted from
        // `DurationUnitKind.DEFAULT`.
        return FixedDelay(DurationMath.convert(DurationUnitKind.DEFAULT, l))
    }

    override fun create(cj: Gpe6wJgPkO31BjTabOP42zPmmM2Cj): CueParser {
        // `supportsFormat` is always false, so callers that check it first never reach this throw.
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun supportsFormat(cj: Gpe6wJgPkO31BjTabOP42zPmmM2Cj): Boolean {
        return false
    }

    override fun getCueReplacementBehavior(cj: Gpe6wJgPkO31BjTabOP42zPmmM2Cj): Int {
        return 1
    }

    override fun maybeThrowError() {
    }

    /**
     * `start`, `stop` and `reset` hold no state, so they do nothing.
     */
    fun start() {
    }

    fun stop() {
    }

    fun reset() {
    }

    override fun skipData(positionUs: Long): Int {
        return 0
    }

    /**
     * Combined with `readData` and `skipData`, a consumer can read at once, gets only the terminal
     * result, and can skip nothing.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun toString(): String {
        // Only invoke 19 has a custom name; every other value uses the default `Object` string.
        return when (this.invoke) {
            19 -> "RectangleShape"
            else -> super.toString()
        }
    }

    // Always reports end of stream.
    override fun readData(formatHolder: SampleFormatHolder, buffer: SampleBuffer, readFlags: Int): Int {
        // Sets flags to 4 and returns -4 on every call, ignoring `readFlags` and leaving
        // `formatHolder` untouched.
        buffer.flags = 4
        return -4
    }

    override fun perform() {
    }

    @Throws(RemoteException::class)
    override fun call(client: NearbyClient) {
        // Writes a new `zzhc` into the parcel from `service.zza()` and sends it with code 2010 via
        // `zzp`; a `RemoteException` propagates to the caller.
        val api: Api<*> = NearbyApis.API
        val service = client.service as NearbyServiceProxy
        val params = zzhc()
        val parcel = service.zza()
        ParcelWriter.writeParcelable(parcel, params)
        service.zzp(2010, parcel)
    }

    override fun provideFlag(): Any {
        // Example: invoke 26 reads the default-off flag, 27 the default-on flag, and any other
        // value, such as 17, returns the "measurement.sgtm.batch.retry_max_wait" long with default
        // 7200000.
        return when (invoke) {
            26 -> flagDefaultOff
            27 -> flagDefaultOn
            else -> sgtmRetryMaxWait
        }
    }

    override fun newInstance(): Any {
        // Each call returns a new `EmptyPayload`.
        return EmptyPayload()
    }

    override fun construct(): Any {
        // Returns a new `TreeSet` with natural ordering, so the elements added must be mutually
        // `Comparable`.
        return TreeSet<Any>()
    }

    fun isCreditCardNumber(view: TextView): Boolean {
        // A `CrashShield` entry for this instance disables the check entirely.
        if (CrashShield.crashingObjects.contains(this)) {
            return false
        }
        try {
            val text = ViewHierarchyHelper.getTextOfView(view)
            // Only whitespace is stripped. Dashes or other separators fail the `isDigit` test
            // below and give false.
            val digits = Regex("\\s").replace(text, "")
            val length = digits.length
            // The digit count must be between 12 and 19; shorter or longer text is never a card
            // number.
            if (length >= 12 && length <= 19) {
                // Luhn checksum
                var sum = 0
                var doubleNext = false
                var index = length - 1
                while (index >= 0) {
                    val ch = digits[index]
                    if (!Character.isDigit(ch)) {
                        return false
                    }

                    var digit = Character.digit(ch.code, 10)
                    if (digit < 0) {
                        throw IllegalArgumentException("Char $ch is not a decimal digit")
                    }

                    // Every second digit from the right is doubled, and a result above 9 has its
                    // digits summed. For example, 7 becomes 14, which becomes 4 + 1 = 5.
                    if (doubleNext) {
                        digit *= 2
                        if (digit > 9) {
                            digit = digit % 10 + 1
                        }
                    }

                    sum += digit
                    doubleNext = !doubleNext
                    --index
                }

                // Example: "1000 0000 0008" strips to 12 digits. The last digit 8 is undoubled and
                // the leading 1 lands on a doubled position, giving 2, for a sum of 10, so the
                // text passes.
                if (sum % 10 == 0) {
                    return true
                }
            }
            return false
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            return false
        }
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val pid = Process.myPid()
        // Looks up the entry whose stored pid equals `Process.myPid()`. Only when none is found is
        // a fallback entry built.
        return getAppProcesses(context)!!
            .find { (it as ProcessInfoImpl).deviceId == pid }
            ?: run {
                val sdk = Build.VERSION.SDK_INT
                // The name comes from `Process.myProcessName()` above SDK 33, from
                // `Application.getProcessName()` on 28 to 33, and is empty below 28.
                val processName = if (sdk > 33) {
                    Process.myProcessName()
                } else if (sdk >= 28) {
                    Application.getProcessName() ?: ""
                } else {
                    ""
                }
                val builder = ProcessInfoBuilder()
                builder.processName = processName
                builder.deviceId = pid
                val flags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = 0
                builder.isCurrentProcess = false
                // The fallback also ends with `setFlags` at 7, importance 0 and `isCurrentProcess`
                // false.
                builder.setFlags = ((flags.toInt() or 2) or 4).toByte()
                builder.build()
            }
    }
}
