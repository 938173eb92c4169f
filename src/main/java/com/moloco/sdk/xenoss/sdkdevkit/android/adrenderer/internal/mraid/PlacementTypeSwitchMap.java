/*
 * Builds a table indexed by placement-type ordinal, used to pick switch cases.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public abstract class PlacementTypeSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$MraidPlacementType;

    static {
        // Slots not set below stay 0.
        int[] iArr = new int[MraidPlacementType.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 if an entry is absent at runtime.
        try {
            MraidPlacementType placementType = MraidPlacementType.Inline;
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MraidPlacementType placementType = MraidPlacementType.Inline;
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // The result holds ordinal 1 as case 1 and ordinal 0 as case 2.
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$MraidPlacementType = iArr;
    }
}
