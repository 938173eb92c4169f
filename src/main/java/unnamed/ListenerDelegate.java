/*
 * Forwards each event to whichever delegate the atomic reference holds at that moment, and does
 * nothing while it is empty. RemoteException and NullPointerException from the call are logged
 * rather than rethrown, so those two failures do not reach the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDelegate implements ListenerAdapter {
    /**
     * Untyped: anything stored here must be a zzdq, or onEvent throws ClassCastException.
     */
    public final AtomicReference listenerRef = new AtomicReference();

    @Override // unnamed.ListenerAdapter
    public final void onEvent(zzt event) {
        // Reading the reference once into a local means a concurrent swap cannot change the
        // delegate between the null check and the call.
        Object delegate = this.listenerRef.get();
        if (delegate != null) {
            try {
                ((zzdq) delegate).zze(event);
            } catch (RemoteException e) {
                int i = zze.zza;
                zzo.zzl("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                int i2 = zze.zza;
                zzo.zzj("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }
}
