/*
 * Sets the callback given as the second bridge argument on the opt-in video given as the first
 * argument.
 */
package unnamed;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

public final class OptinVideoCallbackBinder implements BridgeFunction {

    @Override
    public final Object bindCallback(ArrayList args, JSObjectBridge jsObjectBridge) {
        ((PresageOptinVideo) args.get(0)).setOptinVideoCallback((PresageOptinVideoCallback) args.get(1));
        // Returns null because setting the callback gives no value back to the bridge.
        return null;
    }
}
