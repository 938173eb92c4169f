/*
 * Static helpers that forward to PopupWindow's overlap-anchor and window-layout-type getters and
 * setters; each call passes its argument and result through unchanged.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
   public static boolean getOverlapAnchor(PopupWindow popupWindow) {
      return popupWindow.getOverlapAnchor();
   }

   public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
      popupWindow.setWindowLayoutType(layoutType);
   }

   public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
      popupWindow.setOverlapAnchor(overlapAnchor);
   }

   public static int getWindowLayoutType(PopupWindow popupWindow) {
      return popupWindow.getWindowLayoutType();
   }
}
