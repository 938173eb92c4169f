/*
 * A Runnable that, when run, applies one of seven static f2 operations to the stored target,
 * chosen by the type code fixed at construction.
 */
package unnamed;

import com.applovin.impl.f2;

public final class SwitchRunnable4 implements Runnable {
    public final int type;
    public final f2 target;

    public SwitchRunnable4(f2 implementation, int type) {
        this.type = type;
        this.target = implementation;
    }

    @Override
    public final void run() {
        // Codes 0 to 5 each select their own operation; every other value, negative ones included,
        // runs the default one.
        switch (type) {
            case 0:
                f2.M6KqsINAsr9AoI(target);
                break;
            case 1:
                f2.lgIwVuMlm4UBNuKEW(target);
                break;
            case 2:
                f2.Ox15pBruyeyXlX8RFOt(target);
                break;
            case 3:
                f2.tISwLoariKniDOgyLItsqyTlRM7DC(target);
                break;
            case 4:
                f2.I8pqHqZ79QUwQRMTiwr087R6R4ZG(target);
                break;
            case 5:
                f2.K4VOZr01LaxpKGbp(target);
                break;
            default:
                f2.PPnNSF566joe4nbcJn81SGe9Fo0ZH(target);
                break;
        }
    }
}
