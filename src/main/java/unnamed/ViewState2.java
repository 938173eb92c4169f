/*
 * Lists five view states, from LOADING to HIDDEN. The ordinals follow declaration order.
 */
package unnamed;

public enum ViewState2 {
    LOADING,
    DEFAULT,
    RESIZED,
    EXPANDED,
    HIDDEN
}
