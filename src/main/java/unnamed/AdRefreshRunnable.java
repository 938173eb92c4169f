/*
 * Runs one refresh step for an AdHost, using the mode, timing values and flag captured when it was
 * built. It may first reset the host's backoff, depending on two boolean flags. It then logs a
 * poll event when the two expiring values are out of order. Next it either hands the host to its
 * refresh listener or schedules the next refresh itself. When forceRefresh is set, the host is
 * notified last.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzfp;

import java.util.concurrent.TimeUnit;

public final class AdRefreshRunnable implements Runnable {
   public final AdHost owner;
   public final int mode;
   public final ExpiringValue earlier;
   public final ExpiringValue later;
   public final long delayMs;
   public final int slot;
   public final int count;
   public final boolean forceRefresh;

   public AdRefreshRunnable(AdHost host, int mode, ExpiringValue earlier, ExpiringValue later, long delayMs, int slot, int count, boolean forceRefresh) {
      this.owner = host;
      this.mode = mode;
      this.earlier = earlier;
      this.later = later;
      this.delayMs = delayMs;
      this.slot = slot;
      this.count = count;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public final void run() {
      AdHost host = this.owner;
      ExponentialBackoff backoff = host.backoff;
      AdFlagKey pollKey  = AdFlags.pollKey;
      // With the poll flag on, a set fallback flag limits the reset to mode 1; with the fallback
      // flag off, the backoff is reset in every mode.
      if ((Boolean) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(pollKey)) {
         AdFlagKey pollFallbackKey = AdFlags.pollFallbackKey;
         if ((Boolean) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(pollFallbackKey)) {
            if (this.mode == 1) {
               backoff.reset();
            }
         } else {
            backoff.reset();
         }
      }

      // Logging needs both values, a known ad format and a CustomAdResponse with non-null content;
      // e.g. later starting at 100 ms and earlier at 200 ms logs, while equal start times do not.
      ExpiringValue earlier = this.earlier;
      if (earlier != null) {
         ExpiringValue later = this.later;
         if (later != null) {
            AdFormat f = AdFormat.getAdFormat(((zzfp) host.settingsRef.get()).zzb);
            zzdx resp = host.lookupResponse(earlier.value);
            String title;
            if (resp instanceof CustomAdResponse) {
               CustomAdResponse ad = (CustomAdResponse) resp;
               title = ad.content;
            } else {
               title = null;
            }

            if (f != null && title != null && later.startTimeMillis < earlier.startTimeMillis) {
               AdEventLogger logger = host.logger;
               AdRequestConfig config = host.adConfig;
               String requestId = host.getRequestId();
               logger.logEvent("poll_ad", "psvroc_ts", this.delayMs, this.slot, this.count, title, config, requestId);
            }
         }
      }

      // A present listener is called only when the refresh flag is off, and in that branch nothing
      // is scheduled here.
      RefreshListener listener = host.refreshListener;
      if (listener != null) {
         AdFlagKey flagKey = AdFlags.refreshKey;
         if (!(Boolean) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(flagKey)) {
            listener.onRefresh(host);
         }
      } else {
         // A non-negative nextDelay is used as is; a negative one falls back to the delay flag,
         // e.g. -1 with a flag of 30000 schedules a RefreshTask in 30 s, while a final delay of 0
         // or less refreshes at once.
         long interval = host.nextDelay();
         long delay;
         if (interval >= 0) {
            delay = interval;
         } else {
            AdFlagKey delayKey = AdFlags.delayKey;
            delay = (Long) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(delayKey);
         }

         if (delay > 0) {
            host.scheduler.schedule(new RefreshTask(host), delay, TimeUnit.MILLISECONDS);
         } else {
            host.refreshNow();
         }
      }

      if (this.forceRefresh) {
         host.notifyRefresh();
      }

   }
}
