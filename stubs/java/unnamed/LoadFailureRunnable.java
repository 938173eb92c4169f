// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): a load's failure, chosen by kind, told to the listener.
// Only kind 2 (the SDK is not initialized) is stood in.
package unnamed;

import com.unity3d.ads.LoadListener;
import com.unity3d.ads.UnityAdsError;

public final class LoadFailureRunnable implements Runnable {
    public final LoadListener listener;
    public final int kind;

    public LoadFailureRunnable(LoadListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onAdLoaded(null, new UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
    }
}
