/*
 * Accumulates one caption row and turns it into a Cue. Characters go into text, capped at 32.
 * Style markers go into spans, each a StyledSpan with a start offset, a tag and an underline bit,
 * and earlier rows go into lines. buildSpannedText converts the markers into underline, italic and
 * color spans over the text. toCue joins the earlier rows with it and derives the horizontal
 * anchor and position from the indents and mode, and the line from the row. backspace deletes the
 * last character and pulls back any markers left past the new end.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public final class WebVttCueBuilder {
    public int indentEnd;
    public int indentStart;
    public final ArrayList spans = new ArrayList<>();
    public final ArrayList lines = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    /**
     * toCue uses this as the row number: values above 7 are counted from the bottom, and the
     * initial 15 yields line -2.
     */
    public int fontSize;
    /**
     * Mode 2 lets toCue pick a centered or end anchor on its own. Mode 1 shifts low rows by
     * lineRows - 1.
     */
    public int mode;
    public int lineRows;

    public WebVttCueBuilder(int mode, int lineRows) {
        this.mode = mode;
        this.spans.clear();
        this.lines.clear();
        this.text.setLength(0);
        this.fontSize = 15;
        this.indentStart = 0;
        this.indentEnd = 0;
        this.lineRows = lineRows;
    }

    public final void appendChar(char c) {
        StringBuilder text = this.text;
        // Characters beyond 32 are dropped silently; 32 is also the column width toCue assumes.
        if (text.length() < 32) {
            text.append(c);
        }
    }

    /**
     * Indents and row are ignored here, so a builder holding only an indent still counts as empty.
     */
    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }

    public final SpannableString buildSpannedText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int nextColor = -1;
        int color = -1;
        int colorStart = 0;
        int italic = 0;
        // Markers are read in list order, and each one's style holds from its start to the next
        // marker's start or the end of the text. A value of -1 in the underline, italic or color
        // trackers means no run is open.
        for (int index = 0; index < this.spans.size(); index++) {
            StyledSpan styledSpan = (StyledSpan) this.spans.get(index);
            boolean underline = styledSpan.underline;
            int tag = styledSpan.tag;
            // Tag 8 keeps the current style, 7 switches to italic, others select a color
            if (tag != 8) {
                if (tag == 7) {
                    italic = 1;
                } else {
                    italic = 0;
                }
                if (tag != 7) {
                    // The tag indexes the colors table directly, so any tag other than 7 and 8
                    // must be a valid index.
                    nextColor = WebVttColors.colors[tag];
                }
            }
            int start = styledSpan.start;
            int next = index + 1;
            // A marker covering no characters opens or closes no span, though its italic and color
            // choice still carries into the next marker.
            if (start != (next < this.spans.size() ? ((StyledSpan) this.spans.get(next)).start : length)) {
                if (underlineStart != -1 && !underline) {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when
                    // text is inserted at its edges.
                    SpanLogUtils.applyUnderlineSpan(spannableStringBuilder, underlineStart, start, 33);
                    underlineStart = -1;
                } else if (underlineStart == -1 && underline) {
                    underlineStart = start;
                }
                if (italicStart != -1 && italic == 0) {
                    SpanLogUtils.applyStyleSpan(2, spannableStringBuilder, italicStart, start, 33);
                    italicStart = -1;
                } else if (italicStart == -1 && italic != 0) {
                    italicStart = start;
                }
                // The first color only opens a run; later changes close the old run at this
                // marker. For example, take 10 characters with a color marker at 0 and an italic
                // marker (tag 7) at 5. The color stays on 0..10 because tag 7 leaves it unchanged,
                // and italic covers 5..10.
                if (nextColor != color) {
                    if (color != -1) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
                    }
                    color = nextColor;
                    colorStart = start;
                }
            }
        }
        // Runs still open at the end are closed at the text length. A run that opened exactly at
        // the end is dropped as empty.
        if (underlineStart != -1 && underlineStart != length) {
            SpanLogUtils.applyUnderlineSpan(spannableStringBuilder, underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            SpanLogUtils.applyStyleSpan(2, spannableStringBuilder, italicStart, length, 33);
        }
        if (colorStart != length && color != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final Cue toCue(int i) {
        float minimumVisibilityPercentage;
        int line;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Earlier rows come first, each ending with a newline, and the current styled row goes
        // last.
        for (int index = 0; index < this.lines.size(); index++) {
            spannableStringBuilder.append((CharSequence) this.lines.get(index)).append('\n');
        }
        spannableStringBuilder.append(buildSpannedText());
        // With no rows and no text there is no cue, and callers get null.
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        // Length is the number of free columns left after the indent and text; offset compares the
        // indent with that free space. For example, an indent of 4 and 20 characters give length 8
        // and offset -4.
        int indent = this.indentStart + this.indentEnd;
        int length = (32 - indent) - spannableStringBuilder.length();
        int offset = indent - length;
        // Integer.MIN_VALUE asks for automatic anchoring, which applies only in mode 2. Text that
        // is nearly balanced (an offset within 2) or that overflows is centered (1), more indent
        // than free space anchors at the end (2), and anything else anchors at the start (0).
        if (i == Integer.MIN_VALUE) {
            if (this.mode == 2 && (Math.abs(offset) < 3 || length < 0)) {
                i = 1;
            } else if (this.mode == 2 && offset > 0) {
                i = 2;
            } else {
                i = 0;
            }
        }
        if (i != 1) {
            if (i != 2) {
                // The column is mapped onto 0.1..0.9 of the width. With an indent of 4 and anchor
                // 0 this gives 4 / 32 × 0.8 + 0.1 = 0.2.
                minimumVisibilityPercentage = indent;
            } else {
                minimumVisibilityPercentage = 32 - length;
            }
            minimumVisibilityPercentage = ((minimumVisibilityPercentage / 32.0f) * 0.8f) + 0.1f;
        } else {
            minimumVisibilityPercentage = 0.5f;
        }
        // Rows above 7 become negative lines counted from the bottom, so row 15 gives -2. In mode
        // 1, lower rows shift up by lineRows - 1; otherwise the row is used as is.
        int row = this.fontSize;
        if (row > 7) {
            line = row - 17;
        } else if (this.mode == 1) {
            line = row - (this.lineRows - 1);
        } else {
            line = row;
        }
        return new Cue(spannableStringBuilder, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1, Integer.MIN_VALUE, minimumVisibilityPercentage, i, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f);
    }

    /**
     * Only markers sitting exactly at the old end are moved back by one. The scan runs from the
     * last marker and stops at the first that is not at the end, which relies on markers being
     * ordered by start. Empty text changes nothing.
     */
    public final void backspace() {
        StringBuilder text = this.text;
        int length = text.length();
        if (length > 0) {
            text.delete(length - 1, length);
            for (int size = this.spans.size() - 1; size >= 0; size--) {
                StyledSpan styledSpan = (StyledSpan) this.spans.get(size);
                int start = styledSpan.start;
                if (start == length) {
                    styledSpan.start = start - 1;
                } else {
                    return;
                }
            }
        }
    }
}
