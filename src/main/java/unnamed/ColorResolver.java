/*
 * Reads colors from the current theme, one attribute at a time. resolveColor and
 * resolveColorStateList both write the attribute into the shared singleAttr array, obtain a
 * TypedArray and recycle it in a finally block, so it is released even when a read throws.
 * resolveDisabledColor builds on both to produce a disabled-state color.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

public abstract class ColorResolver {
   public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
   public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
   public static final int[] EMPTY_STATE_SET = new int[0];
   public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
   public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
   public static final ThreadLocal typedValueCache = new ThreadLocal();
   // Reused single-attribute array for theme lookups.
   public static final int[] singleAttr = new int[1];

   /**
    * Returns 0 when the theme has no value for the attribute, because 0 is the default passed to
    * getColor.
    */
   public static int resolveColor(int attr, Context context) {
      int[] attrs = singleAttr;
      int color = 0;
      attrs[0] = attr;
      TypedArray array = context.obtainStyledAttributes((AttributeSet)null, attrs);

      try {
         color = array.getColor(0, 0);
      } finally {
         array.recycle();
      }

      return color;
   }

   /**
    * Prefers a ColorStateList loaded from the attribute's resource id through DrawableLoader. If
    * the attribute is unset, the id is 0 or loading returns null, it falls back to the
    * TypedArray's own getColorStateList, which may itself be null.
    */
   public static ColorStateList resolveColorStateList(int attr, Context context) {
      int[] attrs = singleAttr;
      attrs[0] = attr;
      TypedArray array = context.obtainStyledAttributes((AttributeSet)null, attrs);

      ColorStateList result;
      label59: {
         try {
            if (array.hasValue(0)) {
               attr = array.getResourceId(0, 0);
               if (attr != 0) {
                  ColorStateList loaded = DrawableLoader.load(attr, context);
                  if (loaded != null) {
                     result = loaded;
                     break label59;
                  }
               }
            }

            result = array.getColorStateList(0);
         } finally {
            array.recycle();
         }
      }

      return result;
   }

   public static int resolveDisabledColor(int attr, Context context) {
      ColorStateList stateList = resolveColorStateList(attr, context);
      // A missing or non-stateful list has no disabled variant, so the color is derived by scaling
      // the plain color's alpha by a factor read from the theme.
      if (stateList == null || !stateList.isStateful()) {
         float disabledAlpha;
         label69: {
            ThreadLocal cache = typedValueCache;
            // One TypedValue per thread is created lazily and reused for later calls on that
            // thread.
            TypedValue cached = (TypedValue)cache.get();
            TypedValue value = cached;
            if (cached == null) {
               value = new TypedValue();
               cache.set(value);
            }

            android.content.res.Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(16842803, value, true);
            disabledAlpha = value.getFloat();
            attr = resolveColor(attr, context);
            // Example: an opaque color (alpha 255) with a factor of 0.5 gives round(127.5) = 128.
            int alpha = Math.round(Color.alpha(attr) * disabledAlpha);
            int marker = ColorSupport.value;
            boolean inRange;
            if (alpha >= 0 && alpha <= 255) {
               inRange = true;
            } else {
               inRange = false;
            }

            if (inRange) {
               // Masks off the old alpha byte with 16777215 (0xFFFFFF) and places the new alpha in
               // the top eight bits, so the RGB channels are unchanged.
               attr = attr & 16777215 | alpha << 24;
               break label69;
            }

            // An alpha outside 0 to 255, which only happens when the factor lies outside 0 to 1,
            // is reported, and the method returns 0.
            ErrorReporter.report("alpha must be between 0 and 255.");
            attr = 0;
         }

         return attr;
      } else {
         attr = stateList.getDefaultColor();
         // A stateful list answers directly with its color for the disabled state, using its
         // default color when no entry matches.
         return stateList.getColorForState(DISABLED_STATE_SET, attr);
      }
   }
}
