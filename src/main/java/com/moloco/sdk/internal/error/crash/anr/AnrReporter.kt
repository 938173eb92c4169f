/*
 * Turns ANR entries from the process exit history into stored crash reports, using a saved
 * timestamp watermark so each ANR is handled once. reportAnrs reads the exit records, keeps new
 * ANRs from the last 90 days and walks them oldest first. For each one it parses the trace text
 * into threads and frames, builds a CrashEvent if the main thread has an in-app frame, and saves
 * it through CrashReportStore. buildBacktraces turns parsed threads into report stack traces for
 * both the exception and the thread list. configProvider is called each time a limit is needed, so
 * limits are read fresh rather than fixed at construction.
 */
package com.moloco.sdk.internal.error.crash.anr

import android.content.Context
import android.os.Build

import com.facebook.internal.jqULoxYAgMw
import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.internal.error.crash.CrashMetrics
import com.moloco.sdk.internal.error.crash.CrashReportingConfig
import com.moloco.sdk.internal.error.crash.InAppFrameMatcher
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.internal.error.crash.model.AppContext
import com.moloco.sdk.internal.error.crash.model.Contexts
import com.moloco.sdk.internal.error.crash.model.CrashEvent
import com.moloco.sdk.internal.error.crash.model.CrashMetadata
import com.moloco.sdk.internal.error.crash.model.CultureContext
import com.moloco.sdk.internal.error.crash.model.DebugImage
import com.moloco.sdk.internal.error.crash.model.DebugMeta
import com.moloco.sdk.internal.error.crash.model.DeviceContext
import com.moloco.sdk.internal.error.crash.model.ExceptionInfo
import com.moloco.sdk.internal.error.crash.model.ExceptionValue
import com.moloco.sdk.internal.error.crash.model.Mechanism
import com.moloco.sdk.internal.error.crash.model.OsContext
import com.moloco.sdk.internal.error.crash.model.PlatformInfo
import com.moloco.sdk.internal.error.crash.model.StackFrame
import com.moloco.sdk.internal.error.crash.model.Stacktrace
import com.moloco.sdk.internal.error.crash.model.ThreadInfo
import com.moloco.sdk.internal.error.crash.model.ThreadList
import com.moloco.sdk.internal.error.crash.model.TraceContext

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import unnamed.StringTruncator

/**
 * Detects, parses, and stores reports for ANRs (Application Not Responding events) found in the
 * process exit history.
 */
class AnrReporter(
    private val exitInfoProvider: jqULoxYAgMw,
    private val contextProvider: AssetDisplayReader,
    private val stackTraceParser: StackTraceParser,
    private val watermarkStore: CrashReportStore,
    private val metricsRecorder: CrashMetrics,
    private val configProvider: () -> CrashReportingConfig,
) {
    // Converts parsed frames to report frames in reverse order, keeping at most the configured number
    internal fun buildBacktraces(thread: ParsedThread): Stacktrace {
        // Trace: parsed frames [a, b, c] with maxFramesPerThread 2 are reversed to [c, b, a], and
        // takeLast(2) keeps [b, a], so the frames kept are the ones listed first in the parsed
        // thread. A limit of 0 gives an empty trace, and a negative limit makes takeLast throw
        // IllegalArgumentException.
        val cappedFrames =
            thread.frames
                .map { frame ->
                    StackFrame(
                        frame.methodName,
                        frame.className,
                        frame.fileName,
                        frame.lineNumber,
                        null,
                        InAppFrameMatcher.isInApp(frame.className),
                    )
                }.reversed()
                .takeLast(configProvider().maxFramesPerThread)
        return Stacktrace(cappedFrames)
    }

    /**
     * Clock read once per reportAnrs call.
     */
    private val currentTimeMillis: () -> Long =
        { System.currentTimeMillis() }

    /**
     * Scans the exit history for new ANRs and stores a report for each one whose main thread
     * runs in-app code, up to the configured limit.
     * Returns the number of reports stored.
     *
     * [onCrashReported] is called with the stored report's id and event id for each stored report.
     */
    @Throws(IOException::class)
    fun reportAnrs(
        metadata: CrashMetadata,
        baseUrl: String,
        onCrashReported: (Long, String) -> Unit,
    ): Int {
        // One timestamp serves both the 90-day cutoff and the save time passed to saveReport, so
        // all reports from one call share it.
        val now = currentTimeMillis()
        val ctx = contextProvider.context

        val prefs = ctx.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE)
        // The default of 0 means that, on the first run, every ANR with a positive timestamp
        // counts as new.
        var lastTimestampMs = prefs.getLong("anr_watermark_ms", 0L)

        // Exit reasons are only available from API 30
        val exitInfos: Iterable<ExitInfoRecord> =
            if (exitInfoProvider.YF6q0O6SEYTJ7() < 30) {
                emptyList()
            } else {
                try {
                    exitInfoProvider.RibJOmfXZOv1zDUST1rH54YoLW()
                } catch (e: Throwable) {
                    // Any failure reading the history gives an empty list, so the call returns 0
                    // and leaves the watermark untouched.
                    emptyList()
                }
            }

        // Keep REASON_ANR entries only
        val anrs = exitInfos.filter { it.reason == 6 }

        // Filter by watermark: only process NEW ANRs
        val newAnrs =
            anrs.filter {
                it.timestamp > lastTimestampMs
            }

        // Only process ANRs from last 90 days
        val maxAgeMs = 90L * 24 * 60 * 60 * 1000
        // The L suffix keeps this in Long arithmetic: 90 days is 7,776,000,000 ms, which would
        // overflow Int.
        val cutoffMs = now - maxAgeMs
        val recentAnrs = newAnrs.filter { it.timestamp > cutoffMs }

        // Oldest first
        val anrsToProcess =
            recentAnrs
                .sortedBy { it.timestamp }
        // Returning here also skips the watermark write below.
        if (anrsToProcess.isEmpty()) return 0

        val locale = Locale.US
        var reportCount = 0

        for (anr in anrsToProcess) {
            val anrTimestamp = anr.timestamp

            val inputStream = anr.traceInputStream

            var report: CrashEvent? = null

            if (inputStream != null) {
                // The whole trace is read into memory and the stream is closed by use. An
                // IOException propagates to the caller, as declared.
                val rawTrace = inputStream.use { stream -> stream.readBytes().toString(Charsets.UTF_8) }

                // Split the trace into threads, each with the frames listed under its header line
                val rawThreads = ArrayList<ParsedThread>()
                var currentHeader: MatchResult? = null
                var currentFrames = ArrayList<TraceFrame>()

                // Saves the pending header with its collected frames and then starts a fresh list,
                // so each ParsedThread keeps its own list. It does nothing before the first
                // header.
                fun flushThread() {
                    val header = currentHeader ?: return
                    rawThreads.add(ParsedThread(header.groupValues[1], header.groupValues[2].toLong(), currentFrames))
                    currentFrames = ArrayList()
                }

                // Lines before the first header are ignored. A header followed by no frame lines
                // yields a thread with an empty frame list.
                for (line in rawTrace.lineSequence()) {
                    val headerMatch = StackTraceParser.THREAD_HEADER_REGEX.find(line)
                    if (headerMatch != null) {
                        flushThread()
                        currentHeader = headerMatch
                    } else if (currentHeader != null) {
                        val frameMatch = StackTraceParser.FRAME_REGEX.find(line)
                        if (frameMatch != null) {
                            val location = frameMatch.groupValues[3]
                            val fileLineMatch = StackTraceParser.FILE_LINE_REGEX.find(location)
                            val className = frameMatch.groupValues[1]
                            val methodName = frameMatch.groupValues[2]
                            // If FILE_LINE_REGEX matches the location, its group 1 is the file.
                            // Otherwise the raw location is used, except blank, "Native Method" or
                            // "Unknown Source", which give null.
                            val fileName =
                                fileLineMatch?.groupValues?.get(1)
                                    ?: location.takeUnless {
                                        it.isBlank() || it == "Native Method" || it == "Unknown Source"
                                    }
                            // A missing, non-numeric or negative line number becomes null.
                            val lineNumber = fileLineMatch?.groupValues?.get(2)?.toIntOrNull()?.takeIf { it >= 0 }
                            currentFrames.add(TraceFrame(className, methodName, fileName, lineNumber))
                        }
                    }
                }
                // Flushes the last thread, which no following header would flush.
                flushThread()

                // Only the first thread named exactly "main" is used.
                val mainThread = rawThreads.firstOrNull { it.name == "main" }

                // Only ANRs whose main thread runs in-app code are reported
                if (mainThread != null && mainThread.frames.any { InAppFrameMatcher.isInApp(it.className) }) {
                    // A new formatter is built per ANR in UTC with a literal Z. For example,
                    // timestamp 0 formats as 1970-01-01T00:00:00.000Z.
                    val anrTimestampStr =
                        (
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                locale,
                            ).apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }
                        ).format(anrTimestamp)

                    // Random UUID with dashes removed, giving 32 hex characters.
                    val eventId = UUID.randomUUID().toString().replace("-", "")
                    // Integer division gives whole seconds, for example 1234567 ms becomes 1234.
                    val eventTimestamp = anrTimestamp / 1000
                    val platform = PlatformInfo()

                    // exceptions[0] carries the main thread trace
                    val mainException =
                        ExceptionValue(
                            "ApplicationNotResponding",
                            null,
                            anr.description
                                ?: "Application Not Responding",
                            mainThread.threadId,
                            Mechanism("AppExitInfo"),
                            buildBacktraces(mainThread),
                        )

                    val exception =
                        ExceptionInfo(
                            listOf(mainException),
                        )

                    // The main thread goes first so that take(maxThreads) keeps it whenever
                    // maxThreads is at least 1.
                    val threadsWithFrames = listOf(mainThread)

                    // add other threads when available
                    val additionalThreads =
                        rawThreads
                            .filter { it !== mainThread && it.frames.isNotEmpty() }

                    // Other threads are compared by identity and dropped if they have no frames. A
                    // maxThreads of 0 leaves the thread list empty.
                    val allThreadsToEncode =
                        (threadsWithFrames + additionalThreads)
                            .take(configProvider().maxThreads)

                    val threadPayloads =
                        allThreadsToEncode.map { thread ->
                            val isCrashed = thread === mainThread
                            ThreadInfo(
                                thread.threadId,
                                isCrashed,
                                thread.name,
                                buildBacktraces(thread),
                            )
                        }

                    val threads = ThreadList(threadPayloads)

                    // Debug metadata is left out when the image id is null or blank.
                    val debugMeta =
                        metadata.debugImageId?.takeUnless { it.isBlank() }?.let { imageId ->
                            DebugMeta(listOf(DebugImage(imageId)))
                        }
                    val contexts =
                        Contexts(
                            AppContext(
                                metadata.bundleId,
                                metadata.appName,
                                metadata.appVersion,
                                metadata.appBuild,
                                metadata.appBuildType,
                            ),
                            DeviceContext(
                                metadata.deviceModel,
                                metadata.deviceManufacturer,
                                metadata.deviceBrand,
                                metadata.deviceFamily,
                                metadata.screenWidth,
                                metadata.screenHeight,
                                metadata.isEmulator,
                            ),
                            OsContext(
                                metadata.osVersion,
                                metadata.osApiLevel,
                            ),
                            CultureContext(
                                metadata.timezone,
                            ),
                            TraceContext(
                                UUID.randomUUID().toString().replace("-", ""),
                                StringTruncator.truncate(16, UUID.randomUUID().toString().replace("-", "")),
                            ),
                        )

                    report =
                        CrashEvent(
                            eventId,
                            eventTimestamp,
                            platform,
                            exception,
                            threads,
                            debugMeta,
                            contexts,
                            linkedMapOf(
                                "platform" to "android",
                                "OS" to "Android ${Build.VERSION.RELEASE}",
                                "App" to metadata.appName,
                                "AppVersion" to metadata.appVersion,
                                "BundleID" to metadata.bundleId,
                                "appVersionMismatch" to "false",
                            ),
                            buildMap {
                                // The idfa key is added only when an advertising id is present.
                                metadata.advertisingId?.let { put("idfa", it) }
                                put("regionFormat", metadata.regionFormat)
                                put("lowPowerModeEnabled", metadata.lowPowerModeEnabled)
                                put("pid", metadata.pid)

                                // Begin and end of the window are the same ANR timestamp.
                                put("crashWindowBegin", anrTimestampStr)
                                put("crashWindowEnd", anrTimestampStr)
                                // The value is "true" when importance is at most 100, otherwise
                                // "false".
                                put("anrForeground", (anr.importance <= 100).toString())
                            },
                        )
                }
            }

            // The report stays null when the trace stream is missing, no main thread is found, or
            // the main thread has no in-app frame.
            if (report != null) {
                try {
                    // Metric failures are swallowed so that recording never blocks reporting. The
                    // ANR is counted even when the report limit has been reached.
                    metricsRecorder.recorder.recordCountEvent(CountEvent("moloco_anr_detected"))
                } catch (e: Throwable) {
                }
                // ANRs past maxAnrReportsPerSession are not stored, but they still advance the
                // watermark below, so later calls do not revisit them.
                if (reportCount < configProvider().maxAnrReportsPerSession) {
                    // Stop here when the report can't be stored so the watermark stays before it
                    val reportId = watermarkStore.saveReport(report, metadata.appVersion, baseUrl, now) ?: break
                    // The callback runs only after a successful save, with the store's id and the
                    // event id.
                    onCrashReported(reportId, report.eventId)

                    reportCount++
                }
            }

            // Every ANR reached here advances the watermark, including those with no report. The
            // break above skips this, so the failed ANR and any later ones are retried on a later
            // call.
            lastTimestampMs = anrTimestamp
        }

        // Update watermark to last processed ANR timestamp
        if (lastTimestampMs > ctx.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE).getLong("anr_watermark_ms", 0L)) {
            // The watermark only moves forward. apply writes it asynchronously.
            ctx.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE).edit().putLong("anr_watermark_ms", lastTimestampMs).apply()
        }

        // Counts only the reports that were saved, not every ANR detected.
        return reportCount
    }
}
