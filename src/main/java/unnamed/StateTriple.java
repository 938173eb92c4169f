/*
 * Holder for a primary state, a secondary state and an int index, all final and set once.
 */
package unnamed;

public final class StateTriple {
   public final PrimaryState primary;
   public final SecondaryState secondary;
   public final int index;

   public StateTriple(PrimaryState primary, SecondaryState secondary, int index) {
      this.primary = primary;
      this.secondary = secondary;
      this.index = index;
   }
}
