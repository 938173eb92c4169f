/*
 * Holds a Compose snapshot state built around an IntHolder of the initial value, using the default
 * equality policy.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class MutableStateHolder implements StateHolder {
    public final ParcelableSnapshotMutableState state;

    public MutableStateHolder(final int initialValue, StateScope scope) {
        this.state = ComposeStateReader
                .createState(new IntHolder(initialValue), EqualityPolicies.DEFAULT_POLICY);
    }
}
