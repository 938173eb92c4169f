/*
 * Waits for a banner view to be attached to a window, then shows the banner cached for its
 * placement. On attach the listener unregisters itself, looks up the placement in BannerViewCache,
 * and reports a native show failure if nothing is cached there. Otherwise it builds show options
 * from the load options and launches a CoroutineBlock. That block gets the markup, those options,
 * a ShowCallback and two services: an AdShower and the "show_scope" scope, both fetched from the
 * shared ServiceBootstrap registry.
 */
package unnamed;

import android.view.View;

import com.unity3d.ads.BannerShowListenerWithOnFailedToShow;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.BannerViewCache;

import kotlin.jvm.internal.Reflection;

public final class BannerAttachListener implements View.OnAttachStateChangeListener {
    public final BannerView bannerView;
    public final String placementId;
    public final UnityAdsLoadOptions loadOptions;
    public final String markup;
    public final BannerView.IListener listener;
    public final BannerView showingBanner;

    public BannerAttachListener(BannerView bannerView, String placementId, UnityAdsLoadOptions loadOptions, String markup, BannerView.IListener listener, BannerView showingBanner) {
        this.bannerView = bannerView;
        this.placementId = placementId;
        this.loadOptions = loadOptions;
        this.markup = markup;
        this.listener = listener;
        this.showingBanner = showingBanner;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removing itself first makes the handler one-shot, so detaching and re-attaching the same
        // view cannot start a second show.
        bannerView.removeOnAttachStateChangeListener(this);
        BannerView cachedView = BannerViewCache.getInstance().getBannerView(placementId);
        BannerView banner = showingBanner;
        BannerView.IListener showListener = listener;
        // With no cached view there is nothing to show. Only listeners of the failed-to-show
        // subtype hear about it, and the error names showingBanner rather than bannerView; other
        // listeners get no signal at all.
        if (cachedView == null) {
            if (showListener instanceof BannerShowListenerWithOnFailedToShow) {
                BannerShowListenerWithOnFailedToShow failedListener = (BannerShowListenerWithOnFailedToShow) showListener;
                BannerErrorCode bannerErrorCode = BannerErrorCode.NATIVE_ERROR;
                BannerErrorInfo bannerErrorInfo = new BannerErrorInfo("Banner view not found in cache during show", bannerErrorCode, ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.getNumber());
                failedListener.onBannerFailedToShow(banner, bannerErrorInfo);
            }
            return;
        }
        UnityAdsShowOptions showOptions = new UnityAdsShowOptions();
        UnityAdsLoadOptions options = this.loadOptions;
        // Only the object id is copied from the load options.
        showOptions.setObjectId(options.getObjectId());
        // A load configuration is not copied. Its mere presence causes a fresh, default ShowConfig
        // to be attached.
        if (options.loadConfiguration != null) {
            showOptions.showConfiguration = new ShowConfig();
        }
        ShowCallback showCallback = new ShowCallback(showListener, banner);
        ServiceRegistry registry = ServiceBootstrap.registry;
        // Both services come from the shared registry, keyed by a name plus a Kotlin class; the
        // shower is registered under the empty name.
        ShowScope showScope = (ShowScope) registry.getService("show_scope", Reflection.getOrCreateKotlinClass(ShowScope.class));
        AdShower adShower = (AdShower) registry.getService("", Reflection.getOrCreateKotlinClass(AdShower.class));
        // The outcome of the show reaches the original listener through ShowCallback, which pairs
        // it with showingBanner.
        CoroutineLauncher.launch(showScope, null, null, new CoroutineBlock(adShower, this.markup, showOptions, showCallback, showScope, null, 9), 3);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
