/*
 * Runs one of many small callbacks on whatever thread or executor receives this Runnable, choosing
 * the action by the integer kind given at construction and casting the two stored objects to the
 * types that action expects. Cases cover ad-load successes and failures reported to an
 * AdLoadListener, paid-event forwarding with a converted AdValue, app-event queueing with flush
 * scheduling, a library-presence report, queued-runnable completion, a login heartbeat, Moloco
 * show failures and hiding a view. The creator must pair each kind with objects of matching types,
 * because a mismatch only surfaces as a ClassCastException when run executes. The instance keeps
 * no state beyond its three final fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.inmobi.media.d70;
import com.mbridge.msdk.config.component.info.provider.listener.a;
import com.mbridge.msdk.config.component.info.provider.subprovider.e;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.tapjoy.TJError;
import com.tapjoy.TJTaskHandler;
import com.tapjoy.c0;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Carries a kind tag and two untyped operands, so a single Runnable class serves every dispatch
 * branch below.
 */
public final class CallbackDispatchTask implements Runnable {

    /**
     * Values 0 to 28 select named branches; any other value, including negatives, falls to the
     * default branch, which treats first as e and second as Context.
     */
    public final int kind;
    /**
     * What these hold depends on kind; only the branches that test for null (the ad objects in 0,
     * 18, 22 and 23, and the Function0 in 17) accept a null second value.
     */
    public final Object first, second;

    /**
     * Nothing is checked here; wrong operand types for the given kind fail only later, inside run.
     */
    public CallbackDispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run(){

        switch (this.kind) {
            case 0:
                InterstitialAdLoadCallbackAdapter interstitialAdLoadCallbackAdapter = (InterstitialAdLoadCallbackAdapter) this.first;
                // The listener is cast through AdInfoReceiver to LoadableAd so that
                // setPriceEstimate can be called on it.
                LoadableAd adInfoReceiver = (AdInfoReceiver) interstitialAdLoadCallbackAdapter.listener;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) this.second;
                PriceEstimate priceEstimate = null;
                // A null ad leaves the estimate null, and onAdLoaded is still called with that
                // null estimate.
                if (adManagerInterstitialAd != null) {
                    // A fixed string array and the ad go to
                    // AdPriceReflector.extractEstimatedPrice; the response info's string form is
                    // stored with the price.
                    priceEstimate = new PriceEstimate(AdPriceReflector.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd), adManagerInterstitialAd.getResponseInfo().toString());
                }
                // The estimate is set on the ad before the listener is notified, so a listener
                // reading the ad already sees it.
                adInfoReceiver.setPriceEstimate(priceEstimate);
                ((AdLoadListener) interstitialAdLoadCallbackAdapter.target).onAdLoaded(adInfoReceiver, priceEstimate);
                return;
            case 1:
                // Cases 1 and 2 build the same AdLoadError of type LOAD_ERROR from the SDK error's
                // code and message, and differ only in how the adapter's listener is cast
                // (InterstitialLoadRequest here, AdLoadTarget below).
                InterstitialAdLoadCallbackAdapter interstitialAdLoadCallbackAdapter2 = (InterstitialAdLoadCallbackAdapter) this.first;
                LoadAdError loadAdError = (LoadAdError) this.second;
                ((AdLoadListener) interstitialAdLoadCallbackAdapter2.target).onAdFailedToLoad((InterstitialLoadRequest) interstitialAdLoadCallbackAdapter2.listener, new AdLoadError(AdLoadError.LOAD_ERROR, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 2:
                InterstitialAdLoadCallbackAdapter interstitialAdLoadCallbackAdapter3 = (InterstitialAdLoadCallbackAdapter) this.first;
                LoadAdError loadAdError2 = (LoadAdError) this.second;
                ((AdLoadListener) interstitialAdLoadCallbackAdapter3.target).onAdFailedToLoad((AdLoadTarget) interstitialAdLoadCallbackAdapter3.listener, new AdLoadError(AdLoadError.LOAD_ERROR, loadAdError2.getCode(), loadAdError2.getMessage()));
                return;
            case 3:
                // Cases 3 to 5 and 24 to 26 share one shape: unwrap the holder's value and report
                // a paid event from the AdValue, differing only in which converter class maps it.
                PaidValueHolder paidValueHolder = (PaidValueHolder) this.first;
                paidValueHolder.value.reportPaidEvent(AdPriceReflector.convertAdValue((AdValue) this.second));
                return;
            case 4:
                AdValueHolder adValueHolder = (AdValueHolder) this.first;
                adValueHolder.value.reportPaidEvent(AdValueMapper.convertAdValue((AdValue) this.second));
                return;
            case 5:
                NativeValueHolder nativeValueHolder = (NativeValueHolder) this.first;
                nativeValueHolder.value.reportPaidEvent(AdValueConverter.convertAdValue((AdValue) this.second));
                return;
            case 6:
                ((c0) this.first).a((TJError) this.second);
                return;
            case 7:
                ((c0) this.first).a((TJTaskHandler) this.second);
                return;
            case 8:
                ((com.facebook.VD0OBCt286kH) this.first).yBZ73TvhqdUaeycwCKVNT((com.facebook.IJloMSs6iekkTKRZK5ussQgblf9H) this.second);
                return;
            case 9:
                // first is a list of Pair entries and second a batch whose own list is read below.
                ArrayList arrayList = (ArrayList)this.first;
                com.facebook.ozmOHt4uOiTbXQ3iRp6yXmaPTGikI batch = (com.facebook.ozmOHt4uOiTbXQ3iRp6yXmaPTGikI)this.second;

                // deliver each pending result to its callback
                for(int i=0, size=arrayList.size();i<size;i++){
                    // Each pair's first element is cast to the callback type and its second to the
                    // result type; an element of another type throws and stops the loop.
                    Pair pair = (Pair)arrayList.get(i);
                    com.facebook.bdDm84VJTQLmc completionCallback = (com.facebook.bdDm84VJTQLmc)pair.first;
                    Object obj = pair.second;
                    completionCallback.onCompleted(((com.facebook.LITLAliRvaBDyozP)obj));
                }

                // The batch's runnables run only after every pending callback above has completed;
                // an exception from any callback skips them entirely.
                ArrayList getList = batch.MCa1yucqbN17fnYLB;

                for(int i=0, size=getList.size();i<size;i++){
                    ((com.facebook.I63tVghktRJJWau7SPkd)getList.get(i)).MoY9tRQvFJDrxMwb1533Q.run();
                }
                return;
            case 10:
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair)this.first;
                AppEvent appEvent = (AppEvent)this.second;
                // When this class is listed as disabled the event is dropped; otherwise any
                // Throwable below goes to handleThrowable, not to the caller.
                if (DisabledFeatures.disabledClasses.contains(com.facebook.appevents.VD0OBCt286kH.class)){
                    return;
                }
                try {
                    // Dereferencing the pair makes a null pair throw NullPointerException here,
                    // which the catch block hands to handleThrowable.
                    accessTokenAppIdPair.getClass();
                    com.facebook.cBSTpjhixvBHqN4QMO eventCollection = com.facebook.appevents.VD0OBCt286kH.MoY9tRQvFJDrxMwb1533Q;
                    // Lookup and append happen under the collection's lock, so concurrent
                    // dispatches cannot interleave on the same state.
                    synchronized (eventCollection){
                        com.facebook.appevents.SEk1B9uW2BQ9QApAX6 eventsState = eventCollection.lgIwVuMlm4UBNuKEW(accessTokenAppIdPair);
                        // With no state for this pair the event is not stored, but the flush check
                        // below still runs.
                        if(eventsState!=null){
                            eventsState.MoY9tRQvFJDrxMwb1533Q(appEvent);
                        }
                    }

                    String unusedValue = com.facebook.appevents.OXsvVycU3qCSzkR5.kwX69ytAGwH79FDth;

                    AppEventsLogger$FlushBehavior flushBehavior = com.facebook.GSU6LZfnwb.DJ6LNxUqelTAQC5p9();

                    com.facebook.cBSTpjhixvBHqN4QMO eventCollection2 = com.facebook.appevents.VD0OBCt286kH.MoY9tRQvFJDrxMwb1533Q;
                    // flush at once past 100 queued events unless flushing is explicit-only, else schedule a flush
                    if(flushBehavior!= AppEventsLogger$FlushBehavior.EXPLICIT_ONLY&&eventCollection2.qB9JODzqwJntvo()>100){
                        // The test is strictly greater than 100, so 101 queued events flush now
                        // while exactly 100 fall through to the timer branch.
                        com.facebook.appevents.VD0OBCt286kH.ZoKY0NdEup(FlushReason.EVENT_THRESHOLD);
                    }else if(com.facebook.appevents.VD0OBCt286kH.kwX69ytAGwH79FDth==null){
                        // A timer is scheduled only when none is pending, so every event logged
                        // within the 15-second window shares one scheduled flush.
                        com.facebook.appevents.VD0OBCt286kH.kwX69ytAGwH79FDth = com.facebook.appevents.VD0OBCt286kH.yBZ73TvhqdUaeycwCKVNT.schedule(com.facebook.appevents.VD0OBCt286kH.ZoKY0NdEup, 15, TimeUnit.SECONDS);
                    }
                }catch (Throwable throwable){
                    DisabledFeatures.handleThrowable(com.facebook.appevents.VD0OBCt286kH.class, throwable);
                }
                return;
            case 11:
                // Same disabled-class guard and Throwable handling as case 10, wrapped around a
                // single static call taking the pair and its state.
                AccessTokenAppIdPair accessTokenAppIdPair2 = (AccessTokenAppIdPair) this.first;
                com.facebook.appevents.SEk1B9uW2BQ9QApAX6 eventsState2 = (com.facebook.appevents.SEk1B9uW2BQ9QApAX6) this.second;
                if (DisabledFeatures.disabledClasses.contains(com.facebook.appevents.VD0OBCt286kH.class)) {
                    return;
                }
                try {
                    com.facebook.appevents.gdF9q9vkun.GRNXgUq0Du7L18ae06(accessTokenAppIdPair2, eventsState2);
                } catch (Throwable throwable) {
                    DisabledFeatures.handleThrowable(com.facebook.appevents.VD0OBCt286kH.class, throwable);
                }
                return;
            case 12:
                Context context = (Context) this.first;
                com.facebook.appevents.OXsvVycU3qCSzkR5 eventLogger = (com.facebook.appevents.OXsvVycU3qCSzkR5) this.second;
                // Only classes actually found get a key set to 1; missing ones leave no key at
                // all, not a 0.
                Bundle bundle = new Bundle();
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] bundleKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                // one bit per class found on the classpath
                int bitmask = 0;
                // The bound of 11 matches both arrays, and one index ties each class name to its
                // bundle key and bit.
                for (int index = 0; index < 11; index++) {
                    try {
                        Class.forName(classNames[index]);
                        bundle.putInt(bundleKeys[index], 1);
                        // Example: finding only Core (index 0) and Login (index 1) gives 1 | 2 =
                        // 3; finding BillingClient adds 1 << 9 = 512.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                int previousBitmask = sharedPreferences.getInt("kitsBitmask", 0);
                // The report is sent only when the set of found classes differs from the stored
                // one; when none are found, 0 equals the default 0 and nothing is logged.
                if (previousBitmask != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    // The new bitmask is saved with apply, which writes asynchronously, before the
                    // event is logged with the bundle of found classes.
                    eventLogger.rXYOHmvG8jzNA(bundle, "fb_sdk_initialize");
                    return;
                }
                return;
            case 13:
                com.facebook.internal.gjwWow0cOrhXF54UFTaaKAon node = (com.facebook.internal.gjwWow0cOrhXF54UFTaaKAon) this.first;
                com.facebook.internal.JXTwTqlkZdps queue = (com.facebook.internal.JXTwTqlkZdps) this.second;
                // The finally block hands the node back to the queue even when the runnable
                // throws, and the exception still propagates to the caller.
                try {
                    ((QueuedRunnable) node.MoY9tRQvFJDrxMwb1533Q).run();
                    return;
                } finally {
                    queue.MoY9tRQvFJDrxMwb1533Q(node);
                }
            case 14:
                com.facebook.login.zxVINlLIZvDPLqZKm8TayoFuJsz loginLogger = (com.facebook.login.zxVINlLIZvDPLqZKm8TayoFuJsz) this.first;
                Bundle bundle2 = (Bundle) this.second;
                // Same disabled-class guard as the app-event cases, so a disabled login logger
                // skips the heartbeat and its failures are handled, not thrown.
                if (DisabledFeatures.disabledClasses.contains(com.facebook.login.zxVINlLIZvDPLqZKm8TayoFuJsz.class)){
                    return;
                }
                try {
                    loginLogger.MoY9tRQvFJDrxMwb1533Q(bundle2, "fb_mobile_login_heartbeat");
                    return;
                } catch (Throwable throwable) {
                    DisabledFeatures.handleThrowable(com.facebook.login.zxVINlLIZvDPLqZKm8TayoFuJsz.class, throwable);
                    return;
                }
            case 15:
                ((MolocoUnityShowCallback) this.first).onAdShowFailed((String) this.second, "Ad cannot be shown as it was not loaded");
                return;
            case 16:
                MolocoUnityShowCallback molocoUnityShowCallback = (MolocoUnityShowCallback) this.first;
                MolocoAdError molocoAdError = (MolocoAdError) this.second;
                molocoUnityShowCallback.onAdShowFailed(molocoAdError.getAdUnitId(), molocoAdError.toString());
                return;
            case 17:
                // Cases 15 and 16 report Moloco show failures; this case hides a view and then
                // runs an optional follow-up.
                View view = (View) this.first;
                Function0 function0 = (Function0)this.second;
                // 8 is View.GONE, so the view is hidden and takes no layout space; the callback
                // runs only afterwards and only when present.
                view.setVisibility(8);
                if(function0!=null){
                    ((Function0) function0).invoke();
                    return;
                }
                return;
            case 18:
                // In every RewardedLoadContext case first is the AdLoadListener and second the ad
                // target; cases 18, 22 and 23 differ only in the target's cast and the price
                // extractor class.
                RewardedLoadContext rewardedLoadContext = (RewardedLoadContext) this.first;
                PriceEstimate priceEstimate2 = null;
                LoadableAd interstitialTarget2 = (InterstitialTarget) rewardedLoadContext.second;
                RewardedAd rewardedAd2 = (RewardedAd) this.second;
                if (rewardedAd2 != null) {
                    // The string array here differs from the one case 0 passes for interstitials.
                    priceEstimate2 = new PriceEstimate(AdPriceReflector.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd2), rewardedAd2.getResponseInfo().toString());
                }
                interstitialTarget2.setPriceEstimate(priceEstimate2);
                ((AdLoadListener) rewardedLoadContext.first).onAdLoaded(interstitialTarget2, priceEstimate2);
                return;
            case 19:
                RewardedLoadContext rewardedLoadContext2 = (RewardedLoadContext) this.first;
                // Cases 19 to 21 map the SDK error the same way and differ only in how the target
                // is cast before onAdFailedToLoad.
                LoadAdError loadAdError3 = (LoadAdError) this.second;
                AdLoadListener adLoadListener = (AdLoadListener) rewardedLoadContext2.first;
                GamRewardedAdapter gamRewardedAdapter = (GamRewardedAdapter) rewardedLoadContext2.second;
                AdLoadError adLoadError = new AdLoadError(AdLoadError.LOAD_ERROR, loadAdError3.getCode(), loadAdError3.getMessage());
                adLoadListener.onAdFailedToLoad(gamRewardedAdapter, adLoadError);
                return;
            case 20:
                RewardedLoadContext rewardedLoadContext3 = (RewardedLoadContext) this.first;
                LoadAdError loadAdError4 = (LoadAdError) this.second;
                ((AdLoadListener) rewardedLoadContext3.first).onAdFailedToLoad((AppOpenTarget) rewardedLoadContext3.second, new AdLoadError(AdLoadError.LOAD_ERROR, loadAdError4.getCode(), loadAdError4.getMessage()));
                return;
            case 21:
                RewardedLoadContext rewardedLoadContext4 = (RewardedLoadContext) this.first;
                LoadAdError loadAdError5 = (LoadAdError) this.second;
                ((AdLoadListener) rewardedLoadContext4.first).onAdFailedToLoad((InterstitialTarget) rewardedLoadContext4.second, new AdLoadError(AdLoadError.LOAD_ERROR, loadAdError5.getCode(), loadAdError5.getMessage()));
                return;
            case 22:
                RewardedLoadContext rewardedLoadContext5 = (RewardedLoadContext) this.first;
                PriceEstimate priceEstimate3 = null;
                LoadableAd gamRewardedAdapter2 = (GamRewardedAdapter) rewardedLoadContext5.second;
                RewardedAd rewardedAd3 = (RewardedAd) this.second;
                if (rewardedAd3 != null) {
                    priceEstimate3 = new PriceEstimate(AdValueMapper.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd3), rewardedAd3.getResponseInfo().toString());
                }
                gamRewardedAdapter2.setPriceEstimate(priceEstimate3);
                ((AdLoadListener) rewardedLoadContext5.first).onAdLoaded(gamRewardedAdapter2, priceEstimate3);
                return;
            case 23:
                RewardedLoadContext rewardedLoadContext6 = (RewardedLoadContext) this.first;
                PriceEstimate priceEstimate4 = null;
                LoadableAd appOpenTarget = (AppOpenTarget) rewardedLoadContext6.second;
                RewardedAd rewardedAd4 = (RewardedAd) this.second;
                if (rewardedAd4 != null) {
                    priceEstimate4 = new PriceEstimate(AdValueConverter.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd4), rewardedAd4.getResponseInfo().toString());
                }
                appOpenTarget.setPriceEstimate(priceEstimate4);
                ((AdLoadListener) rewardedLoadContext6.first).onAdLoaded(appOpenTarget, priceEstimate4);
                return;
            case 24:
                AppOpenValueHolder appOpenValueHolder = (AppOpenValueHolder) this.first;
                appOpenValueHolder.value.reportPaidEvent(AdPriceReflector.convertAdValue((AdValue) this.second));
                return;
            case 25:
                RewardedValueHolder rewardedValueHolder = (RewardedValueHolder) this.first;
                rewardedValueHolder.value.reportPaidEvent(AdValueMapper.convertAdValue((AdValue) this.second));
                return;
            case 26:
                PaidEventListener paidEventListener = (PaidEventListener) this.first;
                paidEventListener.owner.reportPaidEvent(AdValueConverter.convertAdValue((AdValue) this.second));
                return;
            case 27:
                // Cases 27 and 28 forward both operands to static methods on those classes
                // unchanged.
                d70.d((d70) this.first, (String) this.second);
                return;
            case 28:
                e.yBZ73TvhqdUaeycwCKVNT((e) this.first, (a) this.second);
                return;
            default:
                // Every kind not listed above lands here, so an out-of-range kind casts first to e
                // and second to Context instead of being ignored.
                e.MoY9tRQvFJDrxMwb1533Q((e) this.first, (Context) this.second);
                return;
        }
    }
}
