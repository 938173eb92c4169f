/*
 * Implements a Google Play services RemoteCall that sends one named boolean setting to a games
 * service binder and completes a TaskCompletionSource with the result. The mode chosen at
 * construction picks the call: mode 3 builds the request parcel by hand and sends it as
 * transaction 6504, while every other mode uses the proxy's sendToggleRequest helper. Both paths
 * turn a SecurityException into a failed task rather than throwing. The same class also formats a
 * label in toString for mode 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GmsRemoteCall implements RemoteCall {

    public final String name;
    public final boolean enabled;
    public final int mode;

    /**
     * Both constructors set the same three fields; they differ only in parameter order.
     */
    public GmsRemoteCall(String name, boolean enabled, int mode) {
        this.mode = mode;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public void accept(Object api, Object callbacks) throws RemoteException {
        switch (mode) {
            case 3: {
                String key = name;
                // The boolean travels as an int: true becomes 1, false becomes 0.
                int value = enabled ? 1 : 0;
                NVR39Wv4emcPjpACwoE4yhGM2H9Mj client = (NVR39Wv4emcPjpACwoE4yhGM2H9Mj) api;
                TaskCompletionSource<Boolean> taskSource = (TaskCompletionSource<Boolean>) callbacks;
                // getClass() here acts only as a null check and throws NullPointerException if api
                // is null.
                client.getClass();

                try {
                    GamesServiceProxy service = (GamesServiceProxy) client.getService();
                    TaskCallback listener = new TaskCallback(14, taskSource);
                    Parcel parcel = service.obtainParcel();
                    // The order of writes is the wire order the receiving side reads: listener
                    // binder first, then the key string, then the 0/1 value.
                    BinderParcels.writeStrongInterface(parcel, listener);
                    parcel.writeString(key);
                    parcel.writeInt(value);
                    service.sendBooleanRequest(6504, parcel);
                } catch (SecurityException e) {
                    // A missing permission fails the task through the client's static helper
                    // instead of propagating to the caller.
                    NVR39Wv4emcPjpACwoE4yhGM2H9Mj.failWithSecurityException(taskSource);
                }
                return;
            }

            // Mode 1 and any other non-3 value land here, so the boolean goes to sendToggleRequest
            // as a real boolean.
            default: {
                String key = name;
                boolean autoPlay = enabled;
                NVR39Wv4emcPjpACwoE4yhGM2H9Mj client = (NVR39Wv4emcPjpACwoE4yhGM2H9Mj) api;
                TaskCompletionSource<Boolean> taskSource = (TaskCompletionSource<Boolean>) callbacks;
                client.getClass();

                try {
                    ((GamesServiceProxy) client.getService())
                            .sendToggleRequest(new TaskCallback(6, taskSource), key, autoPlay);
                } catch (SecurityException e) {
                    NVR39Wv4emcPjpACwoE4yhGM2H9Mj.failWithSecurityException(taskSource);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only mode 1 gets a custom label. For example, enabled true with name "x" gives
        // "Applink(x)", and enabled false with a null name gives "Unclassified".
        switch (mode) {
            case 1: {
                String base = enabled ? "Applink" : "Unclassified";
                String tag = name;
                return tag != null ? base + "(" + tag + ")" : base;
            }
            default:
                return super.toString();
        }
    }

    public GmsRemoteCall(boolean enabled, String name, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.name = name;
    }
}
