/*
 * Client side of a Binder interface for a games service: each request gets a parcel headed by the
 * interface token, then the callback stub and the arguments in a fixed order, and is sent with its
 * transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class GamesServiceProxy implements IInterface {

    public final IBinder remote;

    public GamesServiceProxy(IBinder remote) { this.remote = remote; }

    @Override
    public final IBinder asBinder() { return remote; }

    public final void sendLongRequest(GamesCallbacksStub callbacks, String str, long val, String str2) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeStub(data, callbacks);
        data.writeString(str);
        data.writeLong(val);
        data.writeString(str2);
        transactAndCheck(7002, data);
    }

    public final void sendBooleanRequest(GamesCallbacksStub callbacks, String str, boolean val) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeStub(data, callbacks);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(val ? 1 : 0);
        transactAndCheck(13006, data);
    }

    public final void transactAndCheck(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that waits for the reply; readException rethrows any
            // exception the remote side wrote into it.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure, so callers must not touch data after this
            // call.
            data.recycle();
            reply.recycle();
        }
    }

    public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The caller owns the returned reply and must recycle it; data is recycled in every case.
        return reply;
    }

    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.games.internal.IGamesService");
        return data;
    }
}
