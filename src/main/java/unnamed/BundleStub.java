/*
 * Receives a binder call that carries one Bundle and hands it to the subclass through
 * handleBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleStub extends ParcelableStubBase {
    public BundleStub(String interfaceName) {
        super(interfaceName);
    }

    public abstract void handleBundle(Bundle bundle);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only the first call code is handled; any other code returns false without reading the
        // parcel.
        if (code == IBinder.FIRST_CALL_TRANSACTION) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelReader.readParcelable(data);
            enforceNoDataAvail(data);
            handleBundle(bundle);
            // The reply carries only a no-exception marker, since handleBundle returns nothing.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
