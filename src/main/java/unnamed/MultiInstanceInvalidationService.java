/*
 * Declares the binder interface used to register and unregister invalidation callbacks under an
 * integer client id and to broadcast invalidated table names for that id.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationService
        extends IInterface {
    /**
     * Replacing every '$' with '.' yields the dotted descriptor at class initialization.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int clientId, String[] tables)
            throws RemoteException;

    int registerCallback(androidx.room.IMultiInstanceInvalidationCallback callback, String name)
            throws RemoteException;

    void unregisterCallback(androidx.room.IMultiInstanceInvalidationCallback callback, int clientId)
            throws RemoteException;
}
