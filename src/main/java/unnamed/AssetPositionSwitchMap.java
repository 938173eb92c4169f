/*
 * Builds, once at class load, a table from each NativeAssetPosition ordinal to a small case number
 * so that switch statements over the enum can branch on plain ints.
 */
package unnamed;

import com.ralrero.protobuf.adcom.NativeAssetPosition;

// Maps NativeAssetPosition ordinals to switch case indexes.
public abstract class AssetPositionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots for constants not listed stay 0, which matches no case; the four corner positions
        // get 1 to 4.
        int[] iArr = new int[NativeAssetPosition.values().length];
        // Each assignment has its own guard, so a constant missing from the runtime enum only
        // skips its own entry.
        try {
            iArr[NativeAssetPosition.ASSET_POSITION_TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            iArr[NativeAssetPosition.ASSET_POSITION_TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
