/*
 * Methods branch on `kind` to serve many single-method interfaces from one class. ZoKY0NdEup
 * reacts to a toggle turning on by installing crash handling and uploading stored instrument
 * reports, uploading stored error reports, or starting ANR reporting and detection. fromBundle
 * rebuilds media entries, clipping properties or live settings from Bundles whose keys are index
 * numbers written in base 36. getScore ranks codec descriptors by name prefix. The other overrides
 * forward to an imported call, shut down an executor or return a constant, and the companion
 * object holds helpers that build a message and always throw.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import com.applovin.mediation.unity.MaxUnityAdManager
import com.applovin.mediation.unity.MaxUnityPlugin
import com.applovin.sdk.AppLovinSdkConfiguration
import com.mbridge.msdk.config.component.log.LogCpt
import com.mbridge.msdk.tracker.e
import com.mbridge.msdk.tracker.f
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// One implementation shared by several callback interfaces; `kind` selects the behaviour of each method.
class DispatchingCallback(@JvmField val kind: Int) :
    QuintPredicate, FiveIntEvaluator, IntQuintPredicate, com.facebook.internal.V0u4xUMTNc629gaaGGYulKV3t, EventConsumer,
    f, MaxUnityAdManager.Listener, BundleCreator, CodecScoreProvider, SdkCallback, FeatureToggleListener {
    /**
     * Does nothing when newState is false; kind 7 sets up crash handling and crash-shield
     * reporting, kind 8 uploads error reports, and any other kind starts ANR reporting and
     * detection.
     */
    override fun ZoKY0NdEup(newState: Boolean) {
        when (kind) {
            7 -> {
                if (newState) {
                    // The lock makes the instance check and the install one step, so two
                    // concurrent enables cannot both install a handler.
                    synchronized(CrashHandler.lock) {
                        if (com.facebook.kwQE8XhZVUYL.kwX69ytAGwH79FDth()) {
                            // Pending crash reports are sent before the handler is installed, and
                            // only when kwX69ytAGwH79FDth() returns true.
                            CrashReports.sendPending()
                        }
                        // A second enable only logs a warning and keeps the handler already
                        // installed.
                        if (CrashHandler.instance != null) {
                            Log.w("YpyEF22EVcNFLJ4ZcHaoiZLr4kO", "Already enabled!")
                        } else {
                            // The previous default handler is passed into CrashHandler, so the
                            // handler set before this call is kept as a reference rather than
                            // dropped.
                            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val handler = CrashHandler(0, previousHandler)
                            CrashHandler.instance = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    if (com.facebook.internal.cmtTg8eFvLrjq.yBZ73TvhqdUaeycwCKVNT(com.facebook.internal.KkfAKG6IiEstarNgGh.CrashShield)) {
                        CrashShieldReporter.enabled = true
                        if (com.facebook.kwQE8XhZVUYL.kwX69ytAGwH79FDth()
                            && !com.facebook.internal.WpDZwyBT1RVOgLI.oxFgYsEWohy1x27gdSlcOuMMP()
                        ) {
                            val dir: File? = InstrumentUtility.getReportDir()
                            // A null report directory or a null result from listFiles yields an
                            // empty array, so the loop below then does nothing.
                            val files: Array<File> = if (dir == null) {
                                arrayOf()
                            } else {
                                dir.listFiles(ReportFileFilter(8)) ?: arrayOf()
                            }
                            val requests = ArrayList<com.facebook.GSU6LZfnwb>()
                            for (file in files) {
                                val data = InstrumentDataLoader.load(file)
                                // Only entries whose loaded data reports isValid() become
                                // requests; each posts the data's string form under the
                                // crash_shield key to the instruments path built from
                                // yBZ73TvhqdUaeycwCKVNT().
                                if (data.isValid()) {
                                    val payload = JSONObject()
                                    try {
                                        payload.put("crash_shield", data.toString())
                                        requests.add(
                                            com.facebook.GSU6LZfnwb.oTEPBLsZGp0Q7sJR(
                                                null,
                                                String.format("%s/instruments", com.facebook.ChrYdY03NM.yBZ73TvhqdUaeycwCKVNT()),
                                                payload,
                                                ReportUploadCallback(1, data),
                                            )
                                        )
                                    } catch (e: JSONException) {
                                        // entries that cannot be serialized are skipped
                                    }
                                }
                            }
                            // A batch is built and sent only when at least one entry qualified; it
                            // is passed to PPnNSF566joe4nbcJn81SGe9Fo0ZH before being executed on
                            // the executor from kwX69ytAGwH79FDth().
                            if (requests.isNotEmpty()) {
                                val batch = com.facebook.ozmOHt4uOiTbXQ3iRp6yXmaPTGikI(requests)
                                com.facebook.internal.LITLAliRvaBDyozP.PPnNSF566joe4nbcJn81SGe9Fo0ZH(batch)
                                com.facebook.afVeIPKuw3uwXcxjRJDlmPEnu(batch)
                                    .executeOnExecutor(com.facebook.ChrYdY03NM.kwX69ytAGwH79FDth())
                            }
                        }
                        // CrashShield.enabled is set whenever the CrashShield feature check
                        // passes, whether or not any upload ran.
                        CrashShield.enabled = true
                    }
                    com.facebook.internal.cmtTg8eFvLrjq.yBZ73TvhqdUaeycwCKVNT(com.facebook.internal.KkfAKG6IiEstarNgGh.ThreadCheck)
                }
            }
            8 -> {
                if (newState) {
                    if (com.facebook.kwQE8XhZVUYL.kwX69ytAGwH79FDth()
                        && !com.facebook.internal.WpDZwyBT1RVOgLI.oxFgYsEWohy1x27gdSlcOuMMP()
                    ) {
                        val dir: File? = InstrumentUtility.getReportDir()
                        val files: Array<File> = if (dir == null) {
                            arrayOf()
                        } else {
                            dir.listFiles(ReportFileFilter(5)) ?: arrayOf()
                        }
                        val reports = ArrayList<ErrorReportData>()
                        for (file in files) {
                            val report = ErrorReportData()
                            val name: String = file.name
                            report.filename = name
                            val content = InstrumentUtility.readFile(name)
                            if (content != null) {
                                // When content is present, timestamp falls back to 0 and
                                // errorMessage to null, so a file with no error_message key is
                                // dropped by the check below.
                                report.timestamp = content.optLong("timestamp", 0L)
                                report.errorMessage = content.optString("error_message", null)
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report)
                            }
                        }
                        // Sorting happens before the cap, so ReportComparator(3) decides which
                        // reports survive: with 1500 valid reports, the first 1000 in sorted order
                        // are sent and the other 500 are not.
                        reports.sortWith(ReportComparator(3))
                        val array = JSONArray()
                        // at most 1000 reports are sent
                        for (i in 0 until minOf(reports.size, 1000)) {
                            array.put(reports[i])
                        }
                        // sendReports runs even when no report qualified, with an empty array, and
                        // the callback gets the full reports list rather than only the sent slice.
                        InstrumentUtility.sendReports("error_reports", array, ReportUploadCallback(0, reports))
                    }
                }
            }
            else -> {
                if (newState) {
                    // Locking on the AnrHandler class object serializes concurrent enables of this
                    // branch.
                    val anrClass = AnrHandler::class.java
                    synchronized(anrClass) {
                        val crashingObjects = CrashShield.crashingObjects
                        // Nothing starts when CrashShield already lists AnrHandler among its
                        // crashing objects.
                        if (!crashingObjects.contains(anrClass)) {
                            try {
                                // getAndSet lets only the first caller that finds started false
                                // proceed; later enables see true and skip.
                                if (!AnrHandler.started.getAndSet(true)) {
                                    if (com.facebook.kwQE8XhZVUYL.kwX69ytAGwH79FDth()) {
                                        AnrHandler.sendAnrReports()
                                    }
                                    if (!crashingObjects.contains(AnrDetector::class.java)) {
                                        try {
                                            // The detector runnable runs at once and then 500 ms
                                            // after each run ends, since scheduleWithFixedDelay
                                            // measures the delay from the end of one run to the
                                            // start of the next.
                                            AnrDetector.scheduler.scheduleWithFixedDelay(
                                                AnrDetector.detectorRunnable,
                                                0L, 500L, TimeUnit.MILLISECONDS
                                            )
                                        } catch (e: Throwable) {
                                            // A scheduling failure is charged to AnrDetector and
                                            // any other failure in this block to AnrHandler, so
                                            // CrashShield receives each class separately.
                                            CrashShield.handleThrowable(AnrDetector::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(anrClass, e)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun a(e: e): Boolean =
        LogCpt.MoY9tRQvFJDrxMwb1533Q(e)

    /**
     * A non-ExecutorService argument makes the cast throw ClassCastException; shutdown stops new
     * submissions while already submitted tasks still run, and this call does not wait for them.
     */
    override fun accept(value: Any?) {
        (value as ExecutorService).shutdown()
    }

    /**
     * Every kind, including 4 and 5, yields false, so the five arguments never affect the result.
     */
    override fun evaluate(currentDepth: Int, selectionsSize: Int, visitedFieldsCount: Int, firstIsFrag: Int, secondIsFrag: Int): Boolean {
        return when (kind) {
            4 -> {
                false
            }
            5 -> {
                false
            }
            else -> false
        }
    }

    /**
     * Keys are index numbers rendered in base 36, so indices 0 to 4 become the strings "0" to "4",
     * and they must match the keys used when the bundle was written.
     */
    override fun fromBundle(bundle: Bundle): BundleStorable {
        return when (kind) {
            27 -> {
                // A missing id reads as an empty string rather than null.
                val mediaId: String = bundle.getString(Integer.toString(0, 36), "")
                val liveBundle = bundle.getBundle(Integer.toString(1, 36))
                // The nested live bundle is read with the same five keys and defaults as the final
                // branch, and a missing one gives LiveSettings.UNSET.
                val liveSettings =
                    if (liveBundle == null) {
                        LiveSettings.UNSET
                    } else {
                        LiveSettings(
                            liveBundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                            liveBundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                            liveBundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                            liveBundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                            liveBundle.getFloat(Integer.toString(4, 36), -3.4028235E38f),
                        )
                    }
                val metadataBundle = bundle.getBundle(Integer.toString(2, 36))
                val metadata =
                    if (metadataBundle == null) {
                        MediaMetadataInfo.EMPTY
                    } else {
                        // These casts throw ClassCastException if a creator returns a different
                        // BundleStorable type.
                        MediaMetadataInfo.CREATOR.fromBundle(metadataBundle) as MediaMetadataInfo
                    }
                val clippingBundle = bundle.getBundle(Integer.toString(3, 36))
                val clipping =
                    if (clippingBundle == null) {
                        ClippingProps.UNSET
                    } else {
                        ClippingConfig.CREATOR.fromBundle(clippingBundle) as ClippingProps
                    }
                val requestBundle = bundle.getBundle(Integer.toString(4, 36))
                val requestMetadata =
                    if (requestBundle == null) {
                        RequestMetadataInfo.EMPTY
                    } else {
                        RequestMetadataInfo.CREATOR.fromBundle(requestBundle) as RequestMetadataInfo
                    }
                MediaEntry(mediaId, clipping, null, liveSettings, metadata, requestMetadata)
            }
            28 -> {
                val builder = ClippingBuilder()
                val startPositionMs = bundle.getLong(Integer.toString(0, 36), 0L)
                // Start defaults to 0 and must be non-negative; end defaults to Long.MIN_VALUE,
                // which the next check accepts alongside any non-negative value, so an end of -5
                // is rejected but a missing end passes.
                Checks.checkArgument(startPositionMs >= 0L)
                builder.startPositionMs = startPositionMs
                val endPositionMs = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE)
                Checks.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L)
                builder.endPositionMs = endPositionMs
                builder.relativeToLiveWindow = bundle.getBoolean(Integer.toString(2, 36), false)
                builder.relativeToDefaultPosition = bundle.getBoolean(Integer.toString(3, 36), false)
                builder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(4, 36), false)
                ClippingProps(builder)
            }
            else -> {
                // Each absent key falls back to its listed default, so an empty bundle yields
                // settings holding exactly those five defaults.
                LiveSettings(
                    bundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                    bundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                    bundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                    bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                    bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f),
                )
            }
        }
    }

    override fun onSdkInitializationComplete(configuration: AppLovinSdkConfiguration) {
        MaxUnityPlugin.MoY9tRQvFJDrxMwb1533Q(configuration)
    }

    /**
     * Kinds 22, 23 and 25 apply one rule to three descriptor types, each reading its own SDK_INT:
     * names starting with OMX.google or c2.android score 1, OMX.MTK.AUDIO.DECODER.RAW scores -1
     * below SDK 26, anything else 0. Kind 24 and other kinds give 1 only to OMX.google names, so
     * c2.android.aac.decoder gets 1 under kind 22 but 0 under kind 24.
     */
    override fun getScore(codec: Any?): Int {
        when (kind) {
            22 -> {
                // Passing another codec type for this kind makes the cast throw
                // ClassCastException.
                val name = (codec as CodecEntry).name
                return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    // At SDK 26 or above the MTK raw decoder falls through to 0 like any other
                    // vendor codec.
                    if (DeviceInfo.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
                } else {
                    1
                }
            }
            23 -> {
                val name = (codec as CodecDescriptor).name
                return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    if (PlatformInfo.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
                } else {
                    1
                }
            }
            24 -> {
                return if ((codec as CodecDescriptor).name.startsWith("OMX.google")) 1 else 0
            }
            25 -> {
                val name = (codec as DecoderInfo).name
                return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    if (SystemInfo.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
                } else {
                    1
                }
            }
            else -> {
                return if ((codec as DecoderInfo).name.startsWith("OMX.google")) 1 else 0
            }
        }
    }

    /**
     * Each helper builds its message by appending the arguments after a prefix and always throws,
     * never returning normally; a null argument appears in the message as the text null.
     */
    companion object {
        @JvmStatic
        fun throwIoException(code: Int, prefix: String) {
            throw IOException(StringBuilder(prefix).append(code).toString())
        }

        @JvmStatic
        fun throwRuntime(cause: Throwable?) {
            throw RuntimeException(cause)
        }

        @JvmStatic
        fun throwRuntime(prefix: String, value: Any?, cause: Throwable?) {
            throw RuntimeException(StringBuilder(prefix).append(value).toString(), cause)
        }

        @JvmStatic
        fun throwIllegalArgumentWithChar(code: Int, value: Any?, prefix: String) {
            // The int is appended as a character: prefix "id=", value 7 and code 93 give the
            // message "id=7]".
            val message = StringBuilder(prefix).append(value).append(code.toChar()).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwNoSuchElement() {
            throw NoSuchElementException()
        }

        @JvmStatic
        fun throwIllegalArgument(first: Any?, second: Any?, prefix: String) {
            val message = StringBuilder(prefix).append(first).append(second).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalArgument(prefix: String, first: Any?, second: Any?, third: Any?, fourth: Any?) {
            val message = StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwInvalidArgumentWithChar(code: Int, value: Any?, prefix: String) {
            val message = StringBuilder(prefix).append(value).append(code.toChar()).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwRuntimeMessage(prefix: String, first: Any?, second: Any?, third: Any?) {
            val message = StringBuilder(prefix).append(first).append(second).append(third).toString()
            throw RuntimeException(message)
        }

        @JvmStatic
        fun throwIllegalState(value: Any?, prefix: String) {
            throw IllegalStateException(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwIoExceptionFromTo(source: Any?, target: Any?, prefix: String) {
            // Source and target are joined by " to ", so prefix "copy ", a and b give "copy a to
            // b".
            throw IOException(StringBuilder(prefix).append(source).append(" to ").append(target).toString())
        }

        @JvmStatic
        fun throwIllegalStateWithCause(message: String?, cause: Throwable?) {
            throw IllegalStateException(message, cause)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun throwConcatenatedIoException(first: Any?, second: Any?) {
            // String concatenation turns null arguments into the text null, so null and 5 give
            // "null5".
            throw IOException("" + first + second)
        }
    }
}
