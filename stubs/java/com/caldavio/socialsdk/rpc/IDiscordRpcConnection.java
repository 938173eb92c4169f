// Stand-in for the Discord client's RPC connection (another program, not rebuilt here), in the
// shape that AIDL gives it: frames to the client, and the close.
package com.caldavio.socialsdk.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDiscordRpcConnection extends IInterface {
    void sendFrame(String frame) throws RemoteException;

    void disconnect() throws RemoteException;

    abstract class Stub extends Binder implements IDiscordRpcConnection {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
