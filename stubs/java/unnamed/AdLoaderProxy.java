// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): its ad loader. It serves no ads: every load is answered
// as loaded with an ad for the placement, which expires EXPIRY_MILLIS later.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAdsLoadOptions;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.adservice.LoadCallback;
import unnamed.adservice.LoadState;
import unnamed.adservice.ServiceBootstrap;

public final class AdLoaderProxy {
    public static final long EXPIRY_MILLIS = 60 * 60 * 1000L;
    private static final AdLoaderProxy INSTANCE = new AdLoaderProxy();

    public static AdLoaderProxy getInstance() {
        return INSTANCE;
    }

    public void load(String placementId, UnityAdsLoadOptions options, LoadCallback callback) {
        CoroutineScope scope = (CoroutineScope) ServiceBootstrap.registry.resolveNamed("load_scope", JvmClassMappingKt.getKotlinClass(CoroutineScope.class));
        AdWrapper ad = new AdWrapper(placementId, options.objectId, scope);
        new Handler(Looper.getMainLooper()).postDelayed(() -> ad.expiryEvents.setValue(LoadState.EXPIRED), EXPIRY_MILLIS);
        callback.onAdLoaded(ad);
    }
}
