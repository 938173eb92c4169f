/*
 * Builds three lookup tables, one per metric enum, that map a constant's ordinal to a small case
 * number starting at 1. Each table is sized to the enum's values() length, and any slot that is
 * not assigned stays 0.
 */
package unnamed;

import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] is = new int[VisibilityMetric.VisibilityScope.values().length];
        // Each assignment is guarded so that a constant missing from the loaded enum raises
        // NoSuchFieldError, which leaves its slot at 0 instead of failing class initialization.
        try {
            is[VisibilityMetric.VisibilityScope.PARENT_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VisibilityMetric.VisibilityScope.SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VisibilityMetric.VisibilityScope.SAFE_AREA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        int[] is1 = new int[LifecycleMetric.LifecycleState.values().length];
        try {
            is1[LifecycleMetric.LifecycleState.HAS_WINDOW_FOCUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
        int[] is2 = new int[OverlapMetric.OverlapScope.values().length];
        try {
            is2[OverlapMetric.OverlapScope.VIEW_SIBLINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[OverlapMetric.OverlapScope.ALL_VIEWS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[OverlapMetric.OverlapScope.WINDOWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = is2;
    }
}
