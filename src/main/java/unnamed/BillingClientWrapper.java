/*
 * Drives a billing client through reflection. executeForProduct wraps the product type and
 * callback in a runnable and passes it to runSafely. runSafely runs it at once when the shared
 * connected flag is set, and otherwise starts a connection whose listener proxy holds the
 * callback. The constructor supplies the reflected classes and methods. Each instance method
 * returns without work when this instance is in CancelledTasks.tasks, and reports any Throwable
 * there instead of letting it propagate.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientWrapper implements ProductRunner {
    public final Class billingClientClass;
    public final Class listenerClass;
    public final Class productClass;
    public final Class purchaseClass;
    public final Class resultClass;
    public final Method startMethod;
    public final Method endMethod;
    public final Method queryMethod;
    public final Method callbackMethod;
    public static final IapCacheManager lockPool = new IapCacheManager(16);
    public static BillingClientWrapper instance;
    public final Object target;
    /**
     * Static, so one connection state covers every wrapper; runSafely reads it to decide whether
     * to connect first.
     */
    public static final AtomicBoolean connected = new AtomicBoolean(false);
    public static final ConcurrentHashMap classCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap fieldCache = new ConcurrentHashMap();
    public final TrackedEventInput executor;

    public BillingClientWrapper(Object target, Class billingClientClass, Class purchaseClass, Class listenerClass, Class productClass, Class resultClass, Method startMethod, Method endMethod, Method queryMethod, Method callbackMethod, TrackedEventInput executor) {
      this.target = target;
      this.billingClientClass = billingClientClass;
      this.purchaseClass = purchaseClass;
      this.listenerClass = listenerClass;
      this.productClass = productClass;
      this.resultClass = resultClass;
      this.startMethod = startMethod;
      this.endMethod = endMethod;
      this.queryMethod = queryMethod;
      this.callbackMethod = callbackMethod;
      this.executor = executor;
   }

    /**
     * Checks the class itself, not an instance, against CancelledTasks.tasks, returning null once
     * it is listed and a fixed string otherwise.
     */
    public static final String tag() {
      if (CancelledTasks.tasks.contains(BillingClientWrapper.class)) {
         return null;
      } else {
         return "Tq624bxdcyDtFWIVLYoFlZQ04hTmw";
      }
   }

    /**
     * The DispatchRunnable8 is built from 20, this, the product type and the callback. Any
     * Throwable from building it or from runSafely goes to CancelledTasks.report.
     */
    @Override
    public final void executeForProduct(InAppPurchaseUtils.IAPProductType productType, Runnable callback) {
      if (!CancelledTasks.tasks.contains(this)) {
         try {
            runSafely(new DispatchRunnable8(20, this, productType, callback));
         } catch (Throwable e) {
            CancelledTasks.report(this, e);
         }

      }
   }

    // Calls startConnection on the billing client through reflection, passing a proxied BillingClientStateListener.
    public final void connect(Runnable callback) {
      Class billingClientClass = this.billingClientClass;
      if (!CancelledTasks.tasks.contains(this)) {
         try {
            // Both the listener interface and startConnection are looked up at call time. If
            // either is missing, no connection starts and the callback is never reached.
            Class listenerType = Checks.findClass("com.android.billingclient.api.BillingClientStateListener");
            if (listenerType != null) {
               Method startConnectionMethod = Checks.findMethod(billingClientClass, "startConnection", listenerType);
               if (startConnectionMethod != null) {
                  // The callback goes only into the proxy's ListenerHandler, so whether it runs
                  // depends on how that handler reacts to listener calls. getTarget returns null
                  // if this instance was cancelled.
                  Object[] listener = new Object[]{Proxy.newProxyInstance(listenerType.getClassLoader(), new Class[]{listenerType}, new ListenerHandler(2, callback))};
                  Checks.invokeMethod(billingClientClass, startConnectionMethod, this.getTarget(), listener);
               }
            }
         } catch (Throwable e) {
            CancelledTasks.report(this, e);
         }

      }
   }

    /**
     * Adds the cancellation check and error reporting around the target read, giving null when
     * this instance is cancelled.
     */
    public final Object getTarget() {
      if (CancelledTasks.tasks.contains(this)) {
         return null;
      } else {
         try {
            return this.target;
         } catch (Throwable e) {
            CancelledTasks.report(this, e);
            return null;
         }
      }
   }

    // Runs the callback right away when already connected, otherwise connects first.
    public final void runSafely(Runnable callback) {
      if (!CancelledTasks.tasks.contains(this)) {
         try {
            // Once the shared flag is set, every wrapper skips connect and runs callbacks directly
            // on the calling thread.
            if (connected.get()) {
               callback.run();
            } else {
               this.connect(callback);
            }
         } catch (Throwable e) {
            CancelledTasks.report(this, e);
         }

      }
   }

}
