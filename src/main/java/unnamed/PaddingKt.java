/*
 * Helpers that append a PaddingElement to a Modifier2 through then(), each setting a chosen set of
 * sides, plus the shared DefaultPadding and MediumPadding values. MediumPadding is assigned in the
 * static initializer, and paddingDefault appends it as is.
 */
package unnamed;

public abstract class PaddingKt {
   public static final ColorValue DefaultPadding = new ColorValue(2, new LayoutLambda(1, 10));
   public static final ColorValue MediumPadding;

   /**
    * Only the second position gets the value. The first, third and fourth stay zero.
    */
   public static Modifier2 paddingTopOnly(Modifier2 modifier, float value) {
      // Throws NullPointerException for a null modifier before any element is built.
      modifier.getClass(); // null check
      PaddingElement padding = new PaddingElement(0.0F, value, 0.0F, 0.0F, DensityDefaults.DEFAULT, 13);
      return modifier.then(padding);
   }

   public static Modifier2 paddingDefault(Modifier2 modifier) {
      modifier.getClass(); // null check
      return modifier.then(MediumPadding);
   }

   /**
    * Puts the same value in the first and third positions and returns a bare element with no
    * receiver to chain onto.
    */
   public static final Modifier2 horizontalPadding(float value) {
      return new PaddingElement(value, 0.0F, value, 0.0F, DensityDefaults.DEFAULT, 10);
   }

   /**
    * The long holds two floats. The horizontal one fills the first and third positions and the
    * vertical one fills the second and fourth.
    */
   public static final Modifier2 paddingFromPacked(Modifier2 modifier, long packed) {
      modifier.getClass(); // null check
      float horizontal = PackedPadding.horizontal(packed);
      float vertical = PackedPadding.vertical(packed);
      DispatchLambda2 inspector = DensityDefaults.DEFAULT;
      PaddingElement padding = new PaddingElement(horizontal, vertical, horizontal, vertical, true, inspector);
      return modifier.then(padding);
   }

   static {
      new LayoutLambda(1, 8);
      MediumPadding = new ColorValue(3, new LayoutLambda(1, 9));
      HorizontalBias horizontal = IapCacheManager.CENTER_HORIZONTALLY;
      new AlignLambda(8, horizontal);
      new LayoutLambda(1, 13);
      horizontal = IapCacheManager.START;
      new AlignLambda(8, horizontal);
      new LayoutLambda(1, 13);
      VerticalBias vertical = IapCacheManager.CENTER_VERTICALLY;
      new AlignLambda(6, vertical);
      new LayoutLambda(1, 11);
      vertical = IapCacheManager.TOP;
      new AlignLambda(6, vertical);
      new LayoutLambda(1, 11);
      AlignmentBias alignment = IapCacheManager.CENTER;
      new AlignLambda(7, alignment);
      new LayoutLambda(12, alignment);
      alignment = IapCacheManager.TOP_START;
      new AlignLambda(7, alignment);
      new LayoutLambda(12, alignment);
   }

   /**
    * All four positions get the same value.
    */
   public static final Modifier2 paddingAllSides(Modifier2 modifier, float value) {
      modifier.getClass(); // null check
      DispatchLambda2 inspector = DensityDefaults.DEFAULT;
      PaddingElement padding = new PaddingElement(value, value, value, value, true, inspector);
      return modifier.then(padding);
   }

   /**
    * Fills the second and fourth positions and leaves the first and third at zero.
    */
   public static final Modifier2 paddingVertical(Modifier2 modifier, float value) {
      modifier.getClass(); // null check
      PaddingElement padding = new PaddingElement(0.0F, value, 0.0F, value, DensityDefaults.DEFAULT, 5);
      return modifier.then(padding);
   }
}
