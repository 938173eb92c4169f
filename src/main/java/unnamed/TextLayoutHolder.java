/*
 * Wraps styled text and its layout settings in a TextCue and keeps maxLines beside it; the shadow
 * color reaches the cue only when hasShadow is true.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class TextLayoutHolder {
    public static final IntHolder2 Companion = new IntHolder2(6);
    public final TextCue layout;
    public final int maxLines;

    public TextLayoutHolder(SpannableStringBuilder text, Layout.Alignment textAlign, float maxWidth, int lineHeight, float lineSpacingMultiplier, int typefaceInt, boolean hasShadow, int shadowColor, int maxLines) {
        int n;
        // When hasShadow is false, shadowColor is ignored and the fixed value -16777216 is passed
        // in its place.
        if (hasShadow) {
            n = shadowColor;
        } else {
            n = -16777216;
        }
        this.layout = new TextCue(text, textAlign, null, null, maxWidth, 0, lineHeight, lineSpacingMultiplier, typefaceInt, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, hasShadow, n, Integer.MIN_VALUE, 0.0f);
        this.maxLines = maxLines;
    }
}
