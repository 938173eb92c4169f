/*
 * Waits up to a configured timeout for the message future stored under key "gs" and copies its
 * token and length into the shared buffer builder. The constructor gets a guard from the monitor,
 * and call wraps all its work between guard.enter and guard.exit, with exit in finally so it runs
 * on every path. A timeout is reported to the monitor as an event, while cast and execution
 * failures are passed to the guard. call always returns null, whatever happened.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureResultTask implements BackgroundTask {
   public final BufferBuilder holder;

   public final Map futures;
   public final TaskMonitor monitor;
   public final CallGuard guard;
   public final long timeoutMs;

   public FutureResultTask(BufferBuilder builder, Map futures, TimeoutConfig config, TaskMonitor monitor) {
      this.futures = futures;
      this.holder = builder;
      this.monitor = monitor;
      this.guard = monitor.newGuard(112);
      this.timeoutMs = config.getTimeoutMs();
   }

   @Override
   public final Object call() {
      MessageBuilder buffer;
      BufferMessage msg;
      Future<BufferMessage> task;
      try {
         guard.enter();
         task = (ListenableFuture<BufferMessage>) futures.get("gs");
         // A missing future or a null result leaves the builder unchanged.
         if (task != null && (msg = task.get(timeoutMs, TimeUnit.MILLISECONDS)) != null) {
            buffer = holder;
            // Holding the builder's monitor keeps the token and length additions together against
            // other code that locks the same builder; prepare runs before each addition.
            synchronized (buffer) {
               BufferToken token = msg.takeToken();
               buffer.prepare();
               ((BufferMessage) buffer.buffer).addToken(token);
               long len = msg.getLength();
               buffer.prepare();
               ((BufferMessage) buffer.buffer).addLength(len);
            }
         }
      } catch (InterruptedException ie) {
         // Restores the interrupt flag that Future.get cleared, so callers can still see the
         // interruption.
         Thread.currentThread().interrupt();
      } catch (TimeoutException te) {
         monitor.recordEvent(127);
      } catch (ClassCastException ce) {
         guard.fail(ce);
      } catch (ExecutionException ee) {
         // Unwraps the future's own failure, falling back to the wrapper itself when no cause was
         // set.
         Throwable throwable = ee.getCause();
         if (throwable == null) {
            throwable = ee;
         }

         guard.fail(throwable);
      } finally {
         guard.exit();
      }

      return null;
   }
}
