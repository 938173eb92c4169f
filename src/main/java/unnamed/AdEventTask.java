/*
 * Defers a single callback to be run later, for example when posted to another thread or handler:
 * the constructor stores a kind number, a target and an argument, and run() switches on the kind
 * to cast both objects and make one call. Kinds 0 to 28 each have their own branch, and any other
 * value falls into the default branch. Several branches turn one error or value type into another
 * before passing it on: load errors become AdLoadError, ad values become paid events, and loaded
 * ads become price estimates. No state is shared between tasks; each instance runs its one call
 * from its own three fields.
 */
package unnamed;

import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.impl.g3;
import com.applovin.impl.mediation.c;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.onevcat.uniwebview.internal.obfuscated.a2;
import com.vungle.ads.internal.session.b;

import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Runs one of several deferred callbacks, selected by kind.
public final class AdEventTask implements Runnable {
   /**
    * Selects the switch branch in run(); it also fixes the runtime types that target and argument
    * must have, since each branch casts them without checking.
    */
   public final int kind;
   /**
    * The object whose method is called. Its expected class depends on kind, and a mismatch throws
    * ClassCastException only when run() executes.
    */
   public final Object target;
   /**
    * The value handed to the target's call, such as an error, a URI or an ad object. Some branches
    * treat a null here as a valid case.
    */
   public final Object argument;

   /**
    * Stores the three values without validating them, so a wrong kind or type pairing is only
    * detected when run() casts them.
    */
   public AdEventTask(int kind, Object target, Object arg) {
      this.kind = kind;
      this.target = target;
      this.argument = arg;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            ResultHandler ad2 = (ResultHandler)this.target;
            AdError3 adError3 = (AdError3)this.argument;
            ad2.onFailure(adError3);
            break;
         }
         case 1: {
            InitManager initManager1 = (InitManager)this.target;
            AdError3 adError3 = (AdError3)this.argument;
            initManager1.onInitFailure(adError3);
            break;
         }
         // Completes initialization: the result built from the registry is stored and the
         // in-progress flag is cleared before pending callbacks are notified. Any callback that
         // checks the manager's state therefore already sees a finished init.
         case 2: {
            ListenerRegistry2 ct = (ListenerRegistry2)this.target;
            InitManager ut1 = (InitManager)this.argument;
            InitResponse c = new InitResponse(ct);
            ut1.initResponse = c;
            ut1.setInitInProgress(false);
            ut1.notifyPendingCallbacks(c);
            break;
         }
         case 3: {
            Function1 adError = (Function1)this.target;
            AdError3 adError3 = (AdError3)this.argument;
            adError.invoke(adError3);
            break;
         }
         case 4: {
            Function1 initResponse1 = (Function1)this.target;
            InitResponse argument = (InitResponse)this.argument;
            initResponse1.invoke(argument);
            break;
         }
         // Wraps the callback in a new registry and response, then hands that response to the
         // shared dispatcher along with the task in the argument.
         case 5: {
            InitCallback initCallback = (InitCallback)this.target;
            DispatchTask4 dispatchTask4 = (DispatchTask4)this.argument;
            Dispatcher dispatcher = Dispatcher.INSTANCE;
            InitResponse initRes = new InitResponse(new ListenerRegistry2(initCallback));
            dispatcher.dispatch(initRes, dispatchTask4);
            break;
         }
         // Adapts one error type to another by copying only its code and message; no other fields
         // of the original error are carried over.
         case 6: {
            DispatchTask4 ct1 = (DispatchTask4)this.target;
            AdError2 argument1 = (AdError2)this.argument;
            ct1.onFailure(new AdError3(argument1.code, argument1.message));
            break;
         }
         case 7: {
            DispatchTask4 ct = (DispatchTask4)this.target;
            AdError3 argument1 = (AdError3)this.argument;
            ct.onFailure(argument1);
            break;
         }
         case 8:
            com.mbridge.msdk.config.component.info.provider.subprovider.a.MoY9tRQvFJDrxMwb1533Q(
               (com.mbridge.msdk.config.component.info.provider.subprovider.a)this.target,
               (com.mbridge.msdk.config.component.info.provider.listener.a)this.argument
            );
            break;
         case 9:
            com.applovin.impl.adview.a.MoY9tRQvFJDrxMwb1533Q(
               (com.applovin.impl.adview.a)this.target, (MotionEvent)this.argument
            );
            break;
         case 10:
            com.mbridge.msdk.config.manager.a.ZoKY0NdEup(
               (com.mbridge.msdk.config.manager.callback.a)this.target, (HashMap)this.argument
            );
            break;
         case 11:
            com.applovin.impl.adview.a.K4VOZr01LaxpKGbp((com.applovin.impl.adview.a)this.target, (WebView)this.argument);
            break;
         // The source is assigned only after prepare() succeeds, so a failed prepare leaves the
         // previous source in place. Any Throwable, including one thrown by onLoaded itself, is
         // logged and reported to the same listener through onFailure with a wrapped error.
         case 12: {
            LoadTask loadTask = (LoadTask)this.target;
            UrlMediaSource source = (UrlMediaSource)this.argument;
            AdLoaderBase listener = loadTask.listener;

            try {
               loadTask.prepare();
               loadTask.source = source;
               listener.onLoaded(loadTask);
            } catch (Throwable e) {
               AnalyticsLogger.logError(e);
               listener.onFailure(loadTask, new AdError4(e));
            }
            break;
         }
         case 13:
            com.applovin.impl.adview.a.rXYOHmvG8jzNA((com.applovin.impl.adview.a)this.target, (AppLovinAd)this.argument);
            break;
         // Turns the load error's code and message into an AdLoadError with the default source and
         // reports it against the interstitial holder. Kinds 15 and 17 do the same for native and
         // banner holders, and kind 27 for an adapter's receiver.
         case 14: {
            TaskHolder taskHolder = (TaskHolder)this.target;
            LoadAdError error = (LoadAdError)this.argument;
            AdLoadListener listener = (AdLoadListener)taskHolder.listener;
            InterstitialAdHolder holder = (InterstitialAdHolder)taskHolder.holder;
            AdLoadError source = AdLoadError.defaultSource;
            listener.onLoadError(holder, new AdLoadError(source, error.getCode(), error.getMessage()));
            break;
         }
         case 15: {
            TaskHolder taskHolder = (TaskHolder)this.target;
            LoadAdError error = (LoadAdError)this.argument;
            AdLoadListener listener = (AdLoadListener)taskHolder.listener;
            NativeAdHolder2 holder = (NativeAdHolder2)taskHolder.holder;
            AdLoadError source = AdLoadError.defaultSource;
            listener.onLoadError(holder, new AdLoadError(source, error.getCode(), error.getMessage()));
            break;
         }
         case 16: {
            PlayerContext playerContext = (PlayerContext)this.target;
            Uri uri = (Uri)this.argument;
            // Throws NullPointerException for a null URI; this happens outside the try below, so
            // that case is neither logged nor passed to onError.
            uri.getClass();

            // A null player makes this branch a no-op. Failures inside the outer try are logged
            // and passed to this context's onError.
            try {
               VideoPlayer player = playerContext.player;
               if (player != null) {
                  // Any failure while opening the source is swallowed, and sourceUri is left
                  // unchanged in that case; onOpened() still runs afterwards.
                  try {
                     player.openSource(uri);
                     player.sourceUri = uri;
                     Unit unit = Unit.INSTANCE;
                  } catch (Throwable ignored) {
                  }

                  try {
                     player.onOpened();
                  } catch (Exception openError) {
                     AdError4 error = new AdError4(openError);
                     if (player.released.get()) {
                        break;
                     }

                     NotificationParams params = player.params;
                     if (params != null) {
                        ((PlayerContext)params.wrapped).onError(error);
                        break;
                     }
                  }
               }
            } catch (Throwable e) {
               AnalyticsLogger.logError(e);
               playerContext.onError(new AdError4(e));
            }
            break;
         }
         case 17: {
            TaskHolder taskHolder = (TaskHolder)this.target;
            LoadAdError error = (LoadAdError)this.argument;
            AdLoadListener listener = (AdLoadListener)taskHolder.listener;
            BannerAdHolder holder = (BannerAdHolder)taskHolder.holder;
            AdLoadError source = AdLoadError.defaultSource;
            listener.onLoadError(holder, new AdLoadError(source, error.getCode(), error.getMessage()));
            break;
         }
         // Kinds 18, 19 and 20 each convert the ad value with a different converter class before
         // reporting the paid event to the reporter's listener.
         case 18: {
            BannerPaidReporter bannerPaidReporter = (BannerPaidReporter)this.target;
            AdValue adValue = (AdValue)this.argument;
            bannerPaidReporter.listener.reportPaidEvent(AdPriceReflector.convert(adValue));
            break;
         }
         case 19: {
            InterstitialPaidReporter interstitialPaidReporter = (InterstitialPaidReporter)this.target;
            AdValue adValue = (AdValue)this.argument;
            interstitialPaidReporter.listener.reportPaidEvent(AdValueMapper.convert(adValue));
            break;
         }
         case 20: {
            NativeAdPaidReporter nativeAdPaidReporter = (NativeAdPaidReporter)this.target;
            AdValue adValue = (AdValue)this.argument;
            nativeAdPaidReporter.listener.reportPaidEvent(AdValueConverter.convert(adValue));
            break;
         }
         case 21:
            a2.b((String)this.target, (Function1)this.argument);
            break;
         case 22:
            b.a((File)this.target, (String)this.argument);
            break;
         case 23:
            com.applovin.impl.sdk.nativeAd.b.ZoKY0NdEup(
               (com.applovin.impl.sdk.nativeAd.b)this.target, (AppLovinNativeAdImpl)this.argument
            );
            break;
         case 24:
            com.applovin.impl.mediation.b.MoY9tRQvFJDrxMwb1533Q(
               (com.applovin.impl.mediation.b)this.target, (g3)this.argument
            );
            break;
         case 25:
            c.MoY9tRQvFJDrxMwb1533Q((c)this.target, (g3)this.argument);
            break;
         case 26:
            com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c)this.target, (PlatformCallback)this.argument);
            break;
         case 27: {
            InterstitialAdLoadCallbackAdapter interstitialAdLoadCallbackAdapter2 = (InterstitialAdLoadCallbackAdapter)this.target;
            LoadAdError error = (LoadAdError)this.argument;
            AdLoadListener targetListener2 = (AdLoadListener)interstitialAdLoadCallbackAdapter2.target;
            AdInfoReceiver interstitialLoadRequest2 = (AdInfoReceiver)interstitialAdLoadCallbackAdapter2.listener;
            targetListener2.onLoadError(
               interstitialLoadRequest2, new AdLoadError(AdLoadError.defaultSource, error.getCode(), error.getMessage())
            );
            break;
         }
         // A non-null ad yields an estimate built from an extracted price plus the text form of
         // its response info. A null ad produces a null estimate, which is still stored and
         // reported.
         case 28: {
            InterstitialAdLoadCallbackAdapter interstitialAdLoadCallbackAdapter1 = (InterstitialAdLoadCallbackAdapter)this.target;
            AdManagerInterstitialAd interstitialAd1 = (AdManagerInterstitialAd)this.argument;
            AbstractGamDynamicAd interstitialLoadRequest1 = (InterstitialLoadRequest)interstitialAdLoadCallbackAdapter1.listener;
            PriceEstimate interPriceEstimate1;
            if (interstitialAd1 != null) {
               Waterfall.Result.EstimatedPrice price = AdValueMapper.extractPrice(
                  new String[]{"zzc", "zza", "a", "a", "k", "ae"}, interstitialAd1
               );
               interPriceEstimate1 = new PriceEstimate(price, interstitialAd1.getResponseInfo().toString());
            } else {
               interPriceEstimate1 = null;
            }

            // The estimate is stored on the request before the listener is called, so the listener
            // sees the request already carrying it.
            interstitialLoadRequest1.setPriceEstimate(interPriceEstimate1);
            ((AdLoadListener)interstitialAdLoadCallbackAdapter1.target).onPriceResolved(interstitialLoadRequest1, interPriceEstimate1);
            break;
         }
         // Handles every kind not matched above, including negative numbers. It works like kind 28
         // but uses AdValueConverter for extraction and expects the adapter's listener to be an
         // AdLoadTarget.
         default: {
            InterstitialAdLoadCallbackAdapter interstitialAdLoadCallbackAdapter = (InterstitialAdLoadCallbackAdapter)this.target;
            AdManagerInterstitialAd interstitialAd = (AdManagerInterstitialAd)this.argument;
            AbstractGamDynamicAd bannerAdLoadRequestV2 = (AdLoadTarget)interstitialAdLoadCallbackAdapter.listener;
            PriceEstimate priceEstimate;
            if (interstitialAd != null) {
               Waterfall.Result.EstimatedPrice price = AdValueConverter.extractPrice(
                  new String[]{"zzc", "zza", "a", "a", "k", "ae"}, interstitialAd
               );
               priceEstimate = new PriceEstimate(price, interstitialAd.getResponseInfo().toString());
            } else {
               priceEstimate = null;
            }

            bannerAdLoadRequestV2.setPriceEstimate(priceEstimate);
            ((AdLoadListener)interstitialAdLoadCallbackAdapter.target).onPriceResolved(bannerAdLoadRequestV2, priceEstimate);
         }
      }
   }
}
