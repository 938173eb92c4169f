/*
 * Collects caption cue fields in public mutable fields and copies them into a new CueData on each
 * build call; fields left unset keep -Float.MAX_VALUE or Integer.MIN_VALUE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;

public final class CueBuilder {
    public final boolean forceFullSize;
    public float textSize;
    public final float defaultHeight;
    public CharSequence text = null;
    public Layout.Alignment textAlignment = null;
    public final Bitmap bitmap = null;
    public float line = -Float.MAX_VALUE;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -Float.MAX_VALUE;
    public int positionAnchor = Integer.MIN_VALUE;
    public int textSizeType = Integer.MIN_VALUE;
    public float shearDegrees = -Float.MAX_VALUE;
    public float verticalPosition = -Float.MAX_VALUE;
    public final int backgroundColor;
    public int windowColor;
    public Layout.Alignment multiRowAlignment = null;

    /**
     * Fixes a black background and leaves defaultHeight, forceFullSize and windowColor at their
     * unset or false values; bitmap stays null.
     */
    public CueBuilder() {
        defaultHeight = -Float.MAX_VALUE;
        forceFullSize = false;
        backgroundColor = Color.BLACK;
        windowColor = Integer.MIN_VALUE;
    }

    public final CueData build() {
        // Arguments must follow CueData's parameter order; same-typed neighbours such as line and
        // position would swap without a compile error.
        return new CueData(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor,
                position, positionAnchor, textSizeType, shearDegrees, verticalPosition, defaultHeight,
                forceFullSize, backgroundColor, windowColor, textSize);
    }
}
