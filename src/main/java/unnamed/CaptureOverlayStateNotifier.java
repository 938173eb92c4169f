package unnamed;

import com.google.android.gms.games.VideosClient;
import com.google.android.gms.games.video.Videos;

public final class CaptureOverlayStateNotifier extends ListenerEvent {

    public final MobileAdsCallType holder;

    /**
     * Constructor for CaptureOverlayStateNotifier
     *
     * @param holder Object containing the local state
     */
    public CaptureOverlayStateNotifier(MobileAdsCallType holder) {
        super();
        this.holder = holder;
    }

    /**
     * Notifies the listener of the capture overlay state change.
     *
     * @param listener The listener to notify
     */
    @Override
    public final void notifyListener(Object listener) {
        // Type 17 expects a VideosClient.OnCaptureOverlayStateListener and any other type expects
        // a Videos.CaptureOverlayStateListener. A listener of the other interface throws
        // ClassCastException.
        switch (holder.type) {
            case 17:
                // The holder's publisherLevel is the value delivered as the overlay state.
                int localState = holder.publisherLevel;
                ((VideosClient.OnCaptureOverlayStateListener) listener).onCaptureOverlayStateChanged(localState);
                break;
            default:
                localState = holder.publisherLevel;
                ((Videos.CaptureOverlayStateListener) listener).onCaptureOverlayStateChanged(localState);
                break;
        }
    }
}
