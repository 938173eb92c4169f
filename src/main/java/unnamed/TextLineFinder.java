/*
 * Finds line ranges in the adapter's text, searching backward or forward from an offset, and
 * returns them as start/end pairs made by setIntPair. Both searches treat '\n' as the separator
 * and step over runs of newlines. isLineEnd marks an offset that follows a non-newline character
 * and sits at a newline or at the end of the text.
 */
package unnamed;

public final class TextLineFinder extends AbstractAdapter {
    public static TextLineFinder instance;

    // Range of the paragraph that ends before the given offset.
    @Override
    public final int[] getDimensions(int offset) {
        int textLength = getText().length();
        // Returns null for empty text or an offset at or before the start. An offset past the end
        // is clamped to the text length.
        if (textLength <= 0 || offset <= 0) {
            return null;
        }
        if (offset > textLength) {
            offset = textLength;
        }
        int i = offset;
        while (i > 0) {
            // Backs over trailing newlines. For example, in "ab\ncd" offset 3 steps to 2, the
            // inner loop then walks back to 0, and the result is (0, 2). Offset 5 gives (3, 5).
            if (getText().charAt(i - 1) == '\n' && !isLineEnd(i)) {
                i--;
            } else if (i > 0) {
                int lineStart = i - 1;
                // Walks back while on a newline or while the previous character is not a newline,
                // stopping just after a newline or at 0.
                while (lineStart > 0 && (getText().charAt(lineStart) == '\n' || (lineStart != 0 && getText().charAt(lineStart - 1) != '\n'))) {
                    lineStart--;
                }
                return setIntPair(lineStart, i);
            }
        }
        return null;
    }

    // Range of the paragraph that starts at or after the given offset.
    @Override
    public final int[] getFollowingRange(int offset) {
        int textLength = getText().length();
        // Returns null for empty text or an offset at or past the end. A negative offset is
        // clamped to 0.
        if (textLength <= 0 || offset >= textLength) {
            return null;
        }
        int i = Integer.max(offset, 0);
        while (i < textLength) {
            // Skips leading newlines before the line starts.
            if (getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
                i++;
            } else {
                if (i < textLength) {
                    int lineEnd;
                    int lineEnd2 = i + 1;
                    // Extends to the first isLineEnd offset or to the end of the text. For
                    // example, in "ab\ncd" offset 2 skips the newline to 3 and then stops at 5,
                    // giving (3, 5).
                    while (true) {
                        lineEnd = lineEnd2;
                        if (lineEnd >= textLength) {
                            break;
                        } else if (isLineEnd(lineEnd)) {
                            break;
                        } else {
                            lineEnd2 = lineEnd + 1;
                        }
                    }
                    return setIntPair(i, lineEnd);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * For example, in "ab\ncd" this is true at 2 and 5 but false at 3, because 3 follows a
     * newline.
     */
    public final boolean isLineEnd(int offset) {
        return offset > 0 && getText().charAt(offset - 1) != '\n' && (offset == getText().length() || getText().charAt(offset) == '\n');
    }

    public TextLineFinder(int i) {
        super(i);
    }
}
