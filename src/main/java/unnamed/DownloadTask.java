/*
 * Downloads one request's URL into a temporary file beside its target path, resuming from that
 * file's current length, then renames it onto the target once its length checks out. run is the
 * thread entry point: it calls download, which opens the connection and hands the body to
 * writeStream. It then maps any throwable or cancellation to a result code and, under
 * BackgroundDownloads.lockMain, clears this task from activeConnections and calls handleTaskError
 * unless the request already finished, before waking the dispatcher.
 */
package unnamed;

import android.os.Process;
import android.util.Log;

import com.evtevio.oxidesurvivalisland.BackgroundDownloads;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

// Worker that downloads a single request, resuming from a temp file when possible.
public final class DownloadTask implements Runnable {
    // Result codes reported to BackgroundDownloads.handleTaskError.
    private static final int RESULT_OK = 0;
    private static final int RESULT_IO_ERROR = 1;
    private static final int RESULT_HTTP_ERROR = 2;
    private static final int RESULT_CANCELLED = 3;

    public final DownloadRequest request;
    public final long startTime;
    public final String url;
    public final long expectedLength;
    public final int readTimeout;

    /**
     * Holds the open connection only between opening and disconnecting; volatile so other threads
     * see it set or cleared.
     */
    public volatile HttpURLConnection activeConnection;
    /**
     * Polled with request.stopRequested before sending, after each read and during pauses.
     */
    public volatile boolean cancelled;
    /**
     * Stays 0 if no HTTP response was read; run passes it to handleTaskError.
     */
    public int responseCode;
    public String errorMessage = StringDecoder.decode(new byte[]{});

    public DownloadTask(DownloadRequest request, long startTime, int readTimeout) {
        this.request = request;
        this.startTime = startTime;
        // Snapshot the values needed for the network work.
        this.url = request.url;
        this.expectedLength = request.length;
        this.readTimeout = readTimeout;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        int result;
        try {
            result = download();
        } catch (Throwable t) {
            Log.e(BackgroundDownloads.TAG, request.id + StringDecoder.decode(new byte[]{}), t);
            errorMessage = String.valueOf(t);
            result = RESULT_HTTP_ERROR;
        }
        // After cancellation, any non-OK outcome is reported as RESULT_CANCELLED rather than as
        // the error that stopping produced.
        if (result != RESULT_OK && (cancelled || request.stopRequested))
            result = RESULT_CANCELLED;

        final int outCode = responseCode;
        final String outError = errorMessage;
        final DownloadRequest req = request;

        synchronized (BackgroundDownloads.lockMain) {
            // Removes the entry only if it still points at this task, so a newer task registered
            // under the same id is left in place.
            if (BackgroundDownloads.activeConnections.get(req.id) == this) {
                BackgroundDownloads.activeConnections.remove(req.id);
            }
            if (!req.isFinished()) {
                BackgroundDownloads.handleTaskError(req, result, outCode, outError);
            }
        }
        BackgroundDownloads.wakeDispatcher();
    }

    public final int download() {
        final File saveTo = new File(request.id + BackgroundDownloads.tempSuffix);
        final File finalFile = new File(request.id);

        // With expectedLength 1000 and a 1000-byte final file, the stale temp file is deleted,
        // progress reads 1000 of 1000 and no request is made.
        if (expectedLength > 0 && finalFile.length() == expectedLength) {
            //noinspection ResultOfMethodCallIgnored
            saveTo.delete();
            BackgroundDownloads.reportProgress(request, expectedLength, expectedLength);
            return RESULT_OK;
        }

        // File.length gives 0 for a missing temp file, so a fresh download starts at offset 0.
        long resumeFrom = saveTo.length();
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
        } catch (MalformedURLException e) {
            errorMessage = String.valueOf(e);
            return RESULT_HTTP_ERROR;
        } catch (IOException e) {
            errorMessage = String.valueOf(e);
            return RESULT_IO_ERROR;
        }
        activeConnection = conn;

        int streamResult;
        try {
            if (cancelled || request.stopRequested) {
                errorMessage = cancelledMessage;
                return RESULT_IO_ERROR;
            }

            conn.setConnectTimeout(15_000);
            conn.setReadTimeout(readTimeout);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty(rangeHeaderName, rangeHeaderValue);
            // Only a non-empty temp file adds the resume property, built from the prefix, the byte
            // offset and the suffix.
            if (resumeFrom > 0) conn.setRequestProperty(rangeRequestKey, rangeBytesPrefix + resumeFrom + rangeBytesSuffix);

            responseCode = conn.getResponseCode();

            // HTTP 416 means the requested range can't be served; deleting the temp file makes the
            // next attempt start from byte 0.
            if (responseCode == 416) {
                // The saved range is no longer valid; drop the partial file.
                //noinspection ResultOfMethodCallIgnored
                saveTo.delete();
                errorMessage = StringDecoder.decode(new byte[]{});
                return RESULT_IO_ERROR;
            }
            // Server errors (5xx) return RESULT_IO_ERROR, client errors (4xx) RESULT_HTTP_ERROR.
            if (responseCode >= 500) {
                errorMessage = StringDecoder.decode(new byte[]{}) + responseCode;
                return RESULT_IO_ERROR;
            }
            if (responseCode >= 400) {
                errorMessage = StringDecoder.decode(new byte[]{}) + responseCode;
                return RESULT_HTTP_ERROR;
            }

            // Appending needs both a 206 reply and a resume offset; a 200 reply carries the whole
            // body, so writing restarts at 0 and truncates the temp file.
            final boolean append = responseCode == HttpURLConnection.HTTP_PARTIAL && resumeFrom > 0;
            if (!append) {
                resumeFrom = 0;
            }

            final long contentLength = conn.getContentLengthLong();
            // Without an expected length, the total is the body plus what is on disk: 600 bytes
            // sent after 400 saved gives 1000; an unknown length (-1) gives 0.
            final long totalBytes = expectedLength > 0
                    ? expectedLength
                    : contentLength >= 0 ? contentLength + resumeFrom : 0;
            BackgroundDownloads.reportProgress(request, resumeFrom, totalBytes);

            File parentDir = finalFile.getParentFile();
            if (parentDir != null) parentDir.mkdirs();

            streamResult = writeStream(conn.getInputStream(), saveTo, append);
        } catch (IOException e) {
            errorMessage = String.valueOf(e);
            return RESULT_IO_ERROR;
        } finally {
            // Runs on every exit from the try, including the cancelled return, so no disconnected
            // connection stays published.
            activeConnection = null;
            conn.disconnect();
        }
        if (streamResult != RESULT_OK) {
            return streamResult;
        }

        // Validate the downloaded file length against the expected length
        final long actualLength = saveTo.length();
        // A short file is kept so the next attempt can resume from its length.
        if (expectedLength > 0 && actualLength < expectedLength) {
            // Partial download; the temp file is kept
            errorMessage = StringDecoder.decode(new byte[]{}) + actualLength + StringDecoder.decode(new byte[]{}) + expectedLength;
            return RESULT_IO_ERROR;
        }
        // An overlong file is deleted, so the next attempt starts over instead of resuming past
        // the expected end.
        if (expectedLength > 0 && actualLength > expectedLength) {
            // Longer than expected; delete the temp file
            //noinspection ResultOfMethodCallIgnored
            saveTo.delete();
            errorMessage = StringDecoder.decode(new byte[]{}) + actualLength + StringDecoder.decode(new byte[]{}) + expectedLength;
            return RESULT_HTTP_ERROR;
        }

        // Download complete and length matches.
        //noinspection ResultOfMethodCallIgnored
        finalFile.delete();
        if (!saveTo.renameTo(finalFile)) {
            errorMessage = StringDecoder.decode(new byte[]{});
            return RESULT_HTTP_ERROR;
        }
        return RESULT_OK;
    }

    /**
     * Returns a result code instead of throwing for open, write or close failures; a read failure
     * still throws IOException to download, which maps it to RESULT_IO_ERROR.
     */
    public final int writeStream(InputStream input, File output, boolean append) throws IOException {
        final BatchSyncFileStream out;
        try {
            out = new BatchSyncFileStream(output, append);
        } catch (IOException e) {
            errorMessage = writeErrorPrefix + e.getMessage();
            return RESULT_HTTP_ERROR;
        }
        final byte[] buffer = new byte[65536];
        boolean ok = false;
        try {
            int read;
            while ((read = input.read(buffer)) != -1) {
                // Checked after the read, so the chunk read at cancellation is not written.
                if (cancelled || request.stopRequested) {
                    errorMessage = cancelledMessage;
                    return RESULT_IO_ERROR;
                }
                try {
                    out.write(buffer, 0, read);
                } catch (IOException e) {
                    errorMessage = writeErrorPrefix + e.getMessage();
                    return RESULT_HTTP_ERROR;
                }

                BackgroundDownloads.addBytesDone(request, read);

                // Respect global pause during active download
                while (AppLifecycleTracker.waitForDeadline()) {
                    if (cancelled || request.stopRequested) {
                        errorMessage = cancelledMessage;
                        return RESULT_IO_ERROR;
                    }
                }
            }
            // Set before the explicit close so finally doesn't close again; a failure in this
            // close is reported, unlike one in finally.
            ok = true;
            try {
                out.close();
            } catch (IOException e) {
                errorMessage = writeErrorPrefix + e.getMessage();
                return RESULT_HTTP_ERROR;
            }
            return RESULT_OK;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            errorMessage = cancelledMessage;
            return RESULT_IO_ERROR;
        } finally {
            // Early returns and exceptions close the stream quietly, keeping the first error
            // message.
            if (!ok) {
                try {
                    out.close();
                } catch (IOException ignored) {}
            }
        }
    }

    public static final String rangeHeaderName = StringDecoder.decode(new byte[]{});
    public static final String rangeHeaderValue = StringDecoder.decode(new byte[]{});
    public static final String rangeRequestKey = StringDecoder.decode(new byte[]{});
    public static final String rangeBytesPrefix = StringDecoder.decode(new byte[]{});
    public static final String rangeBytesSuffix = StringDecoder.decode(new byte[]{});
    public static final String cancelledMessage = StringDecoder.decode(new byte[]{});
    public static final String writeErrorPrefix = StringDecoder.decode(new byte[]{});
}
