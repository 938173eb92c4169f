/*
 * Runnable whose behavior is fixed by the constructor used, which sets kind: 0 applies an opt-out
 * setting, 1 forwards an enter-transition callback between two fragment objects, 2 delivers a
 * lifecycle change at most once. The enabled field is the opt-out value for kind 0, the callback
 * flag for kind 1 and a done flag for kind 2.
 */
package unnamed;

public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;
    public boolean enabled;

    public DispatchTask3(Settings2 settings2, Settings2 otherSettings, boolean z) {
        this.kind = 0;
        this.second = settings2;
        this.first = otherSettings;
        this.enabled = z;
    }

    @Override // Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Settings2 settings2 = (Settings2) this.second;
                if (!SettingsUtil.isRestricted(settings2.context)) {
                    ((Settings2) this.first).optOut = this.enabled;
                    // The flag goes on first while the 1 or 0 is persisted through second's store;
                    // in a restricted context neither happens.
                    settings2.store.putLong("opt_out", this.enabled ? 1L : 0L);
                    return;
                }
                return;
            case 1:
                FragmentTransitionHelper.callEnterTransitionCallback(
                        ((androidx.fragment.app.gjwWow0cOrhXF54UFTaaKAon) this.first).kwX69ytAGwH79FDth,
                        ((androidx.fragment.app.gjwWow0cOrhXF54UFTaaKAon) this.second).kwX69ytAGwH79FDth,
                        this.enabled);
                return;
            default:
                // Dispatches only once.
                if (!this.enabled) {
                    ((androidx.lifecycle.IJloMSs6iekkTKRZK5ussQgblf9H) this.first).Gk2EdeLYnGxutyGry((LifecycleChange) this.second);
                    // Set only after the call returns, so an exception leaves the task able to
                    // dispatch again.
                    this.enabled = true;
                    return;
                }
                return;
        }
    }

    public DispatchTask3(androidx.fragment.app.gjwWow0cOrhXF54UFTaaKAon fragment,
            androidx.fragment.app.gjwWow0cOrhXF54UFTaaKAon fragment2, boolean z, Options options) {
        this.kind = 1;
        this.first = fragment;
        this.second = fragment2;
        this.enabled = z;
    }

    public DispatchTask3(androidx.lifecycle.IJloMSs6iekkTKRZK5ussQgblf9H lifecycle, LifecycleChange change) {
        this.kind = 2;
        // Null arguments throw NullPointerException here; enabled keeps its default false, so the
        // first run dispatches.
        lifecycle.getClass();
        change.getClass();
        this.first = lifecycle;
        this.second = change;
    }
}
