package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * Writes through [WriteBlock] and syncs the file descriptor before the stream is closed.
 */
public class SyncedFileWriter public constructor(
    file: File,
    writer: WriteBlock,
) : FileWriterBase(file, writer) {
    public override suspend fun writeAndSync(to: Any?) {
        if (closed.get()) return ErrorReporter.reportError("This scope has already been closed.")
        // The stream is opened on every call and truncates the file, so each write replaces the
        // previous contents.
        FileOutputStream(file).use { os ->
            writer.writeTo(to, OutputSink(os))
            // Flushes written bytes to the storage device before close, so the data survives a
            // crash.
            os.fd.sync()
        }
    }
}
