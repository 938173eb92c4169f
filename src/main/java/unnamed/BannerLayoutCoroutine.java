/*
 * A Kotlin suspend lambda with two modes, chosen by which constructor built it. In mode 0 it sizes
 * the holder's web view to the banner, converting the banner's dp size to pixels with the display
 * density. In mode 1 it adds that web view as a child of the banner view. create builds a fresh
 * copy in the same mode with the new continuation, and invoke runs that copy's invokeSuspend.
 * Neither mode suspends, so each call finishes at once with Unit.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.services.banners.BannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerLayoutCoroutine extends SuspendLambda implements Function2 {

    public final BannerWebHost holder;

    public final BannerView bannerView;

    // 0 sizes the web view to the banner, 1 adds the web view to the banner.
    public final int state;

    /**
     * The holder-first argument order selects mode 0, and the banner-first order below selects
     * mode 1.
     */
    public BannerLayoutCoroutine(BannerWebHost holder, BannerView bannerView, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.holder = holder;
        this.bannerView = bannerView;
    }

    public BannerLayoutCoroutine(BannerView bannerView, BannerWebHost holder, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.bannerView = bannerView;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Calls the constructor that matches the current mode, so the copy runs the same step;
        // swapping the two would turn a resize into an add.
        switch (this.state) {
            case 0:
                return new BannerLayoutCoroutine(this.holder, this.bannerView, continuation);
            default:
                return new BannerLayoutCoroutine(this.bannerView, this.holder, continuation);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((BannerLayoutCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BannerLayoutCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        BannerWebHost holder = this.holder;
        BannerView bannerView = this.bannerView;
        switch (i) {
            case 0:
                SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
                // Rethrows if the value the coroutine was resumed with carries a failure, so no
                // layout change is made after an error.
                ResultUtils.throwIfFailure(obj);
                WebView webView = ((WebViewContainer) holder.webContainer).webView;
                Context context = holder.context;
                // The (int) cast truncates. For example, a 50 dp height at density 2.625 gives
                // 131.25, which becomes 131 px.
                int width = (int) (bannerView.getSize().getWidth() * context.getResources().getDisplayMetrics().density);
                int height = (int) (bannerView.getSize().getHeight() * context.getResources().getDisplayMetrics().density);
                webView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                return Unit.INSTANCE;
            default:
                SuspendMarker suspendMarker2 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(obj);
                // Android's ViewGroup.addView throws IllegalStateException if the web view already
                // has a parent, so it must be detached before this mode runs.
                bannerView.addView(((WebViewContainer) holder.webContainer).webView);
                return Unit.INSTANCE;
        }
    }
}
