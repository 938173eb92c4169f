package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

/** Helper for accessing features in {@link DisplayCutout}. */
public abstract class DisplayCutoutHelper {
  /**
   * Returns a new {@link DisplayCutout} built from the given arguments.
   *
   * @param safeInsets the insets from each edge which avoid the display cutout
   * @param boundLeft the left bounding rect of the display cutout
   * @param boundTop the top bounding rect of the display cutout
   * @param boundRight the right bounding rect of the display cutout
   * @param boundBottom the bottom bounding rect of the display cutout
   * @param waterfallInsets the insets for the curved areas in waterfall display.
   * @return the new {@link DisplayCutout}
   */
  public static DisplayCutout createDisplayCutout(
      Insets safeInsets,
      Rect boundLeft,
      Rect boundTop,
      Rect boundRight,
      Rect boundBottom,
      Insets waterfallInsets) {
    // The platform constructor takes the bounding rects in left, top, right, bottom order.
    // Swapping arguments would attach a rect to the wrong edge.
    return new DisplayCutout(
        safeInsets,
        boundLeft,
        boundTop,
        boundRight,
        boundBottom,
        waterfallInsets);
  }

  /**
   * Returns the waterfall insets of the given cutout.
   *
   * @return the waterfall insets
   */
  public static Insets getWaterfallInsets(DisplayCutout cutout) {
    // The waterfall insets cover curved display edges. They are kept apart from the safe insets
    // passed at creation.
    return cutout.getWaterfallInsets();
  }
}
