// Stand-in for the callback that the Discord client's RPC service calls (another program, not
// rebuilt here), in the shape that AIDL gives it: frames from the client, and its close.
package com.caldavio.socialsdk.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDiscordRpcCallback extends IInterface {
    void onFrame(String frame) throws RemoteException;

    void onClose(int code, String message) throws RemoteException;

    abstract class Stub extends Binder implements IDiscordRpcCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
