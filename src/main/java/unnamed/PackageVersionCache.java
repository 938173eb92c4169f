/*
 * Reads this app's version code from PackageManager on first request and keeps it in memory for
 * later calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageVersionCache {
    public final Context context;
    /**
     * -1 means not yet loaded. It stays -1 if the lookup fails.
     */
    public int cachedVersionCode = -1;

    public PackageVersionCache(Context context) {
        this.context = context;
    }

    /**
     * synchronized keeps concurrent first callers from racing on the check and the write of the
     * cached field.
     */
    public final synchronized int getVersionCode() {
        // A failed lookup leaves the sentinel in place, so every later call retries the lookup and
        // returns -1 until one succeeds.
        if (this.cachedVersionCode == -1) {
            try {
                String packageName = context.getPackageName();
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageInfo(packageName, 0);
                this.cachedVersionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.log("The current version of the app could not be retrieved");
            }
        }
        return this.cachedVersionCode;
    }

    public static final JsonCache LOGGER = new JsonCache("PackageStateCache");
}
