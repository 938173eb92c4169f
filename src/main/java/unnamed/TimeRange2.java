/*
 * Immutable holder of a start and an end long, both set once at construction.
 */
package unnamed;

final class TimeRange2 {
   public final long start;
   public final long end;

   public TimeRange2(long start, long end) {
      this.start = start;
      this.end = end;
   }
}
