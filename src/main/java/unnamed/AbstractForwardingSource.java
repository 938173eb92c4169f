/*
 * Passes reads through to a connection's underlying byte source and exposes a timeout that
 * delegates to that source's own timeout. When a read fails with an IOException, the connection's
 * error handler is notified and the connection state is advanced before the exception propagates.
 * handleState moves state 5 to 6 after detaching the active timeout, leaves state 6 untouched and
 * reports any other state.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractForwardingSource implements TimedSource {
   public final DeviceInfo2 connection;
   public boolean closed;
   public final DelegatingTimeout timeoutWrapper;

   public AbstractForwardingSource(DeviceInfo2 connection) {
      this.connection = connection;
      // The constructor requires connection.source to be a BufferedByteSource, because the wrapper
      // is built around that source's timeout.
      this.timeoutWrapper = new DelegatingTimeout(((BufferedByteSource)connection.source).timeout());
   }

   @Override
   public final Timeout timeout() {
      return this.timeoutWrapper;
   }

   public final void handleState() {
      DeviceInfo2 currentConnection = this.connection;
      int state = currentConnection.state;
      if (state != 6) {
         if (state == 5) {
            DelegatingTimeout wrapper = this.timeoutWrapper;
            // The active timeout is swapped for Timeout.NONE first, then its deadline is cleared
            // and checked for expiry; the state becomes 6 only if that check does not throw.
            Timeout detached = wrapper.activeTimeout;
            wrapper.activeTimeout = Timeout.NONE;
            detached.clearDeadline();
            detached.throwIfReached();
            currentConnection.state = 6;
         } else {
            ErrorReporter.report(currentConnection.state, "state: ");
         }
      }
   }

   @Override
   public long read(Buffer2 sink, long byteCount) {
      DeviceInfo2 currentConnection = this.connection;

      try {
         try {
            return ((BufferedByteSource)currentConnection.source).read(sink, byteCount);
         } catch (Exception e) {
            if (e instanceof IOException) {
               ((ConnectionFailureHandler)currentConnection.errorHandler).handleFailure();
               this.handleState();
            }
            throw e;
         }
      } catch (Throwable thrown) {
         // rethrow lets checked exceptions escape read without read declaring them.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
