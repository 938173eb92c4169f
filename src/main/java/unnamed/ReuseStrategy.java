/*
 * Lists four reuse strategies, each named for a load outcome.
 */
package unnamed;

public enum ReuseStrategy {
    REUSE_RELOADED,
    REUSE_NO_FILL,
    REUSE_ERROR,
    REUSE_DURING_RELOAD;
}
