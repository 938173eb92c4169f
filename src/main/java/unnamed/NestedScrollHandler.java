/*
 * Receives nested pre-scroll events; scroll sensitivity is 0 unless overridden.
 */
package unnamed;

public interface NestedScrollHandler {
    default float getScrollSensitivity() {
        return 0;
    }

    void onNestedPreScroll(DensityScale density, int size, int[] consumed, DirectionSetting direction, int[] remaining);
}
