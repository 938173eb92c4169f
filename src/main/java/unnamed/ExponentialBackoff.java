/*
 * Tracks failures and computes a growing retry delay. Each recorded failure sets the next retry
 * time to now plus a jittered current interval, then doubles the interval up to maxInterval.
 * shouldRetry is true only when failures exceed both minFailures and a configured flag value and
 * the interval has reached the cap; a negative flag value turns it off. Every method that touches
 * this state is synchronized.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.common.util.Clock;

import java.util.Random;

public final class ExponentialBackoff {
   public final long initialInterval;
   public final long maxInterval;
   public long currentInterval;
   public long failureCount;
   public long minFailures = 5L;
   public final Clock clock;
   public long nextRetryTime = 0L;
   public final EventLogger2 listener;
   public final Random random = new Random();

   public ExponentialBackoff(long initialInterval, long maxInterval, Clock clock, EventLogger2 listener) {
      this.initialInterval = initialInterval;
      this.maxInterval = maxInterval;
      this.listener = listener;
      this.failureCount = 0L;
      this.clock = clock;
      // reset copies initialInterval into currentInterval, so it has to run after that field is
      // set.
      this.reset();
   }

   // Current interval with a random jitter of +/- 20%.
   public final synchronized long nextJitteredInterval() {
      double interval = (double)this.currentInterval;
      // For example, an interval of 1000 gives bounds 800 and 1200, so the result is 800 plus
      // floor(r times 401), which falls in 800 to 1200.
      return (long)(interval - 0.2D * interval) + (long)(this.random.nextDouble() * (double)(((long)(interval + 0.2D * interval) - (long)(interval - 0.2D * interval) + 1L)));
   }

   public final synchronized void recordFailure() {
      this.nextRetryTime = this.clock.currentTimeMillis() + this.nextJitteredInterval();
      // The interval doubles only after nextRetryTime is set, so the first failure waits on the
      // initial interval. For example, 1000 becomes 2000, and the value is capped at maxInterval.
      this.currentInterval = Math.min((long)((double)this.currentInterval + (double)this.currentInterval), this.maxInterval);
      ++this.failureCount;
      AdFlagKey flag = AdFlags.logBackoffFlag;
      // The backoff is logged only when the flag is true.
      if (((Boolean)zzba.zzc().get(flag)).booleanValue()) {
         EventLogger2 logger = this.listener;
         Clock currentClock = this.clock;
         logger.logBackoff(currentClock.currentTimeMillis(), this.failureCount, this.currentInterval, this.minFailures, this.maxInterval);
      }

   }

   public final synchronized void reset() {
      this.currentInterval = this.initialInterval;
      this.failureCount = 0L;
      this.nextRetryTime = 0L;
   }

   public final synchronized boolean shouldRetry() {
      AdFlagKey flag = AdFlags.maxFailuresFlag;
      boolean result;
      if (((Integer)zzba.zzc().get(flag)).intValue() < 0) {
         result = false;
      } else if (this.failureCount > Math.max(this.minFailures, (long)((Integer)zzba.zzc().get(flag)).intValue()) && this.currentInterval >= this.maxInterval) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
