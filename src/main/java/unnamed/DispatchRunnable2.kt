/*
 * Runs one of many small, unrelated jobs through a single Runnable, picking the job by taskId and
 * casting obj1 and obj2 to the types that job needs. The jobs include thread setup before a
 * command, releasing an AudioTrack, posting events onto handlers, completing tasks with a
 * callable's result, applying queued player state updates, scanning process exit records for ANR
 * reports, tracking analytics events and forwarding playback metrics. The instance holds no state
 * of its own beyond its three constructor values. An argument of the wrong type for the chosen id
 * fails its cast with an exception.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.job.JobParameters
import android.content.Intent
import android.media.AudioTrack
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import com.applovin.impl.g3
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAd
import com.caldavio.org.webrtc.EglRenderer
import com.caldavio.socialsdk.DiscordRpcClient
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.InMobiBanner
import com.unity3d.ads.InterstitialAd
import com.unity3d.ads.InterstitialShowListener
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.showErrorMsg
import com.vungle.ads.internal.persistence.FilePreferences
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

/**
 * taskId picks the branch in run(), and obj1 and obj2 are its two inputs. Nothing is changed
 * between runs, so the same instance does the same job each time it is run.
 */
class DispatchRunnable2(val taskId:Int, val obj1:Any?, val obj2:Any?): Runnable{
    override fun run() {
        // Ids 0 to 28 have their own branches; every other id, including negative ones, falls to
        // the else branch at the end.
        when(taskId) {
            0 -> {
                val task = obj1 as PriorityThreadFactory
                val command = obj2 as Runnable
                // Priority and StrictMode policy are set on the current thread before the command
                // runs, so the command runs under them; nothing here restores the earlier values
                // afterwards.
                Process.setThreadPriority(task.threadPriority)

                val policy = task.threadPolicy
                // A null policy leaves the thread's current StrictMode policy as it is.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }

                command.run()

            }
            1 -> {
                val audioTrack = obj1 as AudioTrack
                val releaseRunnable = obj2 as ReleaseSignal

                // The track is flushed before it is released, and both run on the thread that runs
                // this job.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The finally block runs even if flush or release throws, so the waiter on the
                    // signal is still let through and the pending count stays balanced.
                    releaseRunnable.open()

                    // The count is changed under the shared lock, so concurrent releases agree on
                    // which one reaches zero. For example, two queued releases give a count of 2;
                    // the first to finish leaves 1 and the second leaves 0.
                    synchronized(AudioTrackReleaser.releaseExecutorLock) {
                        AudioTrackReleaser.pendingReleaseCount--

                        if (AudioTrackReleaser.pendingReleaseCount == 0) {
                            // Only the release that brings the count to zero shuts the executor
                            // down and clears the field.
                            AudioTrackReleaser.releaseExecutor.shutdown()
                            AudioTrackReleaser.releaseExecutor = null
                        }
                    }
                }
            }

            2 -> {
                val behavior = obj1 as EventForwarder
                val view = obj2 as EventPayload
                val child = (behavior.owner as EventOwner).eventDispatcher
                // When the dispatcher has no handler, the event is dropped without any error.
                if (child.handler != null) {
                    (child.handler as Handler).post(EventDispatchRunnable(child, view, 9))
                }
            }

            3 -> {
                val behavior = obj1 as CallbackForwarder
                val view = obj2 as CallbackPayload
                val child = (behavior.owner as CallbackOwner).callbackDispatcher
                // As in branch 2: with no handler, the callback payload is dropped without any
                // error.
                if (child.handler != null) {
                    (child.handler as Handler).post(CallbackDispatchRunnable(child, view, 2))
                }
            }

            4 -> {
                val activity = obj1 as PlaylistBundle
                val uri = obj2 as Uri
                // The pending flag is cleared before the load starts, so the bundle is no longer
                // marked as waiting while it loads.
                activity.loadPending = false
                activity.loadPlaylistImmediately(uri)
            }
            5 -> {
                val callable = obj1 as Callable<*>
                val loader: BaseTask = (obj2 as CompletionSource).task as CompletableTask

                // The callable's return value becomes the task result. Any Exception it throws
                // becomes the task's failure instead, while an Error still escapes this method.
                try {
                    loader.setResult(callable.call())
                }
                catch (e: Exception) {
                    loader.setException(e)
                }
            }

            6 -> {
                DiscordRpcClient.MoY9tRQvFJDrxMwb1533Q(obj1 as DiscordRpcClient, obj2 as String)
            }
            7 -> {
                EglRenderer.RibJOmfXZOv1zDUST1rH54YoLW(obj1 as EglRenderer, obj2 as CountDownLatch)
            }

            8 -> {
                EglRenderer.kwX69ytAGwH79FDth(obj1 as EglRenderer, obj2 as Runnable)
            }
            9 -> {
                // Only the entry's key is used, as the listener; the entry's value is ignored.
                val outPublisher2 = obj1 as Map.Entry<*, *>
                (outPublisher2.key as EntryListener).onEvent(obj2 as ListenerEvent)
            }

            10 -> {
                var startTimeUs: Long
                var holder = obj1 as PlayerImpl
                var pipeline = obj2 as PlayerStateUpdate

                // Each update gives back some acknowledgements. For example, 3 pending minus 2
                // acknowledged leaves 1, so the state is not applied yet; the next update with 1
                // acknowledgement brings it to 0 and applies.
                holder.pendingOperationAcks -= pipeline.operationAcks
                val positionsToQueue = holder.pendingOperationAcks
                // A discontinuity is recorded even while acknowledgements are still outstanding.
                // If several arrive before the count reaches zero, the last reason wins.
                if (pipeline.positionDiscontinuity) {
                    holder.pendingDiscontinuityReason = pipeline.discontinuityReason
                    holder.pendingDiscontinuity = true
                }

                // The new state is applied only once every outstanding operation has been
                // acknowledged.
                if (positionsToQueue == 0) {
                    val newInputBufferInfo = (pipeline.playerState as PlayerState).timeline as PlayerTimeline
                    val oldInputBufferInfo = (holder.playerState.timeline as PlayerTimeline)
                    // The timeline became empty: reset the masked position.
                    if (!oldInputBufferInfo.isEmpty() && newInputBufferInfo.isEmpty()) {
                        holder.maskingWindowIndex = -1
                        holder.maskingWindowPositionMs = 0
                    }
                    if (!newInputBufferInfo.isEmpty()) {
                        // Each child timeline is stored into the snapshot at the same index. The
                        // check requires the two lists to have equal length before the loop runs.
                        val subsampleCounts = (newInputBufferInfo as ConcatenatedTimeline).childTimelines.toList()

                        StateAssert.checkState(subsampleCounts.size == holder.mediaSourceSnapshots.size)
                        for (i in subsampleCounts.indices) {
                            (holder.mediaSourceSnapshots[i] as MediaSourceSnapshot).timeline = subsampleCounts[i] as PlayerTimeline
                        }
                    }
                    // The offset stays at this value, one above Long.MIN_VALUE, unless a changed
                    // period below gives it a real position.
                    var positionOffset = -9223372036854775807L
                    var isPeriodic = false
                    if (holder.pendingDiscontinuity) {
                        // The position counts as changed when the period id differs, or when the
                        // new discontinuity start differs from the current position.
                        isPeriodic = !(((pipeline.playerState as PlayerState).periodId as PeriodId)
                            .equals(holder.playerState.periodId as PeriodId) && (pipeline.playerState as PlayerState).discontinuityStartPositionUs == holder.playerState.positionUs)

                        if (isPeriodic) {
                            // For an empty timeline or an ad period, the discontinuity start is
                            // used as it is, with no window offset added.
                            if (newInputBufferInfo.isEmpty() || ((pipeline.playerState as PlayerState).periodId as PeriodId).isAd()) {
                                positionOffset = (pipeline.playerState as PlayerState).discontinuityStartPositionUs
                            } else {
                                startTimeUs = (pipeline.playerState as PlayerState).discontinuityStartPositionUs
                                // getPeriodByUid fills holder.period, which the next line reads,
                                // so this call has to come first.
                                newInputBufferInfo.getPeriodByUid(
                                    ((pipeline.playerState as PlayerState).periodId as PeriodId).periodUid,
                                    holder.period
                                )
                                // For example, a start of 2,000,000 us in a period placed 500,000
                                // us into its window gives an offset of 2,500,000 us.
                                positionOffset = startTimeUs + holder.period.positionInWindowUs
                            }
                        }
                    }

                    // The flag is cleared before the update is applied. The stored reason is left
                    // as it is, to be overwritten by the next discontinuity.
                    holder.pendingDiscontinuity = false
                    holder.updatePlayerState(
                        pipeline.playerState as PlayerState,
                        1,
                        isPeriodic,
                        holder.pendingDiscontinuityReason,
                        positionOffset,
                        -1,
                        false
                    )
                }
            }
            11-> {
                var startTimeUs: Long
                var holder = obj1 as PlaybackEngine
                var pipeline = obj2 as PlayerStateUpdate

                // Follows the same steps as branch 10, for PlaybackEngine; only the six-argument
                // updatePlayerState call differs.
                holder.pendingOperationAcks -= pipeline.operationAcks
                val positionsToQueue = holder.pendingOperationAcks
                if (pipeline.positionDiscontinuity) {
                    holder.pendingDiscontinuityReason = pipeline.discontinuityReason
                    holder.pendingDiscontinuity = true
                }

                if (positionsToQueue == 0) {
                    val newInputBufferInfo = (pipeline.playerState as PlayerState).timeline as EngineTimeline
                    val oldInputBufferInfo = (holder.playerState.timeline as EngineTimeline)
                    // The timeline became empty: reset the masked position.
                    if (!oldInputBufferInfo.isEmpty() && newInputBufferInfo.isEmpty()) {
                        holder.maskingWindowIndex = -1
                        holder.maskingWindowPositionMs = 0
                    }
                    if (!newInputBufferInfo.isEmpty()) {
                        val subsampleCounts = (newInputBufferInfo as EngineConcatenatedTimeline).childTimelines.toList()

                        EngineAssert.checkState(subsampleCounts.size == holder.mediaSourceSnapshots.size)
                        for (i in subsampleCounts.indices) {
                            (holder.mediaSourceSnapshots[i] as EngineSourceSnapshot).timeline = subsampleCounts[i] as EngineTimeline
                        }
                    }
                    var positionOffset = -9223372036854775807L
                    var isPeriodic = false
                    if (holder.pendingDiscontinuity) {
                        isPeriodic = !(((pipeline.playerState as PlayerState).periodId as EnginePeriodId)
                            .equals(holder.playerState.periodId as EnginePeriodId) && (pipeline.playerState as PlayerState).discontinuityStartPositionUs == holder.playerState.positionUs)

                        if (isPeriodic) {
                            if (newInputBufferInfo.isEmpty() || ((pipeline.playerState as PlayerState).periodId as EnginePeriodId).isAd()) {
                                positionOffset = (pipeline.playerState as PlayerState).discontinuityStartPositionUs
                            } else {
                                startTimeUs = (pipeline.playerState as PlayerState).discontinuityStartPositionUs
                                newInputBufferInfo.getPeriodByUid(
                                    ((pipeline.playerState as PlayerState).periodId as EnginePeriodId).periodUid,
                                    holder.period
                                )
                                positionOffset = startTimeUs + holder.period.positionInWindowUs
                            }
                        }
                    }

                    holder.pendingDiscontinuity = false
                    holder.updatePlayerState(
                        pipeline.playerState as PlayerState,
                        1,
                        isPeriodic,
                        holder.pendingDiscontinuityReason,
                        positionOffset,
                        -1
                    )
                }
            }

            12 -> {
                var startTimeUs: Long
                var holder = obj1 as PlayerCore
                var pipeline = obj2 as CorePlayerStateUpdate

                holder.pendingOperationAcks -= pipeline.operationAcks
                val positionsToQueue = holder.pendingOperationAcks
                if (pipeline.positionDiscontinuity) {
                    holder.pendingDiscontinuityReason = pipeline.discontinuityReason
                    holder.pendingDiscontinuity = true
                }
                // The play-when-ready reason is kept across partial acknowledgements in the same
                // way as the discontinuity reason, and passed on when the state is applied.
                if (pipeline.hasPlayWhenReadyChangeReason) {
                    holder.pendingPlayWhenReadyChangeReason = pipeline.playWhenReadyChangeReason
                }

                if (positionsToQueue == 0) {
                    val newInputBufferInfo = pipeline.playerState.timeline
                    val oldInputBufferInfo = holder.playerState.timeline
                    // The timeline became empty: reset the masked position.
                    if (!oldInputBufferInfo.isEmpty() && newInputBufferInfo.isEmpty()) {
                        holder.maskingWindowIndex = -1
                        holder.maskingWindowPositionMs = 0
                    }
                    if (!newInputBufferInfo.isEmpty()) {
                        val subsampleCounts = (newInputBufferInfo as CoreConcatenatedTimeline).childTimelines.toList()

                        CoreAssert.checkState(subsampleCounts.size == holder.mediaSourceSnapshots.size)
                        for (i in subsampleCounts.indices) {
                            (holder.mediaSourceSnapshots[i] as CoreSourceSnapshot).timeline = subsampleCounts[i] as CoreTimeline
                        }
                    }
                    var positionOffset = -9223372036854775807L
                    var isPeriodic = false
                    if (holder.pendingDiscontinuity) {
                        // Here periodId is used without casts; the comparison is the same as in
                        // branches 10 and 11.
                        isPeriodic = !(pipeline.playerState.periodId
                            .equals(holder.playerState.periodId) && pipeline.playerState.discontinuityStartPositionUs == holder.playerState.positionUs)

                        if (isPeriodic) {
                            if (newInputBufferInfo.isEmpty() || (pipeline.playerState.periodId).isAd()) {
                                positionOffset = pipeline.playerState.discontinuityStartPositionUs
                            } else {
                                startTimeUs = pipeline.playerState.discontinuityStartPositionUs
                                newInputBufferInfo.getPeriodByUid(
                                    (pipeline.playerState.periodId).periodUid,
                                    holder.period
                                )
                                positionOffset = startTimeUs + holder.period.positionInWindowUs
                            }
                        }
                    }

                    holder.pendingDiscontinuity = false
                    // Compared with branch 10, this call also passes the remembered
                    // play-when-ready reason and one extra false flag.
                    holder.updatePlayerState(
                        pipeline.playerState,
                        1,
                        holder.pendingPlayWhenReadyChangeReason,
                        false,
                        isPeriodic,
                        holder.pendingDiscontinuityReason,
                        positionOffset,
                        -1,
                        false
                    )
                }
            }
            13 -> {
                val reporter = obj1 as AnrReporter
                val selfProcessName = (obj2 as AppProcessInfo).processName
                // configSource supplies the per-session report limit and the maximum record age,
                // read once new records are found.
                val configSource = reporter.configSource
                val logger = LogCategory.INTERNAL
                // now comes from the injected clock, so it sets the reference time for both the
                // watermark checks and the record ages below.
                val now = (reporter.clock.invoke() as Number).toLong()
                val context = ContextProvider.getInstance().getContext()
                // Timestamp of the newest exit record already handled, or -1 if none was stored.
                val watermark: Long
                // With no context, or a stored value that is empty or not a number, the watermark
                // becomes -1. For example, "abc" gives -1 and "1700" gives 1700.
                if (context == null) {
                    watermark = -1L
                } else {
                    val stored = context.getSharedPreferences("Mediation_Shared_Preferences", 0)
                        .getString("anr_reporter_watermark", "")
                    watermark = stored!!.toLongOrNull() ?: -1L
                }
                // With no usable watermark, the current time is saved and existing exit records
                // are not reported.
                if (watermark == -1L) {
                    AnrWatermark.save(now)
                    logger.info("anr reporter: watermark initialised, skipping backfill")
                } else if (watermark > now + 3600000L) {
                    AnrWatermark.save(now)
                    logger.info("anr reporter: watermark " + watermark + " ahead of " + now + ", reset")
                } else {
                    // ApplicationExitInfo exists only from API level 30, so older devices always
                    // get an empty list.
                    val exitRecords: List<ExitRecord> = if (Build.VERSION.SDK_INT < 30) {
                        emptyList()
                    } else {
                        val appContext = ContextProvider.getInstance().getContext()
                        if (appContext == null) {
                            emptyList()
                        } else {
                            val manager = appContext.getSystemService("activity") as? ActivityManager
                            if (manager == null) {
                                emptyList()
                            } else {
                                try {
                                    // Native crash exits are filtered out first. Each remaining
                                    // exit becomes an ExitRecord that loads its stack trace lazily
                                    // and carries a flag for whether its reason is an ANR.
                                    ExitInfoCompat.getExitReasons(manager, appContext.packageName)
                                        .filter { (it as ApplicationExitInfo).reason != ApplicationExitInfo.REASON_CRASH_NATIVE }
                                        .map { exit ->
                                            val info = exit as ApplicationExitInfo
                                            ExitRecord(
                                                info.timestamp,
                                                info.importance,
                                                info.description ?: "",
                                                info.reason,
                                                info.reason == ApplicationExitInfo.REASON_ANR,
                                                info.processName,
                                                DeferredLambda(21, info)
                                            )
                                        }
                                } catch (e: Throwable) {
                                    // Any Throwable while reading exit reasons is logged and
                                    // treated as no records, so the scan continues with nothing to
                                    // report.
                                    logger.error("anr reporter: failed to read exit reasons: " + e)
                                    emptyList()
                                }
                            }
                        }
                    }
                    if (!exitRecords.isEmpty()) {
                        // Only records strictly newer than the watermark are kept. They are then
                        // ordered by the given comparator, and last() below takes the final one in
                        // that order.
                        val newRecords = exitRecords.filter { it.timestamp > watermark }.sortedWith(ComparatorLambda(8))
                        if (!newRecords.isEmpty()) {
                            // The watermark is saved before any report is made, so those records
                            // are not selected again by this filter on a later run.
                            AnrWatermark.save(newRecords.last().timestamp)
                            // Both limits are stored as strings. A missing or non-numeric value
                            // falls back to 5 reports or 48 hours.
                            val maxReports = configSource.getSettings().optString("anrMaxReportsPerSession").toIntOrNull() ?: 5
                            // The default 48 hours is 48 × 3,600,000 = 172,800,000 ms.
                            val maxAgeMs = (configSource.getSettings().optString("anrMaxRecordAgeHours").toIntOrNull() ?: 48) * 3600000L
                            var reportedCount = 0
                            var candidateCount = 0
                            var emptyStackCount = 0
                            var noSdkFrameCount = 0
                            var expiredAnrCount = 0
                            var expiredOtherCount = 0
                            // candidateCount counts expired ANRs plus every non-expired record
                            // that reaches the frame checks. Expired non-ANR records and non-ANR
                            // records without frames are not counted as candidates.
                            for (record in newRecords) {
                                val timestamp = record.timestamp
                                val isAnr = record.isAnr
                                // Records older than the age limit are counted and skipped without
                                // loading their stack traces.
                                if (now - timestamp > maxAgeMs) {
                                    if (isAnr) {
                                        candidateCount++
                                        expiredAnrCount++
                                        continue
                                    }
                                    expiredOtherCount++
                                    continue
                                }
                                // Stack traces are loaded only for records that are young enough.
                                val frames = record.stackTraceLoader.invoke() as Array<StackTraceElement>
                                // A non-ANR record with no frames is skipped without being counted
                                // anywhere.
                                if (!isAnr && frames.isEmpty()) {
                                    continue
                                }
                                candidateCount++
                                if (frames.isEmpty()) {
                                    emptyStackCount++
                                    continue
                                }
                                // Index of the first frame within the known package prefixes, or -1.
                                val scanLimit = Math.min(frames.size, 256)
                                var sdkFrameIndex = -1
                                scan@ for (index in 0 until scanLimit) {
                                    val className = frames[index].className
                                    if (className != null) {
                                        val prefixes = AnrFilters.sdkPackagePrefixes
                                        // Exactly the first four entries of the prefix array are
                                        // checked, using case-sensitive matching on the class
                                        // name.
                                        for (i in 0 until 4) {
                                            if (className.startsWith(prefixes[i], false)) {
                                                sdkFrameIndex = index
                                                break@scan
                                            }
                                        }
                                    }
                                }
                                // After the report limit is reached, a record with a matching
                                // frame still counts as a candidate, but it is neither reported
                                // nor counted as lacking a matching frame.
                                if (sdkFrameIndex == -1) {
                                    noSdkFrameCount++
                                } else if (reportedCount < maxReports) {
                                    reportedCount++
                                    val reportCallback = reporter.reportCallback
                                    val dropCount = if (sdkFrameIndex < 0) 0 else sdkFrameIndex
                                    // Signature hash over up to 8 frames starting at the matched frame.
                                    val hashCode = frames.drop(dropCount).take(8)
                                        .joinToString(";", transform = FunctionLambda(0)).hashCode()
                                    // The hash is written as 8 lowercase hex digits. For example,
                                    // a hash of 255 gives "000000ff" and -1 gives "ffffffff".
                                    val signature = String.format("%08x", hashCode)
                                    // Up to 15 frames, at most 1000 characters, plus the count of omitted frames.
                                    val builder = StringBuilder()
                                    val frameLimit = Math.min(frames.size, 15)
                                    var appended = 0
                                    // Frames are joined with "|" and appending stops at the first
                                    // frame that would push the length past 1000 characters.
                                    for (i in 0 until frameLimit) {
                                        val element = frames[i]
                                        val frame = element.className + "." + element.methodName + ":" + element.lineNumber
                                        val separatorLength = if (appended == 0) 0 else 1
                                        val currentLength = builder.length + separatorLength
                                        if (frame.length + currentLength > 1000) {
                                            break
                                        }
                                        if (appended > 0) {
                                            builder.append("|")
                                        }
                                        builder.append(frame)
                                        appended++
                                    }
                                    // For example, with 20 frames and 15 appended, "|+5" is added
                                    // at the end. Any frames cut off by the 1000-character limit
                                    // are counted the same way.
                                    val remaining = frames.size - appended
                                    if (remaining > 0) {
                                        builder.append("|")
                                        builder.append("+")
                                        builder.append(remaining)
                                    }
                                    val stackSummary = builder.toString()
                                    val frameCount = frames.size
                                    val sdkElement = frames[sdkFrameIndex]
                                    val sdkFrame = sdkElement.className + "." + sdkElement.methodName
                                    val importance = record.importance
                                    val recordTimestamp = record.timestamp
                                    val ageMs = now - recordTimestamp
                                    val description = record.description
                                    val reason = record.reason
                                    var processLabel = record.processName
                                    // The process label becomes "unknown" when empty, "self" when
                                    // it equals this process, or the text after the last ':'
                                    // otherwise. For example, "app:remote" becomes "remote".
                                    if (processLabel.length == 0) {
                                        processLabel = "unknown"
                                    } else if (processLabel == selfProcessName) {
                                        processLabel = "self"
                                    } else if (processLabel.contains(':')) {
                                        processLabel = processLabel.substringAfterLast(':', processLabel)
                                    }
                                    // reportedCount has already been incremented, so the first
                                    // report carries 1 and the last carries at most maxReports.
                                    reportCallback.invoke(
                                        AnrReport(
                                            signature, stackSummary, frameCount, sdkFrameIndex, sdkFrame,
                                            importance, recordTimestamp, ageMs, description, reason,
                                            processLabel, reportedCount
                                        )
                                    )
                                }
                            }
                            // The summary is sent only when at least one candidate was counted, so
                            // a run with only expired non-ANR records sends nothing.
                            if (candidateCount != 0) {
                                reporter.summaryCallback.invoke(
                                    AnrSummary(
                                        candidateCount, emptyStackCount, noSdkFrameCount,
                                        expiredAnrCount, expiredOtherCount, reportedCount
                                    )
                                )
                            }
                        }
                    }
                }
            }
            14 -> {
                val helper = obj1 as IntentHandler
                val intent = obj2 as Intent
                // Passes the intent to the helper on the thread that runs this job.
                helper.handleIntent(intent)
            }
            15 -> {
                val localFile = obj1 as File
                val data = obj2 as HashMap<*, *>
                FilePreferences.a(localFile, data)
            }
            16 -> {
                (obj1 as CancellableTask).resumeUndispatched(obj2 as TaskDispatcher, Unit)
            }
            17 -> {
                val loadCallbackHolder = (obj1 as PlaylistLoadCallbackHolder)
                val loadCallback       = loadCallbackHolder.callback
                val variant            = (obj2 as PlaylistVariant)
                val uri                = variant.url
                val trackerOwner       = loadCallback.owner as PlaylistTrackerOwner
                // Bundles are looked up by the variant's URL. If no bundle exists for that URL,
                // the cast to a non-null type throws.
                val hashmapSet         = trackerOwner.tracker.playlistBundles
                (hashmapSet.get(uri) as PlaylistBundle).loadPlaylist(true)
            }
            18 -> {
                val producer = obj1 as ResultProducer
                val source = obj2 as TaskCompletionSource<Any?>
                // Works like branch 5 but completes a Play services TaskCompletionSource. Here
                // too, only Exception subclasses are turned into a failure.
                try {
                    source.setResult(producer.produce())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            19 -> {
                InMobiBanner.a(obj1 as InMobiBanner, obj2 as () -> Unit)
            }
            20 -> {
                val source = obj1 as Map<String,Any>?;
                val callback     = obj2 as EventKind;
                try {
                    // The caller's map is copied into a new HashMap, so adding ext1 never changes
                    // the map that was passed in. A null map starts the copy empty.
                    val params = if (source != null) {
                        HashMap<String, Any>(source);
                    }
                    else {
                        HashMap<String, Any>();
                    }

                    val ext1Str = params["ext1"]
                    // A non-empty string ext1 gets a prefix: "abc" becomes "strategy:0,abc". A
                    // missing, empty or non-string value is replaced by "strategy:0" alone.
                    if (ext1Str is String && !TextUtils.isEmpty(ext1Str) ) {
                        params["ext1"] = "strategy:0," + ext1Str
                    }
                    else {
                        params["ext1"] = "strategy:0";
                    }

                    val json = JSONObject(params);
                    val eventId = callback.id
                    val event = TrackedEvent(eventId, json);
                    ServiceLocator.getInstance().getEventTracker().track(event)
                }
                catch (e: Exception) {
                    ErrorReporter.shared.report(e);
                }
            }
            21 ->{
                val listener = obj1 as InterstitialShowListener?
                val ad = obj2 as InterstitialAd

                // A null listener means no one is told about the failure. Otherwise it gets the
                // internal show error code and its matching message.
                listener?.onFailed(
                    ad,
                    UnityAdsError(
                        PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.number,
                        PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.showErrorMsg
                    )
                );
            }

            22 -> {
                val service = obj1 as JobInfoSchedulerService;
                val jobParameters = obj2 as JobParameters;
                // Passing false for wantsReschedule tells JobScheduler the job is done and should
                // not be rescheduled.
                service.jobFinished(jobParameters, false);
            }
            23 -> {
                MaxFullscreenAdImpl.rXYOHmvG8jzNA(obj1 as MaxFullscreenAdImpl, (obj2 as Long))
            }
            24 -> {
                MaxFullscreenAdImpl.b.ZoKY0NdEup(obj1 as MaxFullscreenAdImpl.b, obj2 as MaxAd)
            }
            25 -> {
                MaxFullscreenAdImpl.b.RibJOmfXZOv1zDUST1rH54YoLW(obj1 as MaxFullscreenAdImpl.b, (obj2 as g3))
            }
            26 -> {
                val holder: MetricsReporter = obj1 as MetricsReporter
                // Branches 26 to 28 and the else branch all forward their event to the same
                // playback session and differ only in the event type.
                holder.playbackSession.reportNetworkEvent(obj2 as NetworkEvent)
            }
            27 -> {
                val holder: MetricsReporter = obj1 as MetricsReporter
                holder.playbackSession.reportPlaybackMetrics(obj2 as PlaybackMetrics)
            }
            28 -> {
                val holder: MetricsReporter = obj1 as MetricsReporter
                holder.playbackSession.reportTrackChangeEvent(obj2 as TrackChangeEvent)
            }
            else -> {
                // Every id not matched above ends up here, so obj2 must be a PlaybackStateEvent or
                // the cast throws.
                val holder: MetricsReporter = obj1 as MetricsReporter
                holder.playbackSession.reportPlaybackStateEvent(obj2 as PlaybackStateEvent)
            }
        }
    }
}
