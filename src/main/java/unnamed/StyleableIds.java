/*
 * Fixed arrays of attribute ids that mix Android platform attributes with raw numeric ids;
 * emptyIdsA and emptyIdsB hold none.
 */
package unnamed;

public abstract class StyleableIds {
   public static final int[] attrIdsMain = new int[]{android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130968621, 2130968901};
   public static final int[] attrIdsExtra = new int[]{2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844};
   public static final int[] emptyIdsA = new int[0];
   public static final int[] emptyIdsB = new int[0];
   public static final int[] attrIdsCompact = new int[]{android.R.attr.color, android.R.attr.offset};
}
