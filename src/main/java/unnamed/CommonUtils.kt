/*
 * Gathers unrelated static helpers in one singleton: overflow-aware long arithmetic, WAV/RIFF
 * header probing and chunk skipping, MP4 MIME selection, device and network queries, serializer
 * lookup in a serializers module, reactive table-change flows, span and label setup for views, and
 * thread-serialized logging. Most device queries catch their own exceptions and return null, an
 * empty set or a default value rather than throwing. The log methods and appendStackTrace share
 * logLock, so formatted log output from different threads is emitted one message at a time. The
 * other helpers keep no state between calls.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.ralrero.protobuf.adcom.ConnectionType
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.AbstractList
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import org.jetbrains.annotations.NotNull

/** Assorted helper & logging functions. */
object CommonUtils {

    @JvmField
    val bufferCache: LoadTracker<Any, ByteBuffer> = LoadTracker(11)

    /**
     * Exposed to Java as a static field; no method here touches it.
     */
    @JvmField
    val lockPool: KeyedPool<Any, SpannedInterval<Any>> = KeyedPool(25)

    /**
     * Exposed to Java as a static field; not used by any method in this object.
     */
    @JvmField
    val serializerCache: VariantHolder<Any, AdapterRecord<Any?>> = VariantHolder(25)

    /**
     * Monitor taken by appendStackTrace and by every log method. JVM monitors are reentrant, so a
     * log method that holds it can still call appendStackTrace, which takes it again.
     */
    @JvmField
    val logLock: Any = Any()

    @Volatile
    @JvmField
    var enabled: Boolean = true

    /**
     * Multiply `num1` and `num2`, saturating at `Long.MAX_VALUE` or
     * `Long.MIN_VALUE` if there is an overflow.
     *
     * @return `num1 * num2`, or `Long.MAX_VALUE` or `Long.MIN_VALUE`
     * if there is an overflow.
     */
    @JvmStatic
    fun saturatedMultiply(num1: Long, num2: Long): Long {
        // Adds the leading-zero counts of each operand and its complement. The more leading zeros
        // there are, the fewer significant bits the product can need. For 3 × 5 the counts are 62,
        // 0, 61 and 0, a sum of 123.
        val leadingZerosSum = java.lang.Long.numberOfLeadingZeros(num1) +
                java.lang.Long.numberOfLeadingZeros(num1.inv()) +
                java.lang.Long.numberOfLeadingZeros(num2) +
                java.lang.Long.numberOfLeadingZeros(num2.inv())
        // A sum above 65 means the product cannot overflow, so the plain product is returned. The
        // 3 × 5 case returns 15 here.
        if (leadingZerosSum > Long.SIZE_BITS + 1) {
            return num1 * num2
        }
        var result = num1 * num2
        // Two inputs always overflow. One is a negative num1 times MIN_VALUE. The other is a sum
        // below 64, which leaves too few spare bits. Sums of 64 or 65 are borderline, so the
        // division check on the next line settles them.
        val overflow = (num1 < 0) and (num2 == Long.MIN_VALUE) or
                (leadingZerosSum < Long.SIZE_BITS)
        // When num1 is nonzero and dividing the wrapped product by num1 does not give back num2,
        // the multiplication overflowed.
        if (overflow or (num1 != 0L && (result / num1 != num2))) {
            // The top bit of num1 xor num2 is 1 when the signs differ. In that case MAX_VALUE + 1
            // wraps to MIN_VALUE. Matching signs leave MAX_VALUE.
            result = Long.MAX_VALUE + ((num1 xor num2) ushr (Long.SIZE_BITS - 1))
        }
        return result
    }

    /**
     * Returns the MP4 container MIME type that fits the given tracks: video wins over audio,
     * audio wins over images.
     */
    @JvmStatic
    fun getMp4MimeType(tracks: ArrayList<*>): String {
        // Scans every track. The first video track returns at once, so audio and image flags only
        // matter when no video is present.
        var hasAudio = false
        var imageMimeType: String? = null
        for (track in tracks) {
            val mimeType = (track as TrackEntry).track.format.sampleMimeType
            if (MimeTypeChecks.isVideo(mimeType)) {
                return "video/mp4"
            }
            if (MimeTypeChecks.isAudio(mimeType)) {
                hasAudio = true
                continue
            }
            // HEIC tracks map to "image/heif" and AVIF tracks keep "image/avif". Other image types
            // leave imageMimeType unchanged. A later matching image overwrites an earlier one.
            if (MimeTypeChecks.isImage(mimeType)) {
                if (mimeType == "image/heic") {
                    imageMimeType = "image/heif"
                    continue
                }
                if (mimeType == "image/avif") {
                    imageMimeType = "image/avif"
                }
            }
        }
        if (hasAudio) {
            return "audio/mp4"
        }
        // Used only when no video or audio was found. With no recognised image, the generic
        // container type is returned.
        return imageMimeType ?: "application/mp4"
    }

    /**
     * Returns `true` if the input starts with a RIFF or RF64 chunk whose form type is WAVE.
     */
    @JvmStatic
    fun isWavFile(input: PeekableInput): Boolean {
        // Eight bytes of scratch space are enough for the chunk header peek and for the 4-byte
        // form type read after it.
        val scratch = ScratchBuffer(8)
        // "RIFF" or "RF64"
        val chunkID = RiffChunkHeader.peek(input, scratch).id
        if (chunkID != 1380533830 && chunkID != 1380333108) {
            return false
        }
        // Reads the four bytes that follow the header into the start of scratch. The position is
        // then reset so readInt reads them as one int.
        input.peekFully(scratch.data, 0, 4)
        scratch.setPosition(0)
        val type = scratch.readInt()
        // "WAVE"
        if (type != 1463899717) {
            AppLog.log("WavHeaderReader", "Unsupported form type: $type")
            return false
        }
        return true
    }

    /**
     * Calculates the message digest of the first signing certificate of the given
     * `Context`'s app with the given algorithm. Returns `null` if the hash cannot
     * be calculated.
     */
    @Nullable
    @JvmStatic
    fun getSigningCertificateHash(context: Context, digestAlgorithm: String?): String? {
        return try {
            // GET_SIGNATURES returns the app's signing certificates. Only the first one is hashed.
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            val signatures = packageInfo.signatures
            if (signatures.isNotEmpty()) {
                // An unknown algorithm name makes getInstance throw. The catch below then reports
                // it and returns null.
                val digest = MessageDigest.getInstance(digestAlgorithm)
                digest.update(signatures[0].toByteArray())
                return DeviceHelper.bytesToString(digest.digest())
            }
            // Reached when the package has no signatures.
            null
        } catch (t: Throwable) {
            ErrorReporter.report(t)
            null
        }
    }

    /**
     * Get the certificate pinning value of the given [X509Certificate].
     *
     * @param certificate A [X509Certificate].
     * @return a certificate hashing pinning value.
     */
    @JvmStatic
    fun getPublicKeyPin(certificate: X509Certificate): String {
        // The pin is taken over the certificate's encoded public key, not over the whole
        // certificate. So two certificates with the same key produce the same pin.
        val publicKey = certificate.publicKey.encoded
        val pin = ByteSequence
            .wrap(publicKey)
            .hash("SHA-256")
            .encodeToString()
        return "sha256/$pin"
    }

    /**
     * Get the active network connection type.
     *
     * @param context Application context.
     * @return [ConnectionType].
     */
    @JvmStatic
    fun getConnectionType(
        context: Context
    ): ConnectionType {
        // Stays INVALID if there is no ConnectivityManager, no active network, a network type not
        // listed below, or an exception.
        var connectionType = ConnectionType.CONNECTION_TYPE_INVALID
        try {
            val cm = DeviceHelper.getConnectivityManager(context)
            val networkInfo = cm?.activeNetworkInfo
            connectionType = when (networkInfo?.type) {
                ConnectivityManager.TYPE_ETHERNET -> ConnectionType.CONNECTION_TYPE_ETHERNET
                ConnectivityManager.TYPE_WIFI -> ConnectionType.CONNECTION_TYPE_WIFI
                // networkInfo is non-null here because a null type cannot match TYPE_MOBILE.
                ConnectivityManager.TYPE_MOBILE -> when (networkInfo!!.subtype) {
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_GSM,
                    TelephonyManager.NETWORK_TYPE_GPRS -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_2G
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_3G
                    // Any mobile subtype not listed here, LTE included, falls to the else branch
                    // and counts as 4G.
                    TelephonyManager.NETWORK_TYPE_UNKNOWN -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_UNKNOWN
                    TelephonyManager.NETWORK_TYPE_NR -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_5G
                    else -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_4G
                }
                else -> connectionType
            }
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
        return connectionType
    }

    /**
     * Collects the languages of enabled keyboard subtypes plus the default locale's language. The
     * boolean true also includes implicitly enabled subtypes. Any exception stops collection and
     * returns what was gathered so far, which may be an empty set.
     */
    @JvmStatic
    fun getInputLanguages(context: Context): HashSet<String> {
        val languages = HashSet<String>()
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                for (imi in imm.enabledInputMethodList) {
                    for (imis in imm.getEnabledInputMethodSubtypeList(imi, true)) {
                        if (imis.mode == "keyboard") {
                            // Prefers the subtype's language tag and falls back to its locale
                            // string when the tag is empty.
                            var language: String? = imis.languageTag
                            if (TextUtils.isEmpty(language)) {
                                language = imis.locale
                            }
                            if (!TextUtils.isEmpty(language)) {
                                // Keeps only the part before the first underscore, so "en_US"
                                // becomes "en". A hyphenated tag such as "en-US" has no underscore
                                // and is kept whole. A string that starts with "_" is also kept
                                // whole, because index must be above 0.
                                val index = language!!.indexOf("_")
                                if (index > 0) {
                                    language = language.substring(0, index)
                                }
                                languages.add(language)
                            }
                        }
                    }
                }

                // get current language
                val userDefinedLanguage = Locale.getDefault().language
                // The device's default language is added only when the input method service
                // exists. Adding it to a HashSet removes duplicates with the keyboard languages.
                if (!TextUtils.isEmpty(userDefinedLanguage)) {
                    languages.add(userDefinedLanguage)
                }
            }
        } catch (ignored: Exception) {
        }
        return languages
    }

    /**
     * Get the battery level as a fraction (0 ~ 1).
     *
     * @param context Application context.
     * @return battery level, or null if unavailable.
     */
    @Nullable
    @JvmStatic
    fun getBatteryLevel(context: Context): Double? {
        return try {
            // Passing a null receiver with a sticky broadcast filter returns the last battery
            // intent without keeping a registration.
            val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus: Intent?
            batteryStatus = if (Build.VERSION.SDK_INT >= 34) {
                ReceiverHelper.registerReceiverCompat(
                    context,
                    iFilter
                )
            } else {
                context.registerReceiver(null, iFilter)
            }
            if (batteryStatus != null) {
                val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Missing extras come back as -1. A zero scale would divide by zero, so both cases
                // return null.
                if (level < 0 || scale <= 0) {
                    return null
                }
                // Gives a fraction rounded to two decimals. For level 45 and scale 100: 45.0
                // rounds to 45, and 45 / 100.0 is 0.45.
                val batteryPct = 100.0 * (level / scale.toDouble())
                Math.round(batteryPct) / 100.0
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get screen brightness level in percentage (0 ~ 1)
     *
     * @param context Application context
     * @return screen brightness level, or null if unavailable.
     */
    @Nullable
    @JvmStatic
    fun getScreenBrightness(context: Context): Double? {
        return try {
            // Throws SettingNotFoundException when the setting is missing; the catch then returns
            // null.
            val brightness = Settings.System.getInt(
                context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS
            )
            val multiplier = 100.0
            // Maps the 0..255 value to a fraction rounded to two decimals. For 128: 50.196 rounds
            // to 50, giving 0.5.
            val percent = multiplier * (brightness / 255.0)
            Math.round(percent) / multiplier
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Tries three sources in order: the global device name, the secure Bluetooth name, and finally
     * the adapter name. The adapter is asked only when BLUETOOTH_CONNECT is granted. Returns null
     * when every source is empty or something throws.
     */
    @Nullable
    @JvmStatic
    fun getBluetoothDeviceName(@NonNull context: Context): String? {
        try {
            val contentResolver = context.contentResolver

            // Try to get the device name from global settings
            var bluetoothName = Settings.Global.getString(contentResolver, "device_name")
            if (!TextUtils.isEmpty(bluetoothName)) {
                return bluetoothName
            }

            // Try to get the bluetooth name from secure settings
            bluetoothName = Settings.Secure.getString(contentResolver, "bluetooth_name")
            if (!TextUtils.isEmpty(bluetoothName)) {
                return bluetoothName
            }

            // Fall back to default Bluetooth adapter if permission is granted
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (DeviceHelper.hasPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                if (bluetoothAdapter != null) {
                    return bluetoothAdapter.name
                }
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    /**
     * Returns a new [InstanceBuilder].
     */
    @JvmStatic
    fun createBuilder(): InstanceBuilder {
        return InstanceBuilder()
    }

    /**
     * The source is placed between the script tags unchanged, with no escaping.
     */
    @JvmStatic
    fun wrapInScriptTag(@NonNull source: String): String {
        return "<script type='application/javascript'>$source</script>"
    }

    /**
     * Return an unmodifiable view of the entries of `in`.
     */
    @JvmStatic
    @NonNull
    fun <K, V> copyToUnmodifiableMap(@NonNull `in`: Map<K, V>): Map<K, V> {
        // Each branch returns a snapshot rather than a view, so later changes to the input do not
        // show. The LinkedHashMap copy keeps the input's iteration order.
        return when (`in`.size) {
            0 -> emptyMap()
            1 -> {
                val entry = `in`.entries.first()
                java.util.Collections.singletonMap(entry.key, entry.value)
            }
            else -> java.util.Collections.unmodifiableMap(LinkedHashMap(`in`))
        }
    }

    /**
     * Returns RewardedVideo only when extras exist and the "rewarded" value is the string "true",
     * ignoring case. Any other value, or a missing one, gives Interstitial. A non-String value
     * would fail the cast.
     */
    @JvmStatic
    @NonNull
    fun getAdType(@NonNull request: AdRequestParams): AdType {
        return when {
            request.extras != null && request.extras.get("rewarded") != null
                    && java.lang.Boolean.parseBoolean(request.extras["rewarded"] as String?) -> AdType.RewardedVideo
            else -> AdType.Interstitial
        }
    }

    /**
     * Returns true only when the "inAppBidding" extra is the string "true", ignoring case. Unlike
     * getAdType, this does not check extras for null.
     */
    @JvmStatic
    fun isInAppBidding(@NonNull mPayload: AdRequestParams): Boolean {
        return if (mPayload.extras["inAppBidding"] == null) {
            false
        } else java.lang.Boolean.parseBoolean(mPayload.extras["inAppBidding"] as String?)
    }

    /**
     * Appends the stack trace of [throwable], indented, to [message]. A cause chain that contains
     * an [UnknownHostException] is reduced to a short note.
     */
    @JvmStatic
    fun appendStackTrace(@NonNull message: String, @Nullable throwable: Throwable?): String {
        // Returns null when there is no throwable, and the message is then returned unchanged.
        val baseStackTrace =
            if (throwable != null) {
                synchronized(logLock) {
                    var he: Throwable? = throwable
                    var stackTrace: String? = null
                    // Walks the whole cause chain. Any UnknownHostException at any depth replaces
                    // the full trace with a one-line note.
                    while (he != null) {
                        if (he is UnknownHostException) {
                            stackTrace = "UnknownHostException (no network)"
                            break
                        }
                        he = he.cause
                    }
                    if (stackTrace == null) {
                        // trim drops leading and trailing characters at or below a space. Tabs
                        // become four spaces so the indentation below stays even.
                        stackTrace = Log.getStackTraceString(throwable)
                            .trim { it <= ' ' }
                            .replace("\t", "    ")
                    }
                    stackTrace
                }
            } else null
        // Indents each trace line by two spaces and ends with a newline. For example, "Load
        // failed" with trace "E\n    at X" becomes "Load failed\n  E\n      at X\n".
        val errStackTrace =
            if (TextUtils.isEmpty(baseStackTrace)) message
            else message + "\n  " + baseStackTrace!!.replace("\n", "\n  ") + "\n"
        return errStackTrace
    }

    /**
     * This and the other log methods hold logLock while formatting and writing, so one thread's
     * message is never formatted at the same time as another's. Passing null as the throwable
     * leaves the message unchanged.
     */
    @JvmStatic
    fun logErrorMessage(@NonNull tag: String, @NonNull message: String) {
        synchronized(logLock) {
            Log.e(tag, appendStackTrace(message, null))
        }
    }

    /**
     * The throwable's trace, or the short no-network note, is appended to the message before
     * logging at error level.
     */
    @JvmStatic
    fun logErrorWithThrowable(
        @NonNull tag: String, @NonNull message: String,
        @Nullable throwable: Throwable?
    ) {
        synchronized(logLock) {
            Log.e(tag, appendStackTrace(message, throwable))
        }
    }

    @JvmStatic
    fun logWarningMessage(@NonNull tag: String, @NonNull message: String) {
        synchronized(logLock) {
            Log.w(tag, appendStackTrace(message, null))
        }
    }

    /**
     * Same as the error variant, but logs at warning level.
     */
    @JvmStatic
    fun logWarningWithThrowable(
        @NonNull tag: String, @NonNull message: String,
        @Nullable throwable: Throwable?
    ) {
        synchronized(logLock) {
            Log.w(tag, appendStackTrace(message, throwable))
        }
    }

    @JvmStatic
    fun logInfoMessage(@NonNull tag: String, @NonNull message: String) {
        synchronized(logLock) {
            Log.i(tag, appendStackTrace(message, null))
        }
    }

    @JvmStatic
    fun logDebugMessage(@NonNull tag: String, @NonNull message: String) {
        synchronized(logLock) {
            Log.d(tag, appendStackTrace(message, null))
        }
    }

    /**
     * Checks that the sum `a + b` does not overflow as a long. If it does, then an exception
     * is thrown. Otherwise, `a + b` is returned.
     */
    @JvmStatic
    fun checkedAdd2(a: Long, b: Long): Long {
        val result = a + b
        // Overflow happens only when a and b have the same sign and the result's sign differs from
        // theirs. For MAX_VALUE + 1 both inputs are positive and the result is negative, so this
        // throws.
        if (!((a xor b) < 0L || (a xor result) >= 0L)) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return result
    }

    /**
     * Rounds the truncated quotient toward the chosen mode by adding signum at most once. A zero
     * divisor throws ArithmeticException from the division. For -7 / 2 with FLOOR: quotient -3,
     * rem -1, signum -1, so the result is -4.
     */
    @JvmStatic
    fun divideRounded(dividend: Long, divisor: Long, mode: RoundingMode): Long {
        val quotient = dividend / divisor
        val rem = dividend - divisor * quotient
        if (rem == 0L) {
            return quotient
        }
        // The top bit of dividend xor divisor, shifted right with sign, gives -1 when the true
        // quotient is negative and 0 otherwise. OR-ing with 1 then yields -1 or +1.
        val signum = 1 or ((dividend xor divisor) shr (Long.SIZE_BITS - 1)).toInt()
        val increment: Boolean
        when (mode) {
          RoundingMode.UNNECESSARY -> {
            // rem is always nonzero at this point, so checkExact is always passed false.
            ArgChecks.checkExact(rem == 0L)
            increment = false
          }
          RoundingMode.DOWN -> increment = false
          RoundingMode.UP -> increment = true
          RoundingMode.CEILING -> increment = signum > 0
          RoundingMode.FLOOR -> increment = signum < 0
          RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
            val absRem = Math.abs(rem)
            // Compares absRem with the distance remaining to the next multiple. For 5 / 2: absRem
            // is 1, so 1 - (2 - 1) = 0, which is exactly half.
            val cmpRemToHalfDivisor = absRem - (Math.abs(divisor) - absRem)
            // subtracting two nonnegative longs can't overflow
            // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(divisor) / 2).
            when {
              cmpRemToHalfDivisor == 0L -> {
                // exactly on the half mark
                increment =
                    mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L
              }
              else -> {
                increment = cmpRemToHalfDivisor > 0 // closer to the UP value
              }
            }
          }
          else -> {
            // All eight RoundingMode constants are handled above, so this branch does not run for
            // any of them.
            Assertions.unreachable()
            return 0L
          }
        }
        return if (increment) quotient + signum else quotient
    }

    /**
     * Returns the greatest common divisor of `a, b`. Returns 0 if `a ==
     * 0 && b == 0`.
     */
    @JvmStatic
    fun gcd(a: Long, b: Long): Long {
        // Negative inputs go to checkNonNegative. The subtraction in the loop relies on both
        // values being nonnegative.
        ArgChecks.checkNonNegative(a, "a")
        ArgChecks.checkNonNegative(b, "b")
        if (a == 0L) {
            // 0 % b == 0, so b divides a
            return b
        }
        if (b == 0L) {
            return a // similar logic
        }
        // Binary GCD algorithm
        val aTwos = java.lang.Long.numberOfTrailingZeros(a)
        var a1: Long = a shr aTwos // divide out all 2s
        val bTwos = java.lang.Long.numberOfTrailingZeros(b)
        var b1: Long = b shr bTwos // divide out all 2s
        while (a1 != b1) { // both a, b are odd
            // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
            // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

            val delta: Long = a1 - b1 // can't overflow, since a and b are nonnegative
            // When delta is negative, a1 becomes |delta| and b1 becomes the smaller of the two, so
            // b1 always holds the minimum. Trace for gcd(12, 18): a1 = 3, b1 = 9, delta = -6, so
            // a1 = 6, then shifts to 3, and b1 = 3.
            val minDeltaOrZero = delta and (delta shr 63) // equivalent to Math.min(delta, 0)
            a1 = delta - minDeltaOrZero - minDeltaOrZero
            b1 += minDeltaOrZero
            a1 = a1 shr java.lang.Long.numberOfTrailingZeros(a1) // divide out all 2s, since 2 doesn't divide b
        }
        // Puts back the powers of two shared by both inputs. For 12 and 18 that is min(2, 1) = 1
        // shift, so 3 becomes 6.
        return a1 shl Math.min(aTwos, bTwos)
    }

    /**
     * Looks up the serializer registered for the runtime class of [value] under the base class
     * of [baseClass], falling back to the default provider of that base class.
     */
    @JvmStatic
    fun findPolymorphicSerializer(
        baseClass: SubtypeSerializer,
        encoder: Encoder,
        value: Any
    ): KSerializer<*> {
        // The serializers module is read through the encoder.
        val module = encoder.MoY9tRQvFJDrxMwb1533Q()
        val baseClassKC: KClass<*> = (baseClass as ClassSubtypeSerializer).baseClass
        var oSerializer: KSerializer<*>? = null
        // If the value is not an instance of the base class, no lookup happens and the error path
        // below runs.
        if (baseClassKC.isInstance(value)) {
            val byClass = (module.polymorphicSerializers as Map<*, *>)[baseClassKC] as Map<*, *>?
            oSerializer = byClass?.get(value::class) as KSerializer<*>?
            if (oSerializer == null) {
                val compiledDefault =
                    (module.defaultSerializerProviders as Map<*, *>)[baseClassKC] as? Function1<Any, Any?>
                // The default provider gets the value itself and may return null, which leads to
                // the not-registered error.
                oSerializer = compiledDefault?.invoke(value) as KSerializer<*>?
            }
        }
        if (oSerializer == null) {
            val actualClass = value::class
            SerializationErrors.throwSubtypeNotRegistered(
                actualClass.simpleName ?: actualClass.toString(),
                baseClassKC
            )
            // Reached only if throwSubtypeNotRegistered returns normally. It keeps the non-null
            // return type sound.
            throw NullPointerException()
        }
        return oSerializer
    }

    /**
     * Skips chunks in order until one whose id equals idIntComp is found, logging each skipped id,
     * and returns that chunk's header. scratch is reused for every header peek.
     */
    @Throws(MalformedContentException::class)
    @JvmStatic
    fun skipToChunk(idIntComp: Int, input: PeekableInput, scratch: ScratchBuffer): RiffChunkHeader {
        var chunkHeader = RiffChunkHeader.peek(input, scratch)
        while (chunkHeader.id != idIntComp) {
            LogHelper.logValue(
                chunkHeader.id,
                "Ignoring unknown WAV chunk: ", "WavHeaderReader"
            )
            // Skips the 8-byte header plus the payload. A size of 5 gives 13 bytes, and the
            // padding rule below rounds that up to 14.
            var bytesToSkip = chunkHeader.size + 8L
            // Chunks are padded to an even size.
            if (chunkHeader.size % 2L != 0L) {
                bytesToSkip++
            }
            // skipFully takes an Int, so larger skips are rejected before the narrowing
            // conversion.
            if (bytesToSkip > Int.MAX_VALUE) {
                throw MalformedContentException.create(
                    "Chunk is too large (~2GB+) to skip; id: "
                            + chunkHeader.id
                )
            }
            input.skipFully(bytesToSkip.toInt())
            chunkHeader = RiffChunkHeader.peek(input, scratch)
        }
        return chunkHeader
    }

    /** Appends every entry of [source] to [target]. */
    @JvmStatic
    fun appendAllEntries(target: MultiValueMap, source: MultiValueMap) {
        // Keys must be Strings and values List<String>; other types fail the casts. Entries are
        // appended, so values already in target are kept.
        for (entry in source.entries() as Set<Map.Entry<*, *>>) {
            target.appendAll(entry.key as String, entry.value as List<String>)
        }
    }

    /**
     * Looks up the serializer registered under [className] for the base class of [baseClass],
     * falling back to the default provider of that base class.
     */
    @JvmStatic
    fun findSerializerByName(
        baseClass: SubtypeSerializer,
        decoder: StructureDecoder,
        className: String?
    ): KSerializer<*> {
        // Same lookup order as findPolymorphicSerializer, but keyed by class name instead of
        // runtime class. There is no instance check, and className may be null.
        val module = decoder.getRegistry()
        val baseClassKC: KClass<*> = (baseClass as ClassSubtypeSerializer).baseClass
        val byName = (module.serializersByName as Map<*, *>)[baseClassKC] as Map<*, *>?
        var oSerializer = byName?.get(className) as KSerializer<*>?
        if (oSerializer == null) {
            val compiledSerializerImpl =
                (module.defaultDeserializerProviders as Map<*, *>)[baseClassKC] as? Function1<String?, Any?>
            // The default deserializer provider receives the class name, which may be null, and
            // may return null.
            oSerializer = compiledSerializerImpl?.invoke(className) as KSerializer<*>?
        }
        if (oSerializer == null) {
            SerializationErrors.throwSubtypeNotRegistered(className, baseClassKC)
            throw NullPointerException()
        }
        return oSerializer
    }

    /**
     * Drains the iterator, so the iterator is used up afterwards. The returned list keeps
     * iteration order.
     */
    @JvmStatic
    fun <T : Any> iteratorToList(iterator: ElementIterator<T>): java.util.ArrayList<T> {
        val collection = java.util.ArrayList<T>()
        while (iterator.hasNext()) collection.add(iterator.next())
        return collection
    }

    /**
     * Builds a flow of table-change events for the given tables and wraps it with the database,
     * the transaction flag and the function into an ObservedQuery. Changes from the multi-instance
     * client are merged in only when that client exists.
     */
    @JvmStatic
    fun createObservableFlow(
        database: DatabaseHost,
        inTransaction: Boolean,
        tableNames: Array<String>,
        function: Function1<Any?, Any?>
    ): ObservedQuery {
        val invalidationTracker: ChangeTracker = database.getInvalidationTracker()
        // Copies the caller's array, then replaces it with the names returned by
        // resolveTableNames, which come paired with their table ids.
        var resolvedTableNames = tableNames.copyOf()
        val observedTableIds: IntArray
        val tableObserver = invalidationTracker.tableObserver
        val tableIdLookup = tableObserver.resolveTableNames(resolvedTableNames)
        resolvedTableNames = tableIdLookup.component1() as Array<String>
        observedTableIds = tableIdLookup.component2() as IntArray
        val further = TableChangeSource<Any?>(
            tableObserver, observedTableIds, resolvedTableNames,
            null
        )
        val flowToAttach: ChangeStream<Any?> = ChangeStreamAdapter(further)
        val registrationState = invalidationTracker.multiInstanceClient
        var tableIds: TableEventFilter? = null
        if (registrationState != null) {
            // Filters the multi-instance invalidation events down to the resolved table names.
            tableIds = TableEventFilter(
                registrationState.invalidationEvents as EventChannel<Set<String>>, resolvedTableNames, 7
            )
        }
        // Buffers the merged stream when multi-instance events exist, and the local stream alone
        // otherwise.
        val bufferedFlow =
            StreamOps.buffer(
                if (tableIds != null) StreamOps.merge<Any?>(flowToAttach, tableIds) else flowToAttach,
                -1
            )
        return ObservedQuery(bufferedFlow, database, inTransaction, function)
    }

    @NonNull
    @JvmStatic
    fun transformList(
        transformFrom: List<*>?,
        transformer: ElementTransformer
    ): AbstractList<*> {
        // Non-null input gets TransformingList. Null input goes to FallbackTransformingList, which
        // receives the null.
        return if (transformFrom != null) TransformingList(transformFrom, transformer)
        else FallbackTransformingList(transformFrom, transformer)
    }

    /**
     * Puts the entries of [another] into [target], working on a mutable copy of [target] if it
     * is not mutable, and returns the map that holds the result.
     */
    @JvmStatic
    fun mergeMaps(
        @NonNull target: Any, @NonNull another: Any
    ): MergeableMap {
        // Both arguments must be MergeableMap, or the casts throw.
        var builder = target as MergeableMap
        val other = another as MergeableMap
        // An empty source returns target unchanged as the same instance. Callers should always use
        // the returned map, because a non-mutable target is replaced by a copy and the original is
        // not modified.
        if (!other.isEmpty()) {
            if (!builder.mutable) {
                builder = builder.mutableCopy()
            }
            builder.checkMutable()
            if (!other.isEmpty()) {
                (builder as MutableMap<Any?, Any?>).putAll(other as Map<Any?, Any?>)
            }
        }
        return builder
    }

    /**
     * Set the [base span][Object] to the given range of [SpannableStringBuilder], removing any previous spans in the same range.
     */
    @JvmStatic
    fun setExclusiveSpan(
        builder: SpannableStringBuilder,
        span: Any,
        start: Int,
        end: Int
    ) {
        // Removes only existing spans of the new span's class that cover exactly start..end with
        // SPAN_EXCLUSIVE_EXCLUSIVE flags. Overlapping spans, or spans with other flags, stay in
        // place.
        for (existing in builder.getSpans(start, end, span.javaClass)) {
            if (builder.getSpanStart(
                    existing
                ) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) {
                builder.removeSpan(existing)
            }
        }
        builder.setSpan(
            span,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Creates a styled, upper-cased label on the application context. It then ties the label's
     * sizing to mainContainer through a layout-change listener created with the style's
     * sizeFactor.
     */
    @NonNull
    @JvmStatic
    fun createTextLabel(
        @NotNull context: Context, @NotNull size: LabelStyle,
        @NotNull mainContainer: RelativeLayout
    ): LabelTextView {
        val label = LabelTextView(context.applicationContext)
        label.text = size.text.uppercase(Locale.getDefault())
        label.setPadding(0, 0, 0, 0)
        label.background = GradientBackground(1, intArrayOf(0, Color.argb(150, 0, 0, 0)))
        label.setTextColor(-1)
        label.letterSpacing = 0F
        label.setLineSpacing(0F, 1F)
        label.includeFontPadding = false

        try {
            // If the typeface cannot be created, the failure is ignored and the view's default
            // typeface stays.
            label.typeface = Typeface.create("sans-serif-light", 0)
        } catch (ignored: Throwable) {
        }

        val sizeFactor = size.sizeFactor
        // Detach the listener from the previous parent, if any
        val previousListener = label.layoutListener
        if (previousListener != null) {
            val previousParent = previousListener.parentRef?.get() as View?
            previousParent?.removeOnLayoutChangeListener(previousListener)
        }
        label.layoutListener = null
        val standardListener = ParentSizeListener(label, sizeFactor)
        // The listener holds the container only through a WeakReference, so the reference alone
        // does not keep the container alive.
        standardListener.parentRef = WeakReference(mainContainer)
        mainContainer.addOnLayoutChangeListener(standardListener)
        label.layoutListener = standardListener
        return label
    }

    /**
     * Returns a snapshot in each branch, so later changes to the input do not show. The ArrayList
     * copy keeps element order.
     */
    @NonNull
    @JvmStatic
    fun copyToUnmodifiableList(@NonNull `in`: List<Any?>): List<Any?> {
        return when (`in`.size) {
            0 -> emptyList()
            1 -> java.util.Collections.singletonList(`in`.first())
            else -> java.util.Collections.unmodifiableList(ArrayList(`in`))
        }
    }
}
