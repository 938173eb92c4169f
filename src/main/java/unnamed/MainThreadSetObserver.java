/*
 * Forwards a set-change notification to a callback on the main thread, running it inline when
 * already there and posting it through MainExecutor otherwise.
 */
package unnamed;

import android.os.Looper;

import java.util.Set;

public final class MainThreadSetObserver extends SetObserver {
   public final ObserverCallback callback;

   public MainThreadSetObserver(String[] names, ObserverCallback callback) {
      super(names);
      this.callback = callback;
   }

   @Override
   public final void apply(Set set) {
      // The set is only null-checked; its contents are not passed on to the callback.
      set.getClass();
      MainExecutor executor = MainExecutor.getInstance();
      SwitchRunnable task = new SwitchRunnable(1, this.callback);
      executor.mainHandler.getClass();
      // Comparing the main looper's thread to the current one avoids a post, and its delay, when
      // already on the main thread.
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
         task.run();
      } else {
         executor.post(task);
      }

   }
}
