/*
 * Mutable holder pairing a millisecond time with an active flag; the no-arg constructor leaves
 * them at zero and false.
 */
package unnamed;

public final class TimedFlag {
   public static final TimedFlag UNSET = new TimedFlag(-9223372036854775807L, false);
   public static final TimedFlag PENDING = new TimedFlag(-9223372036854775807L, false);
   public long timeMillis;
   public boolean active;

   public TimedFlag(long timeMillis, boolean active) {
      this.timeMillis = timeMillis;
      this.active = active;
   }

   public TimedFlag() {
   }
}
