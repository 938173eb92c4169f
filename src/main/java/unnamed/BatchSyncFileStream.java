/*
 * Writes bytes to a file and forces them to storage with fdatasync each time 4 MiB have piled up
 * since the last sync, then once more on close if any bytes are still unsynced. A write or sync
 * error sets a flag that stops close from syncing, but close still closes the underlying stream.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BatchSyncFileStream extends OutputStream {
   public final FileOutputStream stream;
   public final FileDescriptor fd;
   /**
    * Set by any write or sync error; once true, close skips its final sync.
    */
   public boolean failed;
   /**
    * Counts only bytes whose write succeeded, and drops back to zero after each successful
    * fdatasync.
    */
   public long unsyncedBytes;
   public boolean closed;

   public BatchSyncFileStream(File file, boolean append) throws IOException {
      super();
      FileOutputStream out = new FileOutputStream(file, append);
      this.stream = out;
      // The descriptor is kept so that fdatasync targets the same open file the stream writes to.
      this.fd = out.getFD();
   }

   @Override
   public final void close() throws IOException {
      FileOutputStream out = this.stream;
      if (!this.closed) {
         // Set before syncing, so a second close does nothing, even when the first one threw from
         // the sync.
         this.closed = true;

         try {
            if (!this.failed && this.unsyncedBytes > 0L) {
               try {
                  Os.fdatasync(this.fd);
               } catch (ErrnoException e) {
                  this.failed = true;
                  throw e.rethrowAsIOException();
               }

               this.unsyncedBytes = 0L;
            }
         } finally {
            // Sits in finally so the file is closed even when the sync throws.
            out.close();
         }
      }
   }

   @Override
   public final void write(byte[] buffer, int offset, int count) throws IOException {
      try {
         this.stream.write(buffer, offset, count);
      } catch (IOException e) {
         this.failed = true;
         throw e;
      }

      // Flush written data to disk after every 4 MiB.
      this.unsyncedBytes += count;
      // Example: two 3 MiB writes bring the count to 6291456, which is at least 4194304, so the
      // second write syncs all 6 MiB and resets the count.
      if (this.unsyncedBytes >= 4194304L) {
         try {
            Os.fdatasync(this.fd);
         } catch (ErrnoException e) {
            this.failed = true;
            throw e.rethrowAsIOException();
         }

         this.unsyncedBytes = 0L;
      }
   }

   @Override
   public final void write(int value) throws IOException {
      // Wraps the byte in a one-element array so it goes through the same counting and sync path.
      this.write(new byte[]{(byte)value}, 0, 1);
   }
}
