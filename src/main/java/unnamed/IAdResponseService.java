/*
 * Remote interface for loading and then showing ads for a placement, where each call takes a
 * Bundle of parameters and a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAdResponseService extends IInterface {
    void loadAd(String placement, Bundle request, AdLoadCallback3 callback) throws RemoteException;

    void showAd(String placement, Bundle params, AdShowCallback callback) throws RemoteException;
}
