// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): a loaded ad: its placement, its object id, what a show
// stores on it, and its state, which turns EXPIRED when its time is up.
package unnamed;

import android.app.Activity;

import com.unity3d.ads.ShowConfiguration;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.adservice.LoadState;

public final class AdWrapper {
    public final String placementId;
    public final Object objectId;
    public final ScopeProvider scopeProvider;
    public final MutableStateFlow<LoadState> expiryEvents = StateFlowKt.MutableStateFlow(LoadState.LOADED);
    public ShowConfiguration showConfiguration;
    public String customRewardString;
    public WeakReference<Activity> activityRef;

    public AdWrapper(String placementId, String objectId, CoroutineScope scope) {
        this.placementId = placementId;
        this.objectId = objectId;
        this.scopeProvider = new ScopeProvider(scope);
    }

    public static final class ScopeProvider {
        public final CoroutineScope scope;

        public ScopeProvider(CoroutineScope scope) {
            this.scope = scope;
        }
    }
}
