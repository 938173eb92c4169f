/*
 * Turns batches of nearby-message updates into MessageListener callbacks. zzd wraps an incoming
 * list in an UpdatesNotification and gives it to the ListenerHolder. dispatchUpdates walks each
 * update and fires one callback for each flag that zza reports as set.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.internal.Update;
import com.google.android.gms.nearby.messages.internal.zzn;

import java.util.List;

public final class NearbyUpdateListener extends zzn {
    public static final int DEFAULT_FLAGS =  0;
    public final ListenerHolder holder;


    public NearbyUpdateListener(ListenerHolder holder) {
        this.holder = holder;
    }

    /**
     * An update with several flags set produces several callbacks, always in the order found,
     * lost, distance, BLE signal; for example, flags 1 and 4 give onFound and then
     * onDistanceChanged for the same zzc.
     */
    public static void dispatchUpdates(Iterable<Update> updates, MessageListener listener) {
        for (Update update : updates) {
            // Forward each event flagged on the update to the listener.
            if (update.zza(1)) { // FOUND
                listener.onFound(update.zzc);
            }
            if (update.zza(2)) { // LOST
                listener.onLost(update.zzc);
            }
            if (update.zza(4)) { // DISTANCE_CHANGED
                listener.onDistanceChanged(update.zzc, update.zzd);
            }
            if (update.zza(8)) { // BLE_SIGNAL_CHANGED
                listener.onBleSignalChanged(update.zzc, update.zze);
            }
            update.zza(16);
        }
    }

    @Override
    public final void zzd(List list) {
        // The listener is not called directly from this callback; delivery of the wrapped list is
        // left to the holder.
        holder.notifyListener(new UpdatesNotification(list));
    }
}
