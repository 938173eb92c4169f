package unnamed;

import com.elmeren.sdk.android.ElmerenSdk;
import com.evtevio.oxidesurvivalisland.adg.AdgEkg;

/**
 * Kind 0: AdgEkg's warm-up, run once on AdgEkg's executor at the app's start; it marks the bridge
 * active. Kind 3: ElmerenSdk's token-expiry checker, which tells the listener and comes back a minute
 * later while an expiration is known.
 */
public final class WarmupTask implements Runnable {
    public final int kind;

    public WarmupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            AdgEkg.active = true;
        } else if (kind == 3 && ElmerenSdk.notifyEventListenerOnUpdateSignedMetadataTokenExpiration()) {
            ElmerenSdk.mainHandler.postDelayed(this, 60_000);
        }
    }
}
