/*
 * Acts as one multi-purpose provider that many interfaces share: it picks subtitle decoders and
 * track types by MIME type, reads measurement flags, loads clock state once, and saves and loads
 * session configs as JSON. The companion object adds URL percent-encoding and decoding,
 * query-string splitting and joining, a dotted version comparison, crash-report upload and an
 * ad-quality SDK version probe. Instances are told apart only by kind, and only
 * getRemoteConfigValue reads it. Every other member acts the same for every kind. Most callers use
 * the shared companion instances instead of constructing new ones.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.graphics.Insets
import com.facebook.internal.WpDZwyBT1RVOgLI
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.sdk.controller.OpenUrlActivity
import io.bidmachine.media3.common.Format
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.math.min
import org.json.JSONArray

/**
 * kind is the only per-instance state, and only getRemoteConfigValue uses it; the interface
 * methods are otherwise the same for every instance.
 */
class SessionSupport(@JvmField val kind: Int) : SubtitleDecoderProvider, LookupHandler,
    kotlin.coroutines.riquv8CfwjQtAhkg78uHwqc, ErrorListener, ValueFilter, ErrorLogger, ElapsedClock, Loadable,
    ContentSourceFactory, ShareEntryFactory, ConfigSerializer, ComponentFactory, CuePolicy, CallbackListener,
    ValueSupplier, ResetListener {

    override fun getUnsupportedResult(message: String?): LookupResult? {
        return NoLookupResult.INSTANCE
    }
    override fun onCallback(sessionConfig: CallbackPayload) {
    }
    /**
     * Kind 26 yields a Boolean flag and kind 28 a String flag. Every other kind, including 29 and
     * 1 to 7, falls into the Long branch. Each branch reads its group's supplier before it builds
     * the flag.
     */
    override fun getRemoteConfigValue(): Any = when (kind) {
        26 -> {
            ConsentFlags.SUPPLIER.get()

            val enabled = BooleanFlagFactory.DEFAULT.create(10, "45771837", false).get() as Boolean

            enabled
        }
        28 -> {
            val flags = MeasurementFlags.ALL
            UploadFlags.SUPPLIER.get()

            MeasurementFlagFactory.DEFAULT.createString(83, "measurement.upload.url", "https://app-measurement.com/a").get() as String
        }
        else -> {
            val flags = MeasurementFlags.ALL
            UploadFlags.SUPPLIER.get()

            MeasurementFlagFactory.DEFAULT.createLong(55, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get() as Long
        }
    }
    override fun load() {
        // Holding loadLock across the whole method means concurrent callers do not both call
        // fetchTime. stateLock is held only briefly, so readers of loaded and time are not blocked
        // during the fetch.
        synchronized(ClockState.loadLock) {
            val lock = ClockState.stateLock
            synchronized(lock) {
                // If an earlier call already completed, this returns without fetching again.
                if (ClockState.loaded) return
            }

            val time = ClockState.fetchTime()

            // time is stored before loaded is set, both under stateLock, so anyone who sees loaded
            // as true also sees the fetched time.
            synchronized(lock) {
                SystemClock.elapsedRealtime()
                ClockState.time = time
                ClockState.loaded = true
            }
        }
    }
    /**
     * Returns null for any MIME type outside the nine handled here and reports it. Only the DVB,
     * tx3g and SSA decoders receive the format's initialization data, along with VobSub.
     */
    override fun createSubtitleDecoder(format: Format): CueDecoder? = when (format.sampleMimeType) {
        "application/dvbsubs" -> ContainerDecoder(format.initializationData, 2)
        "application/pgs" -> PgsDecoder(4)
        "application/x-mp4-vtt" -> Mp4VttDecoder(11)
        "text/vtt" -> WebVttDecoder(20)
        "application/x-quicktime-tx3g" -> Tx3gDecoder(format.initializationData, 0)
        "text/x-ssa" -> SsaDecoder(format.initializationData)
        "application/vobsub" -> VobsubDecoder(format.initializationData)
        "application/x-subrip" -> SubripDecoder()
        "application/ttml+xml" -> TtmlDecoder()
        else -> {
            ErrorReporter.report(TextUtil.concat("Unsupported MIME type: ", format.sampleMimeType))
            null
        }
    }
    override fun cancelLoad() {
    }
    override fun createDataSource(): ContentSource = LocalContentSource(false)
    /**
     * Covers the same nine MIME types as createSubtitleDecoder, each mapped to 1 or 2. Unknown
     * types are reported and return 0.
     */
    override fun getTrackType(format: Format): Int = when (format.sampleMimeType) {
        "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> 2
        "text/vtt" -> 1
        "application/x-quicktime-tx3g" -> 2
        "text/x-ssa" -> 1
        "application/vobsub" -> 2
        "application/x-subrip", "application/ttml+xml" -> 1
        else -> {
            ErrorReporter.report(TextUtil.concat("Unsupported MIME type: ", format.sampleMimeType))
            0
        }
    }
    /**
     * Matches exactly the set of types createSubtitleDecoder can build, so a true result means a
     * decoder is available.
     */
    override fun isSubtitleMimeType(format: Format): Boolean = when (format.sampleMimeType) {
            "text/x-ssa" -> true
            "text/vtt" -> true
            "application/x-mp4-vtt" -> true
            "application/x-subrip" -> true
            "application/x-quicktime-tx3g" -> true
            "application/pgs" -> true
            "application/vobsub" -> true
            "application/dvbsubs" -> true
            "application/ttml+xml" -> true
            else -> false
        }
    override fun createEmptyExtractor(shareableKey: ShareKey): ShareEntry? {
        return null
    }
    override fun getElapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }
    override fun logError(msg: String?, e: Throwable?) {
    }
    override fun onError(e: Throwable?, thread: String?, value: Float) {
    }
    /**
     * Looks up the Executor that is registered under ExecutorQualifier and returns it wrapped.
     */
    override fun create(container: ContainerDecoder): Any {
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
        return ExecutorWrappers.wrap(executor as Executor)
    }
    fun createOpenUrlIntent(context: Context): Intent {
        return Intent(context, OpenUrlActivity::class.java)
    }
    companion object {

        @JvmField
        val FIRST_KIND = SessionSupport(1)
        @JvmField
        val SECOND_KIND = SessionSupport(2)
        @JvmField
        val THIRD_KIND = SessionSupport(3)
        @JvmField
        val EMPTY_SESSION_CONFIG = SessionConfigs(null, null, null, null, null)
        @JvmField
        val FOURTH_KIND = SessionSupport(4)
        @JvmField
        val FIFTH_KIND = SessionSupport(5)
        @JvmField
        val SIXTH_KIND = SessionSupport(6)
        @JvmField
        val SEVENTH_KIND = SessionSupport(7)

        @JvmField
        val MEASUREMENT_BOOLEAN_KIND = SessionSupport(26)
        @JvmField
        val MEASUREMENT_STRING_KIND = SessionSupport(28)
        @JvmField
        val MEASUREMENT_LONG_KIND = SessionSupport(29)

        /**
         * Builds the event payload, adds the current init mode under "ext1", and sends it with the
         * event's id through the loader's troubleshooting channel.
         */
        @JvmStatic
        fun reportEvent(event: EventData) {
            val eventData = EventPreferences.buildEventObject(1, false, false)
            eventData.put("ext1", RuntimeFlags.initMode.value)
            val registry = TroubleshootingRegistry.current
            val apiTroubleshooting = LoadTracker.getInstance().getTroubleshooting()
            apiTroubleshooting.send(TroubleshootingEvent(event.id, eventData))
        }

        // Bits of defaults: 1 resets pos to 0, 2 resets limit to the input length, 4 turns off plus-as-space.
        @JvmStatic
        fun percentDecode(pos: Int, limit: Int, defaults: Int, input: String): String {
            // Example: with defaults 3, "a%20b+c" decodes to "a b c". With defaults 7, the plus is
            // kept and the result is "a b+c".
            var start = pos
            var end = limit
            if (defaults and 1 != 0) {
                start = 0
            }
            if (defaults and 2 != 0) {
                end = input.length
            }
            val plusIsSpace = defaults and 4 == 0

            // Find the first percent encoded character.
            var i = start
            // The fast scan only moves forward. If neither '%' nor an active '+' occurs, the plain
            // substring is returned and no buffer is created.
            while (i < end) {
                val char = input[i]
                if (char != '%' && (char != '+' || !plusIsSpace)) {
                    i++
                    continue
                }

                // Found a percent or plus char. It'll be easier to process the remainder of the string
                // with a Buffer.
                val out = Buffer()
                // Copies the untouched prefix before decoding starts at the first special
                // character.
                out.writeUtf8(start, i, input)
                while (i < end) {
                    val codePoint = input.codePointAt(i)
                    // A '%' is decoded only when both following characters are hex digits.
                    // Otherwise it falls through and is written literally, so "%zz" stays as it
                    // is.
                    if (codePoint == '%'.code && i + 2 < end) {
                        val d1 = HexParser.parseHexDigit(input[i + 1])
                        val d2 = HexParser.parseHexDigit(input[i + 2])
                        if (d1 != -1 && d2 != -1) {
                            // The two hex digits form one byte: high nibble, then low. Multi-byte
                            // UTF-8 sequences are rebuilt when readUtf8 decodes the buffer.
                            out.writeByte((d1 shl 4) + d2)
                            i += 2 + Character.charCount(codePoint)
                            continue
                        }
                    } else if (codePoint == '+'.code && plusIsSpace) {
                        out.writeByte(' '.code)
                        i++
                        continue
                    }
                    out.writeUtf8CodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }
                return out.readUtf8()
            }

            // No percent or plus characters found. This string is already fully decoded.
            return input.substring(start, end)
        }

        @JvmStatic
        fun isPercentEncodedAt(str: String, pos: Int, limit: Int): Boolean {
            // True only when a '%' at pos is followed by two hex digits, all inside the limit.
            return pos + 2 < limit && str[pos] == '%' &&
                    HexParser.parseHexDigit(str[pos + 1]) != -1 &&
                    HexParser.parseHexDigit(str[pos + 2]) != -1
        }

        @JvmStatic
        fun joinQueryString(parts: List<String?>, out: java.lang.StringBuilder) {
            // parts alternates name and value. The step-2 progression visits each name index, and
            // the value is at i + 1.
            val progression = (0 until parts.size) step 2
            val progressionS = progression.first
            val progressionE = progression.last
            val progressionI = progression.step

            // Check if the step is positive and the start is before the end OR if the step is negative and the start is after the end
            if (progressionI > 0 && progressionS <= progressionE || progressionI < 0 && progressionE <= progressionS) {
                var i = progressionS
                do {
                    val name = parts[i]
                    val value = parts[i + 1]

                    // '&' goes before every pair except the first. For example, ["a","1","b",null]
                    // gives "a=1&b".
                    if (i > 0) {
                        out.append('&')
                    }

                    out.append(name)
                    // A null value writes only the name, with no '='.
                    if (value != null) {
                        out.append('=')
                        out.append(value)
                    }

                    if (i == progressionE) {
                        break
                    }
                    i += progressionI
                } while (true)
            }
        }

        @JvmStatic
        fun uploadCrashReports() {
            // Returns without doing anything when this check reports true.
            if (WpDZwyBT1RVOgLI.oxFgYsEWohy1x27gdSlcOuMMP()) {
                return
            }
            val reportDir = CrashReporter.getReportDir()
            // A missing directory, or a null result from listFiles, both lead to an empty file
            // array.
            val files: Array<File> = if (reportDir == null) {
                arrayOf()
            } else {
                reportDir.listFiles(FileNameFilters(6)) ?: arrayOf()
            }

            // Each file is loaded, and only reports that pass isValid are kept.
            val reports = files.map { ReportLoader.load(it) }
                .filter { it.isValid() }

            val sortedReports = reports.sortedWith(ReportComparators(8))

            val reportArray = JSONArray()
            // At most five of the sorted reports go into the JSON payload, but the callback
            // receives the full sorted list.
            for (i in 0 until min(sortedReports.size, 5)) {
                reportArray.put(sortedReports[i])
            }

            // Called even when no reports remain, with an empty array.
            CrashReporter.sendReports("crash_reports", reportArray, ReportsCallback(sortedReports, 1))
        }

        @JvmStatic
        fun getAdQualitySdkVersion(): String {
            var sdkExists = false
            try {
                // Check if SDK exists using cache; if not, check and cache result
                val cached = AdQualityState.sdkAvailable
                if (cached != null) {
                    sdkExists = cached == true
                } else {
                    // The SDK counts as present when its class has at least ten declared methods.
                    val methodsPresent = IronSourceAdQuality::class.java.declaredMethods.size >= 10
                    AdQualityState.sdkAvailable = methodsPresent
                    sdkExists = methodsPresent
                }
            } catch (t: Throwable) {
                // If the class cannot be inspected, the Throwable is logged and a troubleshooting
                // event is sent. The cache stays unset, so the next call checks again.
                Logger2.shared.logException(t)
                reportEvent(EventData.TROUBLESHOOTING_AD_QUALITY_SDK_NOT_EXIST)
            }
            if (sdkExists) {
                return IronSourceAdQuality.getSDKVersion()
            }
            // Returns an empty string when the SDK is absent or the check failed.
            return String()
        }
        @JvmStatic
        fun compareVersions(version: String?, uniqueDeviceId: String?): Int {
            // Either argument being null or empty gives -1.
            if (TextUtils.isEmpty(version) || TextUtils.isEmpty(uniqueDeviceId)) {
                return -1
            }

            // Remove all non-digit and non-period characters using regex
            val cleanedVersion1 = version!!.replace(Regex("[^0-9.]"), "")
            val cleanedVersion2 = uniqueDeviceId!!.replace(Regex("[^0-9.]"), "")

            // Split the cleaned versions by period
            val parts1 = cleanedVersion1.split(".")
            val parts2 = cleanedVersion2.split(".")

            // Compare each part iteratively
            for (i in parts1.indices) {
                if (i < parts2.size) {
                    if (parts1[i] != parts2[i]) {
                        return Integer.signum((parts1[i].toIntOrNull() ?: 0).compareTo(parts2[i].toIntOrNull() ?: 0))
                    }
                } else {
                    return 1 // parts1 is longer than parts2
                }
            }

            // When all shared parts match, the longer version wins: "1.2" against "1.2.0" gives
            // -1.
            return if (parts1.size < parts2.size) {
                -1 // parts1 is shorter than parts2
            } else {
                0 // both have the same length and are identical
            }
        }
        @JvmStatic
        fun newFixedInsets(type: Int, name: String): FixedInsets {
            val viewMap = InsetsHolder.viewMap
            val insets = Insets.NONE
            // Always builds zero insets from Insets.NONE under the given name.
            return FixedInsets(InsetsConversions.toValues(insets), name)
        }
        @JvmStatic
        fun newTaggedValue(type: Int, name: String): TypedInsets {
            val viewMap = InsetsHolder.viewMap
            return TypedInsets(type, name)
        }
        // Bits of defaults: 1 resets pos, 2 resets limit, 8 clears alreadyEncoded, 0x10 clears strict,
        // 0x20 clears plusIsSpace, 0x40 clears unicodeAllowed.
        @JvmStatic
        fun percentEncode(pos: Int, limit: Int, input: String, encodeSet: String, defaults: Int): String {
            // Example: with defaults 3 and encodeSet " ", "a b" becomes "a%20b", using two DIGITS
            // entries for byte 0x20.
            var start = pos
            var end = limit
            if (defaults and 1 != 0) {
                start = 0
            }
            if (defaults and 2 != 0) {
                end = input.length
            }
            val alreadyEncoded = defaults and 8 == 0
            val strict = defaults and 0x10 == 0
            val plusIsSpace = defaults and 0x20 == 0
            val unicodeAllowed = defaults and 0x40 == 0

            var i = start
            while (i < end) {
                val codePoint = input.codePointAt(i)
                // This check decides whether a code point can stay as it is. Control characters,
                // DEL, non-ASCII when unicodeAllowed is off, and encodeSet members all fail it.
                // '%' passes only when alreadyEncoded is on and, in strict mode, it starts a valid
                // escape. '+' passes only when plusIsSpace is off.
                if (codePoint >= 0x20 && codePoint != 0x7f &&
                    (codePoint < 0x80 || unicodeAllowed) && !encodeSet.contains(codePoint.toChar()) &&
                    (codePoint != '%'.code || alreadyEncoded && (!strict || isPercentEncodedAt(input, i, end))) &&
                    (codePoint != '+'.code || !plusIsSpace)) {
                    i += Character.charCount(codePoint)
                    continue
                }

                // Slow path: the character at i requires encoding!
                val out = Buffer()
                // Copies the prefix that needed no encoding, then processes the rest one code
                // point at a time.
                out.writeUtf8(start, i, input)
                var encodedBytes: Buffer? = null
                while (i < end) {
                    val current = input.codePointAt(i)
                    // When alreadyEncoded is on, tab, line feed, form feed and carriage return are
                    // dropped entirely instead of escaped.
                    if (!alreadyEncoded || current != '\t'.code && current != '\n'.code && current != 0x0c && current != '\r'.code) {
                        if (current == '+'.code && plusIsSpace) {
                            // When plusIsSpace is on, a '+' is kept as '+' for already-encoded
                            // input, and otherwise becomes "%2B" so it is not later read as a
                            // space.
                            out.writeString(if (alreadyEncoded) "+" else "%2B")
                        } else if (current >= 0x20 && current != 0x7f &&
                            (current < 0x80 || unicodeAllowed) && !encodeSet.contains(current.toChar()) &&
                            (current != '%'.code || alreadyEncoded && (!strict || isPercentEncodedAt(input, i, end)))) {
                            out.writeUtf8CodePoint(current)
                        } else {
                            if (encodedBytes == null) {
                                encodedBytes = Buffer()
                            }
                            // A code point is written as UTF-8 and each byte is escaped
                            // separately, so a two-byte character produces two "%XX" groups.
                            encodedBytes.writeUtf8CodePoint(current)
                            while (!encodedBytes.exhausted()) {
                                val b = encodedBytes.readByte()
                                out.writeByte('%'.code)
                                val digits = HexTable.DIGITS
                                // The first digit comes from the byte's high nibble and the second
                                // from its low nibble.
                                out.writeByte(digits[(b.toInt() and 0xff) shr 4 and 0xf].code)
                                out.writeByte(digits[b.toInt() and 0xf].code)
                            }
                        }
                    }
                    i += Character.charCount(current)
                }
                return out.readUtf8()
            }

            // Fast path: no characters in [start..end) required encoding.
            return input.substring(start, end)

        }

        @JvmStatic
        fun parseQueryString(input: String): ArrayList<String?> {
            val out = ArrayList<String?>()
            var pos = 0
            // Using <= lets the last pair be read after the final '&'. Empty input yields ["",
            // null], and a trailing '&' adds an empty name.
            while (pos <= input.length) {
                var ampersandOffset = input.indexOf('&', pos)
                if (ampersandOffset == -1) ampersandOffset = input.length
                val equalsOffset = input.indexOf('=', pos)
                // An '=' that appears only after the next '&' belongs to a later pair, so this
                // name gets a null value.
                if (equalsOffset == -1 || equalsOffset > ampersandOffset) {
                    out.add(input.substring(pos, ampersandOffset))
                    out.add(null) // No value for this name.
                } else {
                    out.add(input.substring(pos, equalsOffset))
                    out.add(input.substring(equalsOffset + 1, ampersandOffset))
                }
                // Moves past the '&', or one past the end, which ends the loop.
                pos = ampersandOffset + 1
            }
            return out
        }
    }

    override fun accepts(result: ValueHolder): Boolean {
        // Accepts a holder only when its value is a String.
        return result.getValue() is String
    }
    override fun onReset() {
    }

    @Throws(RecoverableError::class)
    override fun readSessionConfig(stream: FileInputStream?): SessionConfigs {
        // Reads the whole stream as UTF-8 JSON. Any failure, including in reading, is wrapped in
        // RecoverableError so callers can fall back to getEmptyConfig.
        try {
            val json = JsonFormat.DEFAULT
            val text = SharedPrefsReader.readAll(stream).decodeToString()
            return json.decode(text, SessionConfigs.serializer()) as SessionConfigs
        } catch (e: Exception) {
            throw RecoverableError("Cannot parse session configs", e)
        }
    }
    @Throws(IOException::class)
    override fun writeSessionConfig(sessionConfig: Any?, holder: StreamHolder): Unit {
        // sessionConfig must be a SessionConfigs. It is written as UTF-8 JSON, in the same format
        // readSessionConfig parses.
        val config = sessionConfig as SessionConfigs
        val dataBytes = JsonFormat.DEFAULT.encode(SessionConfigs.serializer(), config).toByteArray(Charsets.UTF_8)
        (holder.stream as FileOutputStream).write(dataBytes)
        return Unit
    }
    /**
     * Returns the single shared instance whose five fields are all null.
     */
    override fun getEmptyConfig(): SessionConfigs = EMPTY_SESSION_CONFIG

}
