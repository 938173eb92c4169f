/*
 * Builds a text Layout for a width limit and a line cap, then records how many lines show, whether
 * the text was cut, and extra vertical space taken from PaddingSpan spans. The constructor picks a
 * BoringLayout when boring metrics exist, the intrinsic width fits and no EllipsisSpan is present;
 * otherwise it hands an EllipsizeLayoutTask to LayoutFactories.DEFAULT. It reads both the metrics
 * and the intrinsic width lazily from the SessionSource. The line-position getters shift the
 * layout's own coordinates by leftOffset and rightOffset, which are set only after the layout
 * exists.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import kotlin.Pair;

public final class EllipsizedLayout {
    /**
     * Built once in the constructor; getText and the line getters all read through it.
     */
    public final Layout layout;
    public final int visibleLineCount;
    public final boolean hasEllipsis;
    /**
     * Added to every line's baseline and bottom, and to the top of every line after the first.
     */
    public final int leftOffset;
    /**
     * Added only to the bottom of the last visible line.
     */
    public final int rightOffset;
    public final Object metrics$delegate;

    public EllipsizedLayout(CharSequence charSequence, float maxWidth, TextPaint textPaint, int alignment,
            TextUtils.TruncateAt truncateAt, int textDirection, int maxLines, int layoutOption,
            SessionSource sessionSource) {
        // These getClass calls throw NullPointerException early for null text, paint or source.
        charSequence.getClass();
        textPaint.getClass();
        sessionSource.getClass();
        int length = charSequence.length();
        TextDirectionHeuristic dir = TextDirectionResolver.resolve(textDirection);
        Layout.Alignment leftAlignment = AlignmentCompat.ALIGN_LEFT;
        boolean ellipsized = true;
        // Maps the alignment code: 0 normal, 1 opposite, 2 center, 3 AlignmentCompat.ALIGN_LEFT, 4
        // AlignmentCompat.ALIGN_RIGHT, and any other value normal.
        Layout.Alignment resolvedAlignment = alignment != 0
                ? alignment != 1
                ? alignment != 2
                ? alignment != 3 ? alignment != 4 ? Layout.Alignment.ALIGN_NORMAL : AlignmentCompat.ALIGN_RIGHT
                : AlignmentCompat.ALIGN_LEFT : Layout.Alignment.ALIGN_CENTER
                : Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        // spans of this kind rule out the boring layout path
        boolean shouldEllipsize = charSequence instanceof Spanned
                && ((Spanned) charSequence).nextSpanTransition(-1, length, EllipsisSpan.class) < length;
        // Metrics may be null, which also forces the general path below.
        BoringLayout.Metrics metrics = (BoringLayout.Metrics) ((LazyValueHolder) sessionSource.boringMetrics)
                .getValue();
        double width = maxWidth;
        // The width limit is rounded up to whole pixels, e.g. 99.2 becomes 100, and serves as both
        // the layout width and the ellipsize width.
        int ceil = (int) (float) Math.ceil(width);
        Layout layout;
        // Single-line fast path: it needs metrics, an intrinsic width no wider than maxWidth, and
        // no EllipsisSpan in the text.
        if (metrics != null
                && ((Number) ((LazyValueHolder) sessionSource.intrinsicWidth).getValue()).floatValue() <= maxWidth
                && !shouldEllipsize) {
            resolvedAlignment.getClass();
            // A negative ceiled width, which comes from a negative maxWidth, is rejected before
            // any BoringLayout is built.
            if (ceil < 0) {
                RequirementErrors.fail("Failed requirement.");
                throw null;
            }
            if (ceil < 0) {
                RequirementErrors.fail("Failed requirement.");
                throw null;
            }
            // Without a TruncateAt, the BoringLayout is built with no ellipsizing.
            if (truncateAt == null) {
                layout = new BoringLayout(charSequence, textPaint, ceil, resolvedAlignment, 1.0f, 0.0f, metrics, true);
            } else {
                layout = new BoringLayout(charSequence, textPaint, ceil, resolvedAlignment, 1.0f, 0.0f, metrics, true, truncateAt, ceil);
            }
        } else {
            int textLength = charSequence.length();
            int ellipsizedWidth = (int) (float) Math.ceil(width);
            dir.getClass();
            resolvedAlignment.getClass();
            // The general path passes maxLines, truncateAt and layoutOption through, so line
            // capping and ellipsizing are left to the created layout.
            layout = LayoutFactories.DEFAULT.create(new EllipsizeLayoutTask(charSequence, textLength, textPaint,
                    ceil, dir, resolvedAlignment, maxLines, truncateAt, ellipsizedWidth, layoutOption));
        }
        this.layout = layout;
        // Lines past maxLines are not counted as visible, e.g. 3 laid-out lines with maxLines 2
        // give 2.
        visibleLineCount = Math.min(this.layout.getLineCount(), maxLines);
        if (visibleLineCount >= maxLines) {
            int lastLine = visibleLineCount - 1;
            if (this.layout.getEllipsisCount(lastLine) <= 0
                    && this.layout.getLineEnd(lastLine) == charSequence.length()) {
                ellipsized = false;
            }
        } else {
            ellipsized = false;
        }
        hasEllipsis = ellipsized;
        Integer zero = 0;
        Pair pair = new Pair<>(zero, zero);
        PaddingSpan[] spans;
        // Only Spanned text can carry PaddingSpan spans; plain text gets an empty array.
        if (!(getText() instanceof Spanned)) {
            spans = new PaddingSpan[0];
        } else {
            spans = ((Spanned) getText()).getSpans(0, getText().length(), PaddingSpan.class);
            spans.getClass();
            if (spans.length == 0) {
                spans = new PaddingSpan[0];
            }
        }
        int spanCount = spans.length;
        int top = 0;
        int bottom = 0;
        // Only negative offsets count, taken as positive values, and the largest is kept; e.g.
        // offsets -3 and -5 give 5.
        for (int index = 0; index < spanCount; index++) {
            PaddingSpan span = spans[index];
            int topOffset = span.topOffset;
            if (topOffset < 0) {
                top = Math.max(top, Math.abs(topOffset));
            }
            int bottomOffset = span.bottomOffset;
            if (bottomOffset < 0) {
                bottom = Math.max(bottom, Math.abs(bottomOffset));
            }
        }
        Pair spanPadding;
        if (top == 0 && bottom == 0) {
            spanPadding = TextDirectionResolver.EMPTY_PADDING;
        } else {
            spanPadding = new Pair<>(top, bottom);
        }
        // Each side takes the max with the zero held in pair, so neither offset goes below 0.
        leftOffset = Math.max(((Number) pair.getFirst()).intValue(), ((Number) spanPadding.getFirst()).intValue());
        rightOffset = Math.max(((Number) pair.getSecond()).intValue(),
                ((Number) spanPadding.getSecond()).intValue());
        metrics$delegate = Utils.bindingLazy(LazyInitMode.NONE, new DispatchingFunction(15, this));
    }

    public final CharSequence getText() {
        CharSequence text = this.layout.getText();
        text.getClass();
        return text;
    }

    public final float getLineTopY(int line) {
        return ((float) this.layout.getLineTop(line)) + (line == 0 ? 0 : this.leftOffset);
    }

    public final float getBaselineY(int line) {
        return ((float) this.leftOffset) + this.layout.getLineBaseline(line);
    }

    public final float getLineBottomY(int line) {
        // The last visible line also adds rightOffset; e.g. bottom 40, leftOffset 4 and
        // rightOffset 6 give 50.
        return ((float) this.leftOffset) + this.layout.getLineBottom(line)
                + (line == this.visibleLineCount - 1 ? this.rightOffset : 0);
    }
}
