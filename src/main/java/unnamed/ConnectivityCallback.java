package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.elmeren.sdk.android.ElmerenSdk;

/** ElmerenSdk's network callback: each change is read again on the main thread. */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    private final Runnable update = ElmerenSdk::updateNetworkState;

    @Override
    public void onAvailable(Network network) {
        ElmerenSdk.mainHandler.post(update);
    }

    @Override
    public void onLost(Network network) {
        ElmerenSdk.mainHandler.post(update);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        ElmerenSdk.mainHandler.post(update);
    }
}
