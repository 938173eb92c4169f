/*
 * Delivers a fixed permission flag to a Google Nearby Messages StatusCallback through
 * onPermissionChanged.
 */
package unnamed;

import com.google.android.gms.nearby.messages.StatusCallback;

public final class PermissionChangedNotifier extends NoOpNotifier {

    public final boolean permissionGranted;

    public PermissionChangedNotifier(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }

    /**
     * The listener is cast without a check, so any object that is not a StatusCallback throws
     * ClassCastException.
     */
    @Override public final void notifyListener(Object listener) {
        ((StatusCallback) listener).onPermissionChanged(permissionGranted);
    }
};
