/*
 * Immutable rectangle with a gravity value, built from an origin and a size but stored as four
 * edges.
 */
package unnamed;

public final class Bounds {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final int gravity;

   /**
    * Right and bottom are derived, e.g. left 10 with width 5 gives right 15.
    */
   public Bounds(int gravity, float left, float top, float width, float height) {
      this.left = left;
      this.top = top;
      this.right = left + width;
      this.bottom = top + height;
      this.gravity = gravity;
   }
}
