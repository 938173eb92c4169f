/*
 * Builds a CueLayout from styled text and placement values and keeps it together with one extra
 * int.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class TextCue {
    public static final IntHolder2 DEFAULT_STYLE = new IntHolder2(5);
    public final CueLayout textCueMeasures;
    public final int backgroundColor;

    public TextCue(SpannableStringBuilder spannable, Layout.Alignment alignment, float line, int i, float lineAnchor, int position,
                   boolean positionAnchor, int originalShadowColor, int size) {
        // Fixed slots get Integer.MIN_VALUE or -3.4028235E38f, which equals -Float.MAX_VALUE;
        // positionAnchor is passed through and also chooses between originalShadowColor and the
        // fixed -16777216.
        textCueMeasures = new CueLayout(spannable, alignment, null, null, line,
                0, i, lineAnchor, position, Integer.MIN_VALUE,
                -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, positionAnchor,
                positionAnchor ? originalShadowColor : -16777216, Integer.MIN_VALUE, 0.0f);
        // Taken from the last argument, size, which CueLayout never receives.
        backgroundColor = size;
    }
}
