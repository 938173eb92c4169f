/*
 * Saves unfinished background download tasks and their settings to a binary file in the app's
 * no-backup directory, and reads them back. run() builds a snapshot of the shared
 * BackgroundDownloads state under its two locks, keeping only unfinished tasks, then calls
 * saveState. saveState writes to a temporary file, syncs it and renames it over the state file
 * only after a successful write. loadState returns null when there is no file or reading fails,
 * and it deletes a file it cannot read.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public final class DownloadStateSaver implements Runnable {
    public static final String stateFileName = StringDecoder.decode(new byte[]{});
    public static final String tempFileSuffix = StringDecoder.decode(new byte[]{});
    public static final String invalidHeaderMessage = StringDecoder.decode(new byte[]{});
    public static final String renameFailedMessage = StringDecoder.decode(new byte[]{});
    public final File stateFile;
    public final File tempFile;

    public DownloadStateSaver(Context context) {
        File noBackupDir = context.getNoBackupFilesDir();
        this.stateFile = new File(noBackupDir, stateFileName);
        // The temporary file is the state file's name plus a suffix, in the same directory, so the
        // final rename never crosses directories.
        this.tempFile = new File(noBackupDir, CoreUtils.toBuilder(stateFileName).append(tempFileSuffix).toString());
    }

    public final HpackReader loadState() {
        if (!this.stateFile.exists()) {
            return null;
        }
        java.io.DataInputStream dataIn = null;
        try {
            dataIn = new java.io.DataInputStream(new java.io.BufferedInputStream(new java.io.FileInputStream(this.stateFile), 65536));
            int magic = dataIn.readInt();
            // header value that marks a valid state file
            if (magic != 191692802) {
                // A bad header goes through the same catch as other read errors, so the file is
                // deleted.
                throw new java.io.IOException(invalidHeaderMessage);
            }
            // Reads three ints, two UTF strings and one int, in the order saveState writes them,
            // then passes them to the constructor in a different order.
            int savedMaxParallel = dataIn.readInt();
            int savedConnectTimeoutSec = dataIn.readInt();
            int savedMaxRetries = dataIn.readInt();
            String savedUA = dataIn.readUTF();
            String savedHost = dataIn.readUTF();
            int savedMaxFileBytes = dataIn.readInt();
            HpackReader configState = new HpackReader(savedUA, savedHost, savedMaxParallel, savedConnectTimeoutSec, savedMaxRetries, savedMaxFileBytes);
            // A negative count gives no tasks. A file cut short ends in EOFException, which is an
            // IOException and handled below.
            int taskCount = dataIn.readInt();
            for (int i = 0; i < taskCount; i++) {
                String taskUrl = dataIn.readUTF();
                String taskPath = dataIn.readUTF();
                long taskSize = dataIn.readLong();
                configState.dynamicTable.add(new DownloadRequest(taskUrl, taskPath, taskSize));
            }
            return configState;
        } catch (java.io.IOException | RuntimeException e) {
            // Any I/O or runtime error logs the error, deletes the state file and falls through to
            // return null, so later loads do not keep failing on the same file.
            android.util.Log.w(com.evtevio.oxidesurvivalisland.BackgroundDownloads.TAG, StringDecoder.decode(new byte[]{}) + e);
            this.stateFile.delete();
        } finally {
            if (dataIn != null) {
                try {
                    dataIn.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
        return null;
    }

    public final void saveState(HpackReader configState) {
        // An empty task list leaves nothing to resume, so both files are removed instead of
        // writing a record with zero tasks, and the next load returns null.
        if (configState.dynamicTable.isEmpty()) {
            this.stateFile.delete();
            this.tempFile.delete();
            return;
        }
        FileOutputStream openStream = null;
        try {
            FileOutputStream fos = new FileOutputStream(this.tempFile);
            // The raw stream is kept so the catch can close it if writing fails before out.close()
            // runs.
            openStream = fos;
            java.io.DataOutputStream out = new java.io.DataOutputStream(new java.io.BufferedOutputStream(fos, 65536));
            // The layout must match loadState field for field: header, three ints, two UTF
            // strings, one int, then a count-prefixed list of url, id and length records.
            out.writeInt(191692802);
            out.writeInt(configState.maxTableSize);
            out.writeInt(configState.nextHeaderIndex);
            out.writeInt(configState.headerCount);
            out.writeUTF((String) configState.source);
            out.writeUTF((String) configState.headerTable);
            out.writeInt(configState.headerSize);
            out.writeInt(configState.dynamicTable.size());
            for (DownloadRequest downloadRequest : (java.util.List<DownloadRequest>) configState.dynamicTable) {
                out.writeUTF(downloadRequest.url);
                out.writeUTF(downloadRequest.id);
                out.writeLong(downloadRequest.length);
            }
            out.flush();
            // flush moves the buffered bytes to the descriptor, and sync forces them to storage
            // before the rename shows them under the real name.
            fos.getFD().sync();
            out.close();
            if (!this.tempFile.renameTo(this.stateFile)) {
                throw new java.io.IOException(renameFailedMessage);
            }
        } catch (java.io.IOException | RuntimeException e) {
            android.util.Log.w(com.evtevio.oxidesurvivalisland.BackgroundDownloads.TAG, StringDecoder.decode(new byte[]{}) + e);
            if (openStream != null) {
                try {
                    openStream.close();
                } catch (java.io.IOException ignored) {
                }
            }
            // On failure only the temporary file is removed, and any existing state file stays as
            // it was.
            this.tempFile.delete();
        }
    }

    @Override
    public final void run() {
        HpackReader snapshot;
        DownloadStateSaver saver;
        // lockConfig is held across saveState, so only one file write runs at a time. lockMain
        // covers only building the snapshot and is released before the disk write.
        synchronized (com.evtevio.oxidesurvivalisland.BackgroundDownloads.lockConfig) {
            synchronized (com.evtevio.oxidesurvivalisland.BackgroundDownloads.lockMain) {
                // nextWakeAt is reset before the early return, so it is cleared even when nothing
                // is saved.
                com.evtevio.oxidesurvivalisland.BackgroundDownloads.nextWakeAt = Long.MAX_VALUE;
                // Saves only when a dispatch is pending and at least one of loadStarted,
                // hasRestored or abandoned is set. Otherwise dispatchPending stays set.
                if (!com.evtevio.oxidesurvivalisland.BackgroundDownloads.dispatchPending || !(com.evtevio.oxidesurvivalisland.BackgroundDownloads.loadStarted || com.evtevio.oxidesurvivalisland.BackgroundDownloads.hasRestored || com.evtevio.oxidesurvivalisland.BackgroundDownloads.abandoned)) {
                    return;
                }
                com.evtevio.oxidesurvivalisland.BackgroundDownloads.dispatchPending = false;
                HpackReader configState = new HpackReader(com.evtevio.oxidesurvivalisland.BackgroundDownloads.notificationTitle, com.evtevio.oxidesurvivalisland.BackgroundDownloads.channelName, com.evtevio.oxidesurvivalisland.BackgroundDownloads.maxParallel, com.evtevio.oxidesurvivalisland.BackgroundDownloads.connectTimeoutSec, com.evtevio.oxidesurvivalisland.BackgroundDownloads.maxRetries, com.evtevio.oxidesurvivalisland.BackgroundDownloads.foregroundServiceMaxSdk);
                for (DownloadRequest request : (java.util.Collection<DownloadRequest>) com.evtevio.oxidesurvivalisland.BackgroundDownloads.tasksById.values()) {
                    // Finished tasks are left out, and the rest are copied into new
                    // DownloadRequest objects, so the snapshot holds no objects from tasksById.
                    if (!request.isFinished()) {
                        configState.dynamicTable.add(new DownloadRequest(request.url, request.id, request.length));
                    }
                }
                if (com.evtevio.oxidesurvivalisland.BackgroundDownloads.stateSaver == null) {
                    // The saver is created lazily on the first save that gets past the checks.
                    com.evtevio.oxidesurvivalisland.BackgroundDownloads.stateSaver = new DownloadStateSaver(com.evtevio.oxidesurvivalisland.BackgroundDownloads.appContext);
                }
                snapshot = configState;
                saver = com.evtevio.oxidesurvivalisland.BackgroundDownloads.stateSaver;
            }
            saver.saveState(snapshot);
        }
    }
}
