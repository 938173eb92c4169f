/*
 * Immutable four-sided padding value whose equality, hashing and text form each pass every side
 * through DpValue or HashUtil helpers.
 */
package unnamed;

public final class PaddingValues {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingValues(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      // Sides are compared in order start, top, end, bottom with DpValue.isEqual, stopping at the
      // first mismatch.
      if(!(other instanceof PaddingValues)) {
         return false;
      } else {
         PaddingValues that = (PaddingValues)other;
         if(!DpValue.isEqual(this.start, that.start)) {
            return false;
         } else if(!DpValue.isEqual(this.top, that.top)) {
            return false;
         } else if(!DpValue.isEqual(this.end, that.end)) {
            return false;
         } else {
            return !DpValue.isEqual(this.bottom, that.bottom)?false:true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Start's hash is scaled by 31, top and end are folded in through HashUtil.hashFloat, and
      // bottom's hash is added last without scaling.
      int result = Float.hashCode(this.start) * 31;
      int result1 = HashUtil.hashFloat(this.top, result, 31);
      result1 = HashUtil.hashFloat(this.end, result1, 31);
      return Float.hashCode(this.bottom) + result1;
   }

   @Override
   public final String toString() {
      // Each side is rendered by DpValue.format before the pieces are joined.
      String startText = DpValue.format(this.start);
      String topText = DpValue.format(this.top);
      String endText = DpValue.format(this.end);
      String bottomText = DpValue.format(this.bottom);
      StringBuilder builder = new StringBuilder();
      return builder.append("PaddingValues(start=").append(startText).append(", top=").append(topText).append(", end=").append(endText).append(", bottom=").append(bottomText).append(")").toString();
   }
}
