/*
 * Forwards each paid-ad event from the ads SDK to its load request by wrapping the AdValue in a
 * kind-4 CallbackDispatchTask and passing it to the request's dispatch method.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener {
    public final InterstitialLoadRequest loadRequest;

    public PaidEventListener(InterstitialLoadRequest loadRequest) {
        this.loadRequest = loadRequest;
    }

    @Override
    public final void onPaidEvent(AdValue it) {
        CallbackDispatchTask callbackDispatchTask = new CallbackDispatchTask(4, this, it);
        InterstitialLoadRequest request = this.loadRequest;
        request.dispatch(callbackDispatchTask);
    }
}
