/*
 * Sends a Bundle of arguments to a remote binder, with the transaction chosen by the action code.
 * Action 0 sends transaction 2, which is logged as show, and any other action sends transaction 3,
 * which is logged as endSession. Both paths read the binder from the service's attribution store
 * when run() executes. They skip the call when the binder is null, and they log a RemoteException
 * instead of rethrowing it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public final class HpoaSessionRunnable implements Runnable {
    public final Bundle args;
    public final SessionService service;
    /**
     * Action code that selects the transaction: 0 selects show (code 2), and every other value
     * selects endSession (code 3).
     */
    public final int action;

    public HpoaSessionRunnable(SessionService service, Bundle args, int action) {
        this.action = action;
        this.service = service;
        this.args = args;
    }

    @Override
    public final void run() {
        int action = this.action;
        Bundle args = this.args;
        SessionService service = this.service;
        switch (action) {
            case 0:
                try {
                    // The binder is read at run time rather than at construction, so a binder set
                    // or cleared in between is respected.
                    HpoaBinder hpoaService = (HpoaBinder) service.attributionStore.binder;
                    if (hpoaService != null) {
                        RemoteService proxy = (RemoteServiceProxy) hpoaService;
                        Parcel data = proxy.obtainData();
                        int flag = ParcelFlags.value;
                        // Writing 1 before the bundle's contents marks the Parcelable as non-null,
                        // following the usual AIDL parcel layout.
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                        proxy.sendTransaction(2, data);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", e);
                }
                break;
            // Every action other than 0 lands here, so an unexpected code still ends the session.
            default:
                try {
                    HpoaBinder hpoaService = (HpoaBinder) service.attributionStore.binder;
                    if (hpoaService != null) {
                        RemoteService proxy = (RemoteServiceProxy) hpoaService;
                        Parcel data = proxy.obtainData();
                        int flag = ParcelFlags.value;
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                        proxy.sendTransaction(3, data);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e);
                }
                break;
        }
    }
}
