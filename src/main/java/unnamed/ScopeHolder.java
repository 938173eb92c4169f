/*
 * Holds a singleton along with one FailureHandler fixed with null arguments and a second one that
 * can be reassigned.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScopeHolder {
    public static final FailureHandler emptyState;
    @NotNull
    public static final ScopeHolder INSTANCE;
    /**
     * Not set here, so it stays null until some code assigns it.
     */
    public static FailureHandler defaultState;

    static {
        INSTANCE = new ScopeHolder();
        emptyState = new FailureHandler(null, null, null);
    }
}
