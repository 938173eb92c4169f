/*
 * Receives network initialization results for a source that is held only weakly, so once the
 * source is collected both callbacks do nothing. On success, it registers an adapter callback
 * under the source's id, finishes or clears the header bidding initialization event, and removes
 * the source from a static collection. On failure, it hands the error message to the source.
 */
package unnamed;

import io.bidmachine.HeaderBiddingAdapter;
import io.bidmachine.InternalNetworkInitializationCallback;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.TrackEventType;

import java.lang.ref.WeakReference;

public final class NetworkInitCallback implements InternalNetworkInitializationCallback {

    public final WeakReference<io.bidmachine.gdF9q9vkun> sourceRef;

    public NetworkInitCallback(io.bidmachine.gdF9q9vkun source) {
        sourceRef = new WeakReference<>(source);
    }

    @Override
    public void onSuccess(NetworkAdapter adapter) {
        io.bidmachine.gdF9q9vkun source = sourceRef.get();
        if (source == null) {
            return;
        }
        String sourceId = source.D5a5Zx1XM8FXSMeL1k6j8Pn22c;
        CallbackRegistry.register(sourceId, new AdapterCallback(27, adapter));
        // Only header bidding adapters record a finished event carrying the source id; for other
        // adapters the pending event is cleared.
        if (adapter instanceof HeaderBiddingAdapter) {
            NetworkEventData eventData = new NetworkEventData();
            eventData.sourceId = sourceId;
            source.B7XkLppNIvRMN9KSeUn4o2Ew.eventFinish(TrackEventType.HeaderBiddingNetworkInitialize, null, eventData, null);
        } else {
            source.B7XkLppNIvRMN9KSeUn4o2Ew.clearEvent(TrackEventType.HeaderBiddingNetworkInitialize);
        }
        io.bidmachine.gdF9q9vkun.Z0oOZ9JU2q0OBpxom.remove(source);
    }

    @Override
    public void onFail(NetworkAdapter adapter, String errorMessage) {
        io.bidmachine.gdF9q9vkun source = sourceRef.get();
        if (source == null) {
            return;
        }
        source.MoY9tRQvFJDrxMwb1533Q(errorMessage);
    }
}
