/*
 * Relays an ad result to a local listener and then, when a remote binder exists, to it over two
 * binder transactions. Transaction code 3 carries the whole result as a parcelable, and code 2
 * carries only its zza integer. Each transaction catches and logs its own RemoteException, so a
 * failed first call does not prevent the second.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class RemoteAdListener implements AdLoadListener2 {
    public final AdResultListener listener;
    public final ServiceBinder remote;

    public RemoteAdListener(AdResultListener listener, ServiceBinder serviceBinder) {
        this.listener = listener;
        this.remote = serviceBinder;
    }

    @Override
    public final void onAdResult(zze adRequestData) {
        // The local listener is always told first, even when there is no remote side.
        this.listener.onAdResult(adRequestData);
        ServiceBinder serviceBinder = this.remote;
        if (serviceBinder != null) {
            try {
                // The binder is assumed to be a BinderProxy; the cast is outside the
                // RemoteException handling.
                BinderProxyBase binderProxy = (BinderProxy) serviceBinder;
                Parcel obtainParcel = binderProxy.obtainParcel();
                ParcelUtils.writeParcelable(obtainParcel, adRequestData);
                binderProxy.transact(3, obtainParcel);
            } catch (RemoteException e) {
                zzo.zzl("#007 Could not call remote method.", e);
            }
        }
        if (serviceBinder != null) {
            try {
                // Only the result's zza code is sent here, after the full parcelable has already
                // gone out under code 3.
                int code = adRequestData.zza;
                BinderProxyBase binderProxy = (BinderProxy) serviceBinder;
                Parcel obtainParcel = binderProxy.obtainParcel();
                obtainParcel.writeInt(code);
                binderProxy.transact(2, obtainParcel);
            } catch (RemoteException e) {
                zzo.zzl("#007 Could not call remote method.", e);
            }
        }
    }
}
