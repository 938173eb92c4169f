/*
 * Packages one MaxUnityAdManager call as a Runnable so it can be handed to another thread or
 * queue. The constructor captures the manager, ad format, ad unit id and a mode. run() uses the
 * mode to pick which static MaxUnityAdManager method receives those three values, always in the
 * order format, manager, id.
 */
package unnamed;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.unity.MaxUnityAdManager;

public final class MaxUnityAdTask implements Runnable {
    public final int mode;
    public final MaxUnityAdManager manager;
    public final MaxAdFormat adFormat;
    public final String adUnitId;

    /**
     * Both constructors store the same four fields and differ only in whether the format or the id
     * comes second.
     */
    public MaxUnityAdTask(MaxUnityAdManager manager, MaxAdFormat adFormat, String adUnitId, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public MaxUnityAdTask(MaxUnityAdManager manager, String adUnitId, MaxAdFormat adFormat, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    @Override
    public final void run() {
        // Modes 0 to 5 each map to one static method. Any other value, including negatives, falls
        // through to lgIwVuMlm4UBNuKEW below.
        switch (mode) {
            case 0:
                MaxUnityAdManager.QRZJ83B0KGIzYI6dGBnmk30DoD(adFormat, manager, adUnitId);
                return;
            case 1:
                MaxAdFormat g = adFormat;
                String m = adUnitId;
                MaxUnityAdManager.K4VOZr01LaxpKGbp(g,manager,m);
                return;
            case 2:
                m = adUnitId;
                MaxUnityAdManager.kwX69ytAGwH79FDth(adFormat, manager, m);
                return;
            case 3:
                g = adFormat;
                m = adUnitId;
                MaxUnityAdManager.oMaBpI1axRb3SyCDZ3uomJvQ(g, manager, m);
                return;
            case 4:
                g = adFormat;
                m = adUnitId;
                MaxUnityAdManager.I8pqHqZ79QUwQRMTiwr087R6R4ZG(g, manager, m);
                return;
            case 5:
                g = adFormat;
                m = adUnitId;
                MaxUnityAdManager.SXWpwnTlj3jndIpoNslO2(g, manager, m);
                return;
        }
        // Reached only for modes outside 0 to 5, for example mode 6 or -1.
        MaxAdFormat g = adFormat;
        String m = adUnitId;
        MaxUnityAdManager.lgIwVuMlm4UBNuKEW(g, manager, m);
    }
}
