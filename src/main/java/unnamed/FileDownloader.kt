/*
 * Wraps callback-based DownloadJob requests in suspending calls that resume with a CamMatrix. Both
 * download and fetch follow the same steps: build a job with empty headers and params, three
 * retries and the unpacked priority; give the continuation to a ResultHandler; link the handler
 * back to the job; and only then start the job. download passes the destination file and storage
 * directory to a BridgeCallback, uses URL-bound PageLoadCallbacks, and schedules a listener on the
 * task runner under a DownloadManager key. fetch uses default success and failure callbacks and a
 * ProtoHolder.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Android-specific file downloader implementation
 */
class FileDownloader(
    context: Context,
    val storageDir: File,
    val taskRunner: TaskScheduler
) {
    /**
     * Keeps the application context rather than the caller's, so the downloader does not hold an
     * activity or other short-lived context.
     */
    val appContext: Context = context.applicationContext

    /**
     * Download file from URL to destination file
     */
    suspend fun download(url: String, destinationFile: File, priority: DispatcherHolder?): CamMatrix {
        return suspendCancellableCoroutine { continuation ->
            val successCallback = PageLoadCallback(this, url, 0)
            val errorCallback = PageLoadCallback(this, url, 1)

            val resultHandler = ResultHandler(continuation, successCallback, errorCallback)
            val bridgeCallback = BridgeCallback(appContext, destinationFile, storageDir)
            val headers = HashMap<String, Any>()
            val params = HashMap<String, Any>()
            // A null priority stays null, so the job gets no priority.
            val priorityLong = priority?.unpack()

            val downloadJob = DownloadJob(
                url = url,
                method = 1,
                headers = headers,
                params = params,
                retryCount = 3,
                priority = priorityLong,
                body = null,
                callback = bridgeCallback,
                extensionCallback = resultHandler,
                state = null
            )

            // Linked before the job is started below, so the handler already holds the job when
            // the job starts.
            resultHandler.job = downloadJob

            val taskRunnerCallback = DownloadListener(url, 0)
            taskRunner.schedule("DownloadManager", taskRunnerCallback)

            downloadJob.updateState(DownloadJob.STATE_START)
        }
    }

    /**
     * Fetch the content at the given URL
     */
    suspend fun fetch(url: String, priority: DispatcherHolder?): CamMatrix {
        return suspendCancellableCoroutine { continuation ->
            val successCallback = DefaultCallbacks.DEFAULT_SUCCESS
            val errorCallback = DefaultCallbacks.DEFAULT_FAILURE
            val resultHandler = ResultHandler(continuation, successCallback, errorCallback)
            val headers = HashMap<String, Any>()
            val params = HashMap<String, Any>()
            val memoryCallback = ProtoHolder(15)
            val priorityLong = priority?.unpack()

            val downloadJob = DownloadJob(
                url = url,
                method = 3,
                headers = headers,
                params = params,
                retryCount = 3,
                priority = priorityLong,
                body = null,
                callback = memoryCallback,
                extensionCallback = resultHandler,
                state = null
            )

            resultHandler.job = downloadJob
            // Unlike download, nothing is scheduled on the task runner before the job starts.
            downloadJob.updateState(DownloadJob.STATE_START)
        }
    }
}
