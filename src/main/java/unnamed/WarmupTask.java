package unnamed;

import com.evtevio.oxidesurvivalisland.adg.AdgEkg;

/**
 * Kind 0: AdgEkg's warm-up, run once on AdgEkg's executor at the app's start; it marks the bridge
 * active.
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
        }
    }
}
