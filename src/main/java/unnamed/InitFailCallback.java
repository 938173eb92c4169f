/*
 * Reports an ad failure to the owner's adapter, with callbackType choosing the path: 0 is
 * interstitial init failure, 1 is interstitial failure, 2 is banner init failure, and any other
 * value is a banner load failure. Each path substitutes a fixed fallback text when the message is
 * null. Paths 0, 2 and the default also log to the adapter's tag.
 */
package unnamed;

import android.util.Log;

public final class InitFailCallback implements Runnable {
   public final int callbackType;
   public final BridgeContext owner;
   public final String message;
   public final String placementId;

   public InitFailCallback(BridgeContext owner, String message, String placementId, int callbackType) {
      this.callbackType = callbackType;
      this.owner = owner;
      this.message = message;
      this.placementId = placementId;
   }

   @Override
   public final void run() {
      switch(this.callbackType) {
         case 0: {
            AdapterContext adapter = this.owner.adapter;
            String errorMessage = this.message;
            // A null message is replaced here and in every other path, so listeners never receive
            // null.
            if (errorMessage == null) {
               errorMessage = "We\'re sorry, some error occurred. we will investigate it";
            }

            Log.d(adapter.tag, "onInterstitialInitFail(message:" + errorMessage + ")");
            adapter.interstitialListener.onInitFailed(AdUnitFormat.Interstitial, this.placementId, errorMessage);
            return;
         }
         case 1: {
            AdapterContext adapter = this.owner.adapter;
            String errorMessage = this.message;
            if (errorMessage == null) {
               errorMessage = "We\'re sorry, some error occurred. we will investigate it";
            }

            // Unlike the other paths, this one writes no log line before notifying.
            adapter.interstitialListener.onInterstitialFailed(this.placementId, errorMessage);
            return;
         }
         case 2: {
            AdapterContext adapter = this.owner.adapter;
            String errorMessage = this.message;
            if (errorMessage == null) {
               errorMessage = "We\'re sorry, some error occurred. we will investigate it";
            }

            Log.d(adapter.tag, "onBannerInitFail(message:" + errorMessage + ")");
            adapter.bannerRegistry.onInitFailed(AdUnitFormat.Banner, this.placementId, errorMessage);
            return;
         }
         // Any type other than 0 to 2 lands here, for example 3; the message fallback is applied
         // after logging.
         default: {
            AdapterContext adapter = this.owner.adapter;
            Log.d(adapter.tag, "onLoadBannerFail()");
            String errorMessage = this.message;
            if (errorMessage == null) {
               errorMessage = "We\'re sorry, some error occurred. we will investigate it";
            }

            BannerRegistry registry = adapter.bannerRegistry;
            // If no banner record exists for the placement, or it has no listener, the failure is
            // dropped without notice.
            BannerRecord record = registry.findBanner(AdUnitFormat.Banner, this.placementId);
            if (record != null) {
               BannerListener listener = BannerRegistry.getListener(record);
               if (listener != null) {
                  listener.onLoadFailed(errorMessage);
               }
            }

         }
      }
   }
}
