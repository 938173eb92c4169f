/*
 * AsyncTask that copies the resource at a URL into a destination file and, on success, passes the
 * file to a FileReadyCallback. doInBackground calls download, which opens one connection only to
 * read the content length and then streams the body through an 8192-byte buffer. Each stage first
 * checks whether the task is in the shared CancelledTasks.tasks set and skips its work if so.
 * Throwables that escape are passed to CancelledTasks.recordFailure instead of propagating.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class FileDownloadTask extends AsyncTask {
    public final FileReadyCallback listener;
    public final File destination;
    public final String url;

    public FileDownloadTask(String url, File destination, FileReadyCallback listener) {
        super();
        // A null url throws NullPointerException here, before any field is assigned.
        url.getClass();
        this.url = url;
        this.destination = destination;
        this.listener = listener;
    }

    public final Boolean download(String... strs) {
        Set set = CancelledTasks.tasks;
        // A task already in the set returns null without opening any connection.
        if (set.contains(this)) {
            return null;
        }
        try {
            if (set.contains(this)) {
                return null;
            }
            try {
                try {
                    URL source = new URL(this.url);
                    URLConnection lengthConnection = source.openConnection();
                    // getContentLength gives -1 when no length is known, and the loop below then
                    // reads until the stream ends instead of counting bytes.
                    int length = lengthConnection.getContentLength();
                    if (lengthConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) lengthConnection).disconnect();
                    }
                    DataInputStream dataInputStream = new DataInputStream(source.openStream());
                    try {
                        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(this.destination));
                        try {
                            byte[] bArr = new byte[8192];
                            long remaining = length;
                            while (length < 0 || remaining > 0) {
                                // With a known length, each read asks for at most the bytes still
                                // owed. For 20000 bytes the reads request 8192, 8192 and then
                                // 3616, and the loop stops when remaining reaches 0.
                                int toRead = length < 0 ? bArr.length : (int) Math.min(bArr.length, remaining);
                                int read = dataInputStream.read(bArr, 0, toRead);
                                if (read < 0) {
                                    // An early end of stream makes a download of known length
                                    // throw EOFException, which turns the result into FALSE. For
                                    // an unknown length it is simply the normal end.
                                    if (length >= 0) {
                                        throw new EOFException();
                                    }
                                    break;
                                }
                                dataOutputStream.write(bArr, 0, read);
                                remaining -= read;
                            }
                            dataOutputStream.flush();
                        } finally {
                            dataOutputStream.close();
                        }
                    } finally {
                        dataInputStream.close();
                    }
                    Boolean valueOf = Boolean.TRUE;
                    return valueOf;
                } catch (Exception e) {
                    Boolean valueOf = Boolean.FALSE;
                    return valueOf;
                }
            } catch (Throwable e) {
                CancelledTasks.recordFailure(this, e);
                return null;
            }
        } catch (Throwable e) {
            CancelledTasks.recordFailure(this, e);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] strs) {
        Set set = CancelledTasks.tasks;
        if (!set.contains(this)) {
            try {
                if (!set.contains(this)) {
                    try {
                        return download((String[]) strs);
                    } catch (Throwable e) {
                        CancelledTasks.recordFailure(this, e);
                        return null;
                    }
                }
            } catch (Throwable e) {
                CancelledTasks.recordFailure(this, e);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object objArr) {
        Set set = CancelledTasks.tasks;
        if (!set.contains(this)) {
            try {
                if (!set.contains(this)) {
                    try {
                        // A null result from doInBackground makes this unboxing throw, and the
                        // throw is passed to recordFailure below.
                        boolean booleanValue = ((Boolean) objArr).booleanValue();
                        // Membership in the set is checked once more, so a task added after the
                        // download finished never reports its file.
                        if (!set.contains(this) && booleanValue) {
                            try {
                                this.listener.onFileReady(this.destination);
                            } catch (Throwable th) {
                                CancelledTasks.recordFailure(this, th);
                            }
                        }
                    } catch (Throwable th2) {
                        CancelledTasks.recordFailure(this, th2);
                    }
                }
            } catch (Throwable th3) {
                CancelledTasks.recordFailure(this, th3);
            }
        }
    }
}
