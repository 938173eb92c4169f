/*
 * Loading the class runs a static initializer that constructs a PointF at (0.5, 0.7).
 */
package unnamed;

import android.graphics.PointF;

public final class PivotDefaults {
    static {
        new PointF(0.5f, 0.7f);
    }
}
