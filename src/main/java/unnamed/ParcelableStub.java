/*
 * Binder stub for transaction code 1: it reads a Bundle from the incoming parcel, runs
 * enforceNoDataAvail on that parcel, hands the Bundle to the subclass's handleBundle and reports
 * the code as handled. Any other code returns false without reading anything.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ParcelableStub extends ParcelableStubBase {
    public abstract void handleBundle(Bundle bundle);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
            enforceNoDataAvail(data);
            handleBundle(bundle);
            return true;
        } else {
            return false;
        }
    }

    public ParcelableStub(String str) {
        super(str);
    }
}
