/*
 * Holds the insets of one WindowInsetsCompat type mask in Compose snapshot state, so code that
 * reads the bounds sees each value stored by update. Callers pass window insets to update, and the
 * stored Insets then supply the four getters, which check density and layout direction for null
 * but return the raw sides. Equality and hashing rest on typeMask alone, so two holders with
 * different names or stored values still match when their masks are equal.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsState implements BoundsProvider {
    public final String typeName;
    /**
     * Holds Insets.NONE until the first update that passes the filter.
     */
    public final ParcelableSnapshotMutableState insetsState;
    /**
     * Starts as true, before any insets have been seen.
     */
    public final ParcelableSnapshotMutableState visibleState;
    public final int typeMask;

    public WindowInsetsState(int typeMask, String typeName) {
        this.typeMask = typeMask;
        this.typeName = typeName;
        Insets NONE = Insets.NONE;
        EqualityPolicies equalityPolicies = EqualityPolicies.DEFAULT;
        this.insetsState = ComposeStateReader.mutableStateOf(NONE, equalityPolicies);
        this.visibleState = ComposeStateReader.mutableStateOf(Boolean.TRUE, equalityPolicies);
    }

    public final void update(WindowInsetsCompat insets, int i) {
        insets.getClass();
        int i2 = this.typeMask;
        // A nonzero i filters updates: with typeMask 2, i = 6 shares bit 2 and updates, while i =
        // 5 shares no bit and returns; i = 0 always updates.
        if (i != 0 && (i & i2) == 0) {
            return;
        }
        Insets insets2 = insets.getInsets(i2);
        insets2.getClass();
        // The insets and the visibility are both read for this holder's own mask and stored
        // together.
        this.insetsState.setValue(insets2);
        this.visibleState.setValue(insets.isVisible(i2));
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares only typeMask, in line with hashCode.
        return (other instanceof WindowInsetsState) && this.typeMask == ((WindowInsetsState) other).typeMask;
    }

    @Override
    public final int hashCode() {
        return this.typeMask;
    }

    @Override
    public final int getBottom(Density density) {
        density.getClass();
        return ((Insets) this.insetsState.getValue()).bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        density.getClass();
        layoutDirection.getClass();
        return ((Insets) this.insetsState.getValue()).left;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        density.getClass();
        layoutDirection.getClass();
        return ((Insets) this.insetsState.getValue()).right;
    }

    @Override
    public final int getTop(Density density) {
        density.getClass();
        return ((Insets) this.insetsState.getValue()).top;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes typeName, an opening parenthesis, then left, top and right, each followed by a
        // comma; appendAndBuild adds bottom and the closing parenthesis.
        sb.append(this.typeName).append('(').append(((Insets) this.insetsState.getValue()).left).append(", ").append(((Insets) this.insetsState.getValue()).top).append(", ").append(((Insets) this.insetsState.getValue()).right).append(", ");
        return StringBuilderUtil.appendAndBuild(sb, ((Insets) this.insetsState.getValue()).bottom, ')');
    }
}
