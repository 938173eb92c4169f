/*
 * Holds two untyped slots, primary and secondary, which each constructor fills with different
 * kinds of objects. Each interface or helper method casts the slots to the types it expects, so an
 * instance must only receive the calls that match how it was built. Uses include sending a payload
 * to endpoint ids as a remote call, reporting task failures, relaying mediation ad results to a
 * listener, collecting two lists, notifying handler-bound listeners, showing an ad for an
 * activity, and running a work item on a background executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PairedCallback implements RemoteCall, MediationAdLoadCallback, OnFailureListener, SearchCallback, ResultListener2, ActivityCallback {
   /**
    * Its runtime type depends on the constructor: a class name, an endpoint list, an application
    * context, a list copy, a work item, or a listener.
    */
   public final Object primary;
   /**
    * Not final, and left null by the Context constructor.
    */
   public Object secondary;

   /**
    * The context is only checked for null, so a null fails fast with NullPointerException, and it
    * is not stored.
    */
   public PairedCallback(AdapterContext ctx, String className, AdapterData adapterData) {
      this.primary = className;
      this.secondary = adapterData;
      Objects.requireNonNull(ctx);
   }

   public PairedCallback(ApiConstants constants, List endpointsList, Payload payload) {
      this.primary = endpointsList;
      this.secondary = payload;
   }

   /**
    * The argument order is the reverse of the fields: the first argument goes to secondary.
    */
   public PairedCallback(Object secondary, Object primary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public PairedCallback(Context appContext) {
      // Keeping the application context rather than the given one avoids holding an activity; a
      // null context leaves both slots null.
      this.primary = appContext == null ? null : appContext.getApplicationContext();
   }

   public PairedCallback(Immutables immutables, int[] values) {
      this.primary = ListCopier.copyOf(immutables);
      this.secondary = values;
   }

   public PairedCallback(boolean flag, Object primary, Object secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Expects an ApiConstants in secondary and a String in primary; a failure that is not an
    * ApiException is always reported.
    */
   @Override
   public void onFailure(final Exception exception) {
      // Status code 8003 is ignored
      if (!(exception instanceof ApiException) || ((ApiException)exception).getStatusCode() != 8003) {
         ((ApiConstants)this.secondary).reportFailure((String)this.primary);
      }
   }

   public PairedCallback(int primaryCapacity, int secondaryCapacity) {
      // A capacity of zero uses the shared immutable empty list, so the add methods only work on a
      // side built with a nonzero capacity.
      this.primary = primaryCapacity == 0 ? Collections.EMPTY_LIST : new ArrayList(primaryCapacity);
      this.secondary = secondaryCapacity == 0 ? Collections.EMPTY_LIST : new ArrayList(secondaryCapacity);
   }

   @Override
   public void showAd(Activity activity) {
      String object = StringFog.decrypt("", "");
      ArrayList list = (ArrayList)this.primary;
      ActionRunner actionRunner = (ActionRunner)this.secondary;
      // Nothing is dispatched or scheduled unless the runner accepts this activity and list.
      if (ActionRunner.isEligible(actionRunner, activity, list)) {
         // The same key goes to the dispatch and to the scheduled task, so both refer to one
         // event.
         final String biKey = KeyBuilder.build("", "", object);
         ActionRunner.dispatch(actionRunner, biKey, true, false, Collections.singletonList(activity));
         Scheduler3.schedule(new ActivityTask(this, biKey, activity));
      }
   }

   /**
    * Submits a task wrapping the work item to the executor in secondary, then runs a RetryAction
    * holding the callback once the future completes.
    */
   public void dispatchAndNotify(DispatchCallback callback) {
      WorkItem workItem = (WorkItem)this.primary;
      IndexedRunnable task = new IndexedRunnable(7, workItem);
      FutureFactory factory = (FutureFactory)(BackgroundExecutor)this.secondary;
      ListenableFuture future = factory.submit(task);
      RetryAction action = new RetryAction(11, this, callback);
      // The listener runs on the same executor that ran the task.
      future.addListener(new FutureListenerTask(0, future, action), factory);
   }

   public ListBundle build() {
      // Expects both slots to be lists, as set up by the capacity constructor and the add methods.
      return new ListBundle((List)this.primary, (List)this.secondary);
   }

   public void addToSecondaryList(Provider2 provider) {
      ((List)this.secondary).add(provider);
   }

   @Override
   public void accept(Object object, Object object2) {
      // Expects the endpoint list and payload from the constructor that takes ApiConstants.
      List targets = (List)this.primary;
      Payload payload = (Payload)this.secondary;
      ParcelRemote remote = (ParcelRemote)object;
      TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
      // toArray with an empty array yields an array of exactly the list's size, so an empty list
      // sends to no endpoints; the completion source is completed through TaskResultCallback.
      remote.sendPayload(new TaskResultCallback(taskCompletionSource), (String[])targets.toArray(new String[0]), payload);
   }

   @Override
   public void onComplete(Object result) {
      ((EventTarget)result).register((String)this.primary, (AdapterData)this.secondary);
   }

   @Override
   public void onError(Throwable throwable) {
   }

   public void addToPrimaryList(Provider2 service) {
      ((List)this.primary).add(service);
   }

   @Override
   public void onFailure(AdError adError) {
      try {
         // The adapter's class name is logged together with the error's code, message and domain.
         final String canonicalName = ((MediationAdapterWrapper)this.secondary).adapter.getClass().getCanonicalName();
         final int code = adError.getCode();
         final String message = adError.getMessage();
         final String domain = adError.getDomain();
         // The computed capacity is only a size hint; String.valueOf turns a null message or
         // domain into the text null.
         zzo.zzd(
            new StringBuilder(String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17 + String.valueOf(message).length() + 16 + String.valueOf(domain).length())
               .append(canonicalName)
               .append("")
               .append(code)
               .append("")
               .append(message)
               .append("")
               .append(domain)
               .toString()
         );
         final IMobileAdsListener adListener = (IMobileAdsListener)this.primary;
         // If any listener call throws RemoteException, the later calls are skipped and the
         // exception is logged.
         adListener.onAdRequested(adError.zza());
         adListener.onError(adError.getCode(), adError.getMessage());
         adListener.onErrorCode(adError.getCode());
      } catch (RemoteException remoteException) {
         zzo.zzg("", remoteException);
      }
   }

   @Override
   public Object onSuccess(Object object) {
      final IMobileAdsListener iMobileAdsListener = (IMobileAdsListener)this.primary;
      final MediationAppOpenAd mediationAppOpenAd = (MediationAppOpenAd)object;
      try {
         ((MediationAdapterWrapper)this.secondary).appOpenAd = mediationAppOpenAd;
         iMobileAdsListener.onVideoEnd();
      } catch (RemoteException remoteException) {
         zzo.zzg("", remoteException);
      }

      // The loader is returned even when notifying the listener failed.
      return new PrefsLoader(3, iMobileAdsListener);
   }

   public void notifyListeners(Tracker tracker) {
      // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed meanwhile
      // cause no ConcurrentModificationException.
      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while (iterator.hasNext()) {
         HandlerListener entry = (HandlerListener)iterator.next();
         Handler handler = entry.handler;
         Object listener = entry.listener;
         ListenerNotifier notifier = new ListenerNotifier(3, tracker, listener);
         String tag = LogTags.TAG;
         Looper looper = handler.getLooper();
         // Skip listeners whose thread is gone; run inline when already on the handler's thread
         if (looper.getThread().isAlive()) {
            if (looper == Looper.myLooper()) {
               // Running inline on the handler's own thread makes the notification finish before
               // the loop goes on.
               notifier.run();
            } else {
               handler.post(notifier);
            }
         }
      }
   }

   @Override
   public void showAdFromActivity(Activity activity) {
      String object = StringFog.decrypt("", "");
      ArrayList list = (ArrayList)this.primary;
      ActionRunner actionRunner = (ActionRunner)this.secondary;
      // Works the same way as showAd: an eligibility check, then dispatch and scheduling under one
      // key.
      if (ActionRunner.isEligible(actionRunner, activity, list)) {
         final String biKey = KeyBuilder.build("", "", object);
         ActionRunner.dispatch(actionRunner, biKey, true, false, Collections.singletonList(activity));
         Scheduler3.schedule(new ActivityTask(this, biKey, activity));
      }
   }

   @Override
   public void invokeRemote() throws RemoteException {
      final AdLoaderState adLoaderState = (AdLoaderState)this.primary;
      final CustomRenderedAdProxy customRenderedAdProxy = (CustomRenderedAdProxy)this.secondary;
      // Takes the binder interface from the loader state that primary holds.
      RemoteBinderInterface remote = (RemoteProxy)(RemoteHolder)adLoaderState.remote;
      final Parcel data = remote.createParcel();
      ParcelUtils.writeInterface(data, customRenderedAdProxy);
      // Writes the proxy into the parcel as an interface and sends it as transaction code 1.
      remote.sendTransaction(1, data);
   }
}
