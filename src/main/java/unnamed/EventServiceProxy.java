/*
 * Client side of a binder interface. Each call obtains a Parcel holding the interface token,
 * writes its arguments, then sends it with a fixed transaction code and rethrows any remote error.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventServiceProxy extends BinderProxyBase implements EventService {

    public EventServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void logEvent(
            String str,
            Bundle bundle,
            String str2) throws RemoteException {
        // Written order is str, then str2, then bundle, under transaction code 3. The receiving
        // side must read in this same order.
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeTypedObject(parcel, bundle);
        transactAndReadException(3, parcel);
    }

    @Override
    public final void onMessage(String str) throws RemoteException {
        // Sends the single string under transaction code 2.
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(str);
        transactAndReadException(2, parcel);
    }

}
