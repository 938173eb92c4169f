/*
 * Pairs a millisecond timestamp with the caller's int array, stored as given.
 */
package unnamed;

public final class TimedSamples {
   public final long timestampMillis;
   public final int[] values;

   public TimedSamples(long timestampMillis, int[] values) {
      this.timestampMillis = timestampMillis;
      this.values = values;
   }
}
