/*
 * Switches depth (Z) support on a Canvas on or off according to the flag, through one shared
 * stateless instance.
 */
package unnamed;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

public final class CanvasZOrder {

    public static final CanvasZOrder instance = new CanvasZOrder();

    public final void setZOrderEnabled(@NotNull Canvas canvas, boolean enabled) {
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
