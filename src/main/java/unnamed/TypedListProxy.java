package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class TypedListProxy extends BinderProxyBase implements TypedListWriter {
    /**
     * Sends the list as a typed list in transaction 1.
     *
     * @param val The list to send.
     */
    @Override
    public final void writeList(List val) throws RemoteException {
        // Transaction code 1 must match the code the receiving side reads this list under.
        Parcel data = obtainParcel();
        data.writeTypedList(val);
        transact(1, data);
    }
    public TypedListProxy(IBinder binder, String descriptor) {
        super(binder,descriptor);
    }
}
