/*
 * Keeps a weak reference to the activity most recently resumed in the application, so other code
 * can ask for the current foreground activity without holding it alive. It tries to register for
 * lifecycle callbacks at construction and again on each getCurrentActivity call, because the
 * application context may not be set when the tracker is built. The reference is replaced on every
 * resume and cleared on stop or destroy only when it still points to that activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {
   public final BridgeConfig contextProvider;
   public final AtomicBoolean registered;
   /**
    * Volatile so a reference written on the callback thread is seen by readers on other threads;
    * null when no activity is current.
    */
   public volatile WeakReference currentActivityRef;

   public CurrentActivityTracker(BridgeConfig contextProvider) {
      contextProvider.getClass();
      this.contextProvider = contextProvider;
      this.registered = new AtomicBoolean(false);
      this.registerCallbacks();
   }

   public final Activity getCurrentActivity() {
      this.registerCallbacks();
      WeakReference currentRef = this.currentActivityRef;
      return currentRef != null ? (Activity)currentRef.get() : null;
   }

   // Registers this tracker with the application once, as soon as an application context is available.
   public final void registerCallbacks() {
      if (!this.registered.get()) {
         this.contextProvider.getClass();
         Context appContext = AppContextHolder.context;
         Application application = null;

         if (appContext instanceof Application) {
            application = (Application) appContext;
         }

         // compareAndSet lets only one caller register, even if two callers pass the check above
         // at the same time.
         if (application != null && this.registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(this);
         }
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      activity.getClass();
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activity.getClass();
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      activity.getClass();

      WeakReference currentRef = this.currentActivityRef;

      Activity currentActivity = currentRef != null ? (Activity)currentRef.get() : null;
      // Identity check: if A resumes, then B resumes, then A stops, the reference still points to
      // B.
      if (currentActivity == activity) {
         this.currentActivityRef = null;
      }

   }

   @Override
   public final void onActivityPaused(Activity activity) {
      activity.getClass();
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      activity.getClass();
      WeakReference currentRef = this.currentActivityRef;

      Activity currentActivity = currentRef != null ? (Activity)currentRef.get() : null;
      if (currentActivity == activity) {
         this.currentActivityRef = null;
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
      activity.getClass();
      this.currentActivityRef = new WeakReference(activity);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      activity.getClass();
      outState.getClass();
   }
}
