/*
 * Implements one suspend function object that stores up to six captured values and dispatches on
 * an integer case chosen by the constructor that built it. Each constructor fills particular
 * slots, and invoke casts those slots back to the types its case expects, so a constructor and its
 * case must agree on slot positions. The cases choose a gateway url and send a request, run value
 * interceptors, serialize mutations under a mutex, drive window recomposition, decode a bitmap
 * from a loaded file, run a batch of tasks, and fetch media into a file cache. Several cases read
 * the invoke argument as the calling CoroutineScope.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.compose.ui.platform.`WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.WvIq44J3Jo9k1xmviEej
import com.moloco.sdk.internal.error.crash.data.network.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
import com.moloco.sdk.internal.publisher.Xse8or5jcyG5blUVtHlrmqR99
import com.moloco.sdk.internal.r2CXo6OglazmFAgc46QfL
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.I63tVghktRJJWau7SPkd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.O9ztbgCvO4XydDw6zA4K
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.VD0OBCt286kH
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ZrDc8QUUHyWCdP
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ihkgFI44XsOtR9zVWVwg
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.riquv8CfwjQtAhkg78uHwqc
import com.unity3d.ads.MediationInfo
import quasavel.v1.QNXDiS4790eI
import quasavel.v1.kwQE8XhZVUYL
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites; [caseId] selects which one runs,
 * and the saved states hold the values that block captured.
 */
class MediaLoadContinuation private constructor(
    private val caseId: Int,
    private val savedState1: Any? = null,
    private val savedState2: Any? = null,
    private val savedState3: Any? = null,
    private val savedState4: Any? = null,
    private val savedState5: Any? = null,
    private val extra: Any? = null
) : suspend (Any?) -> Any? {

    /**
     * Fills all six slots in order for case 0: sender, operation, fallback url, request,
     * dispatcher and mediation info.
     */
    constructor(
        sender: ProtoMessageSender,
        operation: DispatchHolder3,
        fallbackUrl: String?,
        request: QNXDiS4790eI,
        dispatcher: DispatcherHolder3,
        mediationInfo: MediationInfo
    ) : this(0, sender, operation, fallbackUrl, request, dispatcher, mediationInfo)

    /**
     * Case 2 stores only the holder in savedState5 and the block in extra; the scope arrives later
     * as invoke's argument.
     */
    constructor(holder: MutexHolder, block: suspend () -> Any?) :
        this(2, savedState5 = holder, extra = block)

    /**
     * Cases 4 and 5 both use this constructor and read slots 3 to 5 and extra as different types:
     * loader, request, cache companion and options for case 4, and item list, ExecutionMode,
     * callback and TaskRunner for case 5. Any caseId outside 0 to 5 falls to the media-cache
     * branch.
     */
    constructor(target: Any?, argument: Any?, callback: Any?, settings: Any?, caseId: Int) :
        this(caseId, savedState3 = target, savedState4 = argument, savedState5 = callback, extra = settings)

    /**
     * Case 6 is reached through invoke's else branch, so it also handles any other id not matched
     * by 0 to 5.
     */
    constructor(url: String, repository: VD0OBCt286kH) :
        this(6, savedState3 = url, extra = repository)

    /**
     * The caller keeps the entries list, so after the call it can read which interceptors were
     * applied.
     */
    constructor(interceptors: List<*>, entries: ArrayList<Any?>) :
        this(1, savedState5 = interceptors, extra = entries)

    /**
     * savedState1 stays unused here; the ref's element is read when invoke runs, so its value at
     * that moment decides whether scale tracking starts.
     */
    constructor(
        motionScaleRef: Ref.ObjectRef<*>,
        driver: RecomposeDriver,
        lifecycleHost: LifecycleHost,
        observer: `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`,
        view: View
    ) : this(3, savedState2 = motionScaleRef, savedState3 = driver, savedState4 = lifecycleHost, savedState5 = observer, extra = view)

    /**
     * p1 is the value being transformed in case 1 and the calling CoroutineScope in cases 2 and 3;
     * the other cases ignore it.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Picks the endpoint configured for the operation, else the given url, and sends the request.
            0 -> {
                val sender = savedState1 as ProtoMessageSender
                val operation = savedState2 as DispatchHolder3
                val fallbackUrl = savedState3 as String?
                val requestType = when (operation) {
                    // Both load kinds map to the same request type, so a single override applies
                    // to both.
                    DispatchHolder3.LOAD, DispatchHolder3.LOAD_HEADER_BIDDING -> GatewayRequestType.REQUEST_TYPE_AD
                    DispatchHolder3.AD_PLAYER_CONFIG -> GatewayRequestType.REQUEST_TYPE_AD_PLAYER_CONFIG
                    DispatchHolder3.AD_DATA_REFRESH -> GatewayRequestType.REQUEST_TYPE_AD_DATA_REFRESH
                    DispatchHolder3.PRIVACY_UPDATE -> GatewayRequestType.REQUEST_TYPE_PRIVACY_UPDATE
                    DispatchHolder3.INITIALIZATION_COMPLETED -> GatewayRequestType.REQUEST_TYPE_INITIALIZATION_COMPLETED
                    DispatchHolder3.TRANSACTION_EVENT -> GatewayRequestType.REQUEST_TYPE_TRANSACTION_EVENT
                    DispatchHolder3.LIFECYCLE_EVENT -> GatewayRequestType.REQUEST_TYPE_LIFECYCLE_EVENT
                    DispatchHolder3.GET_TOKEN_EVENT -> GatewayRequestType.REQUEST_TYPE_GET_TOKEN_EVENT
                    DispatchHolder3.DIAGNOSTIC_EVENT -> GatewayRequestType.REQUEST_TYPE_DIAGNOSTIC_EVENT
                    DispatchHolder3.OPERATIVE_EVENT -> GatewayRequestType.REQUEST_TYPE_OPERATIVE_EVENT
                    DispatchHolder3.AD_VIEWER -> GatewayRequestType.REQUEST_TYPE_AD_VIEWER
                    else -> null
                }
                // Example: for PRIVACY_UPDATE with a matching override, the override's url is
                // used; with no match the fallback is used, and if that is null too, an empty
                // string is passed on.
                val url = if (requestType != null) {
                    // The cast requires configSource to be a GatewayConfigStore, otherwise it
                    // throws ClassCastException. Only the first override with a matching type
                    // counts, so later duplicates are ignored.
                    val override = (sender.requestConfig.configSource as GatewayConfigStore).requestOverrides.value
                        .firstOrNull { it.RibJOmfXZOv1zDUST1rH54YoLW() == requestType }
                    override?.Gk2EdeLYnGxutyGry() ?: fallbackUrl ?: ""
                } else {
                    // Operations with no mapped request type never consult the overrides.
                    fallbackUrl ?: ""
                }
                // The operation is forwarded unchanged, so LOAD and LOAD_HEADER_BIDDING stay
                // distinct even though they share a request type.
                ProtoMessageSender.sendRequest(
                    sender,
                    url,
                    savedState4 as QNXDiS4790eI,
                    savedState5 as DispatcherHolder3,
                    operation,
                    extra as MediationInfo
                )
            }
            // Passes the value through every interceptor that accepts it, recording each one applied.
            1 -> {
                // Interceptors run in list order, and each one sees the output of those before it.
                // With an empty list, p1 is returned unchanged.
                var value = p1
                val entries = extra as ArrayList<Any?>
                for (item in savedState5 as List<*>) {
                    val interceptor = item as ValueInterceptor
                    // shouldIntercept is asked about the value as transformed so far, so an
                    // earlier interceptor can decide whether a later one applies.
                    if (interceptor.shouldIntercept(value)) {
                        // The entry is added before intercept runs, so it is recorded even if
                        // intercept then throws.
                        entries.add(InterceptorEntry(interceptor, null, 1))
                        value = interceptor.intercept(value)
                    }
                }
                value
            }
            // Runs the block as the only mutation, cancelling the one that was running before.
            2 -> {
                val holder = savedState5 as MutexHolder
                val scope = p1 as CoroutineScope
                // The calling scope must carry a Job, or the !! throws. Cancelling this job is how
                // a later mutation interrupts this one.
                val mutation = Mutation(scope.coroutineContext[Job]!!)
                val reference = holder.currentMutation
                // Compare-and-set loop: if another mutation swaps in between get and
                // compareAndSet, the set fails and the loop reads again, so exactly one mutation
                // ends up installed.
                while (true) {
                    val previous = reference.get()
                    // Both priorities are equal, so a running mutation is always interrupted.
                    if (previous != null && 1.compareTo(1) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    if (reference.compareAndSet(previous, mutation)) {
                        if (previous != null) {
                            // Cancellation comes only after this mutation is installed. The
                            // previous one may still hold the mutex until its finally blocks run.
                            previous.job.cancel()
                        }
                        break
                    }
                }
                // The lock is taken after installing, so the new block waits for the cancelled one
                // to release the mutex before it runs.
                holder.mutex.lock()
                try {
                    try {
                        (extra as suspend () -> Any?).invoke()
                    } finally {
                        // Clears the slot unless another mutation has already taken it.
                        while (!reference.compareAndSet(mutation, null) && reference.get() === mutation) {
                        }
                    }
                } finally {
                    // The outer finally releases the mutex even when the block or the slot cleanup
                    // throws.
                    holder.mutex.unlock()
                }
            }
            // Drives recomposition for the window and tracks the animation scale until cancelled.
            3 -> {
                val scope = p1 as CoroutineScope
                val lifecycleHost = savedState4 as LifecycleHost
                val observer = savedState5 as `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`
                // Declared outside the try so the finally can cancel the scale job whether
                // recomposition ends normally, fails or is cancelled.
                var scaleJob: Job? = null
                try {
                    // A null element means no scale holder exists, and the window runs without
                    // scale tracking.
                    val motionScale = (savedState2 as Ref.ObjectRef<*>).element as MotionScaleHolder?
                    if (motionScale != null) {
                        val applicationContext = (extra as View).context.applicationContext
                        val scaleFlow = AnimationScaleFlows.forContext(applicationContext)
                        // Seeds the current scale before the collector starts, so readers see a
                        // value immediately rather than after the first emission.
                        motionScale.scaleFactor.value = scaleFlow.value.toFloat()
                        // The scale job is a child of the invoking scope.
                        scaleJob = scope.launch(block = ScopedTask(scaleFlow, motionScale, null, 17))
                    }
                    val driver = savedState3 as RecomposeDriver
                    val applyChanges = ApplyChangesBlock(driver, null)
                    val parentFrameClock = FrameClockLookup.fromContext(coroutineContext)
                    // Suspends for as long as recomposition runs in the driver's frame clock
                    // context. The parent frame clock is read from the caller's context before the
                    // switch.
                    withContext(driver.frameClockContext, RecomposeRunnerBlock(driver, applyChanges, parentFrameClock, null))
                } finally {
                    scaleJob?.cancel()
                    // The observer is removed on normal end, failure and cancellation alike, which
                    // ties its lifetime to this coroutine.
                    lifecycleHost.lifecycle.removeObserver(observer)
                }
                Unit
            }
            // Loads the file for the request, decodes it and caches the file on success.
            4 -> {
                val loader = savedState3 as BitmapLoader
                // loadFile returns a Result; on failure the file is null, and that null is still
                // passed to the decode task.
                val fileResult = loader.loadFile(savedState4 as BitmapRequest)
                val file = fileResult.getOrNull()
                // Decoding runs on the loader's io dispatcher with the caller's
                // BitmapFactory.Options.
                val bitmap = withContext(
                    loader.dispatchers.io(),
                    DecodeTask(file, extra as BitmapFactory.Options, null, 2)
                ) as Bitmap?
                if (file != null && bitmap != null) {
                    // Storing is skipped when the cache value is null, but the result is still a
                    // success.
                    loader.bitmapCache.value?.store(file, savedState5)
                    Result.success(bitmap)
                } else {
                    // Example: the load succeeds but decoding returns null, so exceptionOrNull is
                    // null and the failure carries the generic Unknown error exception; a failed
                    // load keeps its own exception.
                    Result.failure(fileResult.exceptionOrNull() ?: Exception("Unknown error"))
                }
            }
            // Runs the items all at once or one after another, then calls the completion callback.
            5 -> {
                val runner = extra as TaskRunner
                // LAZY start means no task runs until awaited. That lets SEQUENTIAL run the tasks
                // strictly one after another, while awaitAll starts them all together for
                // PARALLEL.
                val tasks = (savedState3 as List<*>).map { item ->
                    runner.scope.async(
                        runner.dispatchers.background(),
                        CoroutineStart.LAZY,
                        ScopedTask(item, null, 19)
                    )
                }
                when (savedState4 as ExecutionMode) {
                    ExecutionMode.PARALLEL -> try {
                        // awaitAll fails as soon as one task fails, so the completion callback can
                        // run while other tasks are still active.
                        tasks.awaitAll()
                    } catch (e: Throwable) {
                        // A failure still ends in the completion callback.
                    }
                    ExecutionMode.SEQUENTIAL -> for (task in tasks) {
                        try {
                            task.await()
                        } catch (e: Throwable) {
                            // A failed item does not stop the remaining ones.
                        }
                    }
                    else -> {
                    }
                }
                (savedState5 as () -> Unit).invoke()
                Unit
            }
            // Returns the cached media file for the url, downloading it first when missing.
            else -> {
                val repository = extra as VD0OBCt286kH
                val url = savedState3 as String
                // An empty url returns its result at once, without taking a lock or touching
                // storage.
                if (url.isEmpty()) {
                    return riquv8CfwjQtAhkg78uHwqc.PPnNSF566joe4nbcJn81SGe9Fo0ZH
                }
                // One lock per url, so the same asset is never fetched twice at once.
                val mutex = repository.RibJOmfXZOv1zDUST1rH54YoLW.getOrPut(url) { Mutex() }
                // The lock is taken before the try, so the unlock in finally only runs once the
                // lock is held.
                mutex.lock()
                try {
                    try {
                        // The storage lookup yields either an error wrapper or a directory. The
                        // error branch returns early, and the finally still releases the url lock.
                        val storageDir = when (val storage = repository.kwX69ytAGwH79FDth()) {
                            is com.moloco.sdk.internal.kwQE8XhZVUYL -> {
                                MolocoLogger.warn(
                                    "MediaCacheRepository",
                                    "Failed to retrieve storageDir with error code: "
                                        + (storage.MoY9tRQvFJDrxMwb1533Q as WvIq44J3Jo9k1xmviEej).yBZ73TvhqdUaeycwCKVNT
                                )
                                // Each of the three listed error codes maps to its own result; any
                                // other code maps to a shared default.
                                return when ((storage.MoY9tRQvFJDrxMwb1533Q as WvIq44J3Jo9k1xmviEej).yBZ73TvhqdUaeycwCKVNT) {
                                    100 -> riquv8CfwjQtAhkg78uHwqc.kwX69ytAGwH79FDth
                                    101 -> riquv8CfwjQtAhkg78uHwqc.yBZ73TvhqdUaeycwCKVNT
                                    102 -> riquv8CfwjQtAhkg78uHwqc.MoY9tRQvFJDrxMwb1533Q
                                    else -> riquv8CfwjQtAhkg78uHwqc.ZoKY0NdEup
                                }
                            }
                            is r2CXo6OglazmFAgc46QfL -> storage.MoY9tRQvFJDrxMwb1533Q as File
                        }
                        // The file name is derived from the url, so the cache lookup and the
                        // download use the same destination path.
                        val fileName = Xse8or5jcyG5blUVtHlrmqR99.M6KqsINAsr9AoI(url)
                        val dstFile = File(storageDir, fileName)
                        // An existing destination file is returned only when the companion file
                        // from Gpe6wJgPkO31BjTabOP42zPmmM2Cj is absent. When the companion exists,
                        // the destination is deleted and downloaded again.
                        if (dstFile.exists()) {
                            if (!dstFile.exists()
                                || !Gpe6wJgPkO31BjTabOP42zPmmM2Cj.PPnNSF566joe4nbcJn81SGe9Fo0ZH(dstFile).exists()
                            ) {
                                MolocoLogger.info("MediaCacheRepository", "Found asset in cache: $url")
                                return O9ztbgCvO4XydDw6zA4K(dstFile)
                            }
                            MolocoLogger.info(
                                "MediaCacheRepository",
                                "Media file was partially downloaded by ChunkedMediaDownloader. Deleting the file and redownloading"
                            )
                            dstFile.delete()
                        }
                        // The download goes to a separate TEMP file that is renamed only on
                        // success, so a failed download leaves nothing at the destination name.
                        val tmpFile = File(storageDir, fileName + "TEMP")
                        MolocoLogger.debug(
                            "MediaCacheRepository",
                            "Asset not found in cache. Downloading to tmp file[already exists == " + tmpFile.exists() + "]"
                        )
                        if (tmpFile.exists()) {
                            // A temp file left by an earlier attempt is removed so the new
                            // download starts from empty.
                            tmpFile.delete()
                        }
                        val client = repository.MoY9tRQvFJDrxMwb1533Q
                        // The download runs on Dispatchers.IO while this coroutine still holds the
                        // url lock.
                        val downloadResult = withContext(
                            Dispatchers.IO,
                            ihkgFI44XsOtR9zVWVwg(client, url, tmpFile, null)
                        ) as I63tVghktRJJWau7SPkd
                        // Any result other than O9ztbgCvO4XydDw6zA4K is returned as is, and the
                        // temp file stays in place until the next attempt deletes it.
                        if (downloadResult !is O9ztbgCvO4XydDw6zA4K) {
                            return downloadResult
                        }
                        MolocoLogger.debug("MediaCacheRepository", "Renaming tmp file to dst file")
                        // renameTo reports failure by returning false rather than throwing, so the
                        // check turns that into its own result.
                        if (!tmpFile.renameTo(dstFile)) {
                            MolocoLogger.info(
                                "MediaCacheRepository",
                                "Renaming to dst file failed, dstFile exists: " + dstFile.exists()
                            )
                            return riquv8CfwjQtAhkg78uHwqc.Ox15pBruyeyXlX8RFOt
                        }
                        O9ztbgCvO4XydDw6zA4K(dstFile)
                    } catch (e: Exception) {
                        // Any exception from storage, naming, download or rename is logged and
                        // wrapped. CancellationException is also an Exception, so cancellation is
                        // wrapped here too.
                        MolocoLogger.error("MediaCacheRepository", "Failed to fetch media from url: $url", e)
                        ZrDc8QUUHyWCdP.MoY9tRQvFJDrxMwb1533Q(e)
                    }
                } finally {
                    // Unlock runs on every exit, including the early returns inside the try.
                    mutex.unlock()
                }
            }
        }
    }
}
