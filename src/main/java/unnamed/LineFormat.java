/*
 * Holds the newline string, indent string and trailing-newline flag used for text output, and
 * validates both strings in the constructor.
 */
package unnamed;

public final class LineFormat {
    /**
     * Shared instance with no newline, no indent and no trailing newline.
     */
    public static final LineFormat EMPTY = new LineFormat("", "", false);
    public final String newline;
    public final String indent;
    public final boolean trailingNewline;

    static {
        new LineFormat("\n", "  ", true);
    }

    public LineFormat(String newline, String indent, boolean trailingNewline) {
        if (!newline.matches("")) {
            // throwIllegalArgument always throws an IllegalArgumentException, so the throw null
            // below is only there to end the branch for the compiler.
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("")) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.trailingNewline = trailingNewline;
    }
}
