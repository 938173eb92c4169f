/*
 * Adapts an Android Handler to Executor by posting each runnable to it. Mode 0 throws
 * RejectedExecutionException when post returns false, and every other mode ignores post's result.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   public final int mode;
   public final Handler handler;

   public HandlerExecutor(Handler handler, int mode) {
      super();
      this.mode = mode;
      this.handler = handler;
   }

   /**
    * params is ignored; this constructor always picks mode 2.
    */
   public HandlerExecutor(NotificationParams params, Handler handler) {
      super();
      this.mode = 2;
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.mode) {
         case 0:
            Handler target = this.handler;
            // Handler.post returns false when the message cannot be queued, such as when the
            // looper is quitting.
            if (target.post(runnable)) {
               return;
            } else {
               StringBuilder message = new StringBuilder();
               message.append(target);
               message.append(" is shutting down");
               throw new RejectedExecutionException(message.toString());
            }
         case 1:
            this.handler.post(runnable);
            return;
         case 2:
            this.handler.post(runnable);
            return;
         default:
            this.handler.post(runnable);
      }
   }
}
