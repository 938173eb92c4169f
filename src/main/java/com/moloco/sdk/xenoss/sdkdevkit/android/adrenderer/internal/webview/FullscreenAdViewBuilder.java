/*
 * Builds the root view of a full-screen ad from ten positional arguments. The result is a
 * FrameLayout that holds an ad view built from the WebView, an optional overlay produced by the
 * stored content factory, and a privacy-policy view pinned to the bottom-start corner. The overlay
 * receives a ButtonContent built from the slot id, the WebView's insets and the render options,
 * together with the close and action callbacks. The privacy view's margins come from the
 * safe-inset value, converted from dp to pixels.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evtevio.oxidesurvivalisland.R;
import com.moloco.sdk.service_locator.ServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ResourceProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewInsetsFlows;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AnimatedButtonContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyPolicyView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.LinearFreezeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function5;

import unnamed.AccessibilityImpl;
import unnamed.AdEventSink;
import unnamed.AdEvents;
import unnamed.AdRenderOptions;
import unnamed.DpValue;
import unnamed.FlowUtils;
import unnamed.InsetsFlow;

public final class FullscreenAdViewBuilder implements Function10 {
    /**
     * May be null; in that case the overlay step is skipped, and only the ad view and the privacy
     * view are added.
     */
    public final Function5 contentFactory;

    public FullscreenAdViewBuilder(Function5 function5) {
        this.contentFactory = function5;
    }

    @Override // kotlin.jvm.functions.Function10
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10) {
        Context context = (Context) obj;
        WebView webView = (WebView) obj2;
        int slotId = (Integer) obj3;
        AdRenderOptions renderOptions = (AdRenderOptions) obj4;
        Function1 action = (Function1) obj5;
        Function0 close = (Function0) obj6;
        Function0 onShowCallback = (Function0) obj7;
        AdRenderContext config = (AdRenderContext) obj8;
        DpValue safeInsets = (DpValue) obj9;
        boolean flag = (Boolean) obj10;
        // Each getClass call throws NullPointerException for a null argument, so a missing
        // argument fails before any view is created.
        context.getClass();
        webView.getClass();
        renderOptions.getClass();
        action.getClass();
        close.getClass();
        onShowCallback.getClass();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setId(R.id.moloco_fullscreen_ad_view_id);
        frameLayout.setBackgroundColor(-16777216);
        // Children are added in drawing order, so the ad view sits at the bottom, the overlay
        // above it and the privacy view on top; -1 is MATCH_PARENT.
        frameLayout.addView(LinearFreezeKt.createAdView(context, webView, config), new FrameLayout.LayoutParams(-1, -1));
        Function5 function5 = this.contentFactory;
        if (function5 != null) {
            AccessibilityImpl accessibilityImpl = ServiceLocator.activityProvider;
            InsetsFlow insetsFlow = new ViewInsetsFlows().observeInsets(webView);
            // Negative slot ids are clamped to zero: -3 becomes 0, while 5 stays 5.
            int clampedSlot = slotId < 0 ? 0 : slotId;
            AdEventSink adEventSink = AdEvents.eventSink;
            // The same OptionsCallback instance goes both inside ButtonContent and as the
            // factory's last argument.
            OptionsCallback optionsCallback = new OptionsCallback(renderOptions, onShowCallback, 3);
            frameLayout.addView((AnimatedButtonContainer) function5.invoke(context, FlowUtils.withContent(new ButtonContent(clampedSlot, insetsFlow, renderOptions, optionsCallback, flag, null)), close, action, optionsCallback), new FrameLayout.LayoutParams(-1, -1));
        }
        // Converts dp to pixels by multiplying by the display density and truncating: 10 dp at
        // density 2.625 gives 26.25, stored as 26 and used for both the start and bottom margins.
        int i = (int) (safeInsets.value * context.getResources().getDisplayMetrics().density);
        ResourceProvider resourceProvider = ServiceLocator.resourceProvider();
        PrivacyPolicyView privacyPolicyView = new PrivacyPolicyView(resourceProvider, context);
        privacyPolicyView.setPrivacyUrl("https://cdn.example/ad-policy/advertising-policy.html");
        privacyPolicyView.setOnButtonRenderedListener(action);
        // -2 is WRAP_CONTENT, and the gravity constant anchors the view to the bottom-start
        // corner.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2, 8388691);
        layoutParams2.setMarginStart(i);
        layoutParams2.bottomMargin = i;
        Unit unit = Unit.INSTANCE;
        frameLayout.addView(privacyPolicyView, layoutParams2);
        return frameLayout;
    }
}
