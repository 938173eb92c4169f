// Stand-in for the Discord client's RPC service interface (the Discord client is another program,
// not rebuilt here), in the shape that AIDL gives it: a client binds to the service and opens a
// connection with its application id.
package com.caldavio.socialsdk.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDiscordRpcService extends IInterface {
    IDiscordRpcConnection connect(long applicationId, String version, IDiscordRpcCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IDiscordRpcService {
        private static final String DESCRIPTOR = "com.caldavio.socialsdk.rpc.IDiscordRpcService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDiscordRpcService asInterface(IBinder binder) {
            return binder == null ? null : (IDiscordRpcService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
