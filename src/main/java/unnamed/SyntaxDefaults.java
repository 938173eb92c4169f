/*
 * Publishes Syntax.EMPTY as the default syntax through one static constant.
 */
package unnamed;

public abstract class SyntaxDefaults {
    public static final Syntax DEFAULT_SYNTAX = Syntax.EMPTY;
}
