/*
 * Binder interface giving an object wrapper and a readiness check, both may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrapperProvider extends IInterface {
    IObjectWrapper getWrapper() throws RemoteException;

    boolean isReady() throws RemoteException;
}
