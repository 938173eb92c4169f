/*
 * Holds one of two setups, chosen by constructor. Mode 1 keeps a banner request, its settings, a
 * timeout, an enabled flag and a list of loaders with one picked as head. Mode 0 keeps a context
 * in extra and a ContextHelper in the list field.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class BannerConfiguration2 {
    public final int mode;
    public final Object extra;
    public Object list;
    public Object head;
    public Object settings;
    public boolean enabled;
    public int parallelLoad;
    public long timeoutMillis;

    public BannerConfiguration2(long j, BannerRequest request, int i, BannerSettings settings, int i2, boolean z, long j2, boolean z2, boolean z3, boolean z4) {
        this.mode = 1;
        this.list = new ArrayList();
        this.parallelLoad = 1;
        this.timeoutMillis = j;
        this.extra = request;
        this.settings = settings;
        this.enabled = z;
    }

    /**
     * Needs an object built by the mode 1 constructor, since list is cast to ArrayList. The head
     * is the first loader added, and any later loader with priority 0 replaces it: adding A
     * (priority 2), then B (0), then C (0) leaves C as head.
     */
    public final void addLoader(BannerLoader loader) {
        ((ArrayList) this.list).add(loader);
        if (((BannerLoader) this.head) == null) {
            this.head = loader;
        } else if (loader.priority == 0) {
            this.head = loader;
        }
    }

    @Override
    public final String toString() {
        // Only mode 1 has its own text; mode 0 falls back to Object.toString.
        switch (this.mode) {
            case 1:
                StringBuilder stringBuilder = new StringBuilder("BannerConfigurations{parallelLoad=");
                stringBuilder.append(this.parallelLoad);
                stringBuilder.append(", bidderExclusive=");
                stringBuilder.append(false);
                stringBuilder.append('}');
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    public BannerConfiguration2(Context context) {
        this.mode = 0;
        this.extra = context;
        this.list = new ContextHelper(context);
    }
}
