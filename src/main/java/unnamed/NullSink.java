/*
 * An okio Sink that discards whatever is written to it, with no timeout.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {
   @Override
   public final void write(Buffer source, long byteCount) throws IOException {
      source.getClass();
      // Consumes the bytes from the source buffer so the caller sees them as written.
      source.skip(byteCount);
   }

   @Override
   public final void flush() {
   }

   @Override
   public final Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public final void close() {
   }
}
