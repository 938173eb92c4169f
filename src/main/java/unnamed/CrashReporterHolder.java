/*
 * Holds a single CrashlyticsCore reference in a final field set at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashReporterHolder {
    public final CrashlyticsCore core;

    public CrashReporterHolder(CrashlyticsCore core) {
        this.core = core;
    }
}
