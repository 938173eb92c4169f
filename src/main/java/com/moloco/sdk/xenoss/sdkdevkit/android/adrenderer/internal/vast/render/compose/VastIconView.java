/*
 * Hosts a single VAST icon in a FrameLayout, building a web view or an image view from the ad's
 * type and keeping the icon within a size limit read from a dimension resource. The constructor
 * picks and sizes the child. onAttachedToWindow then calls the attach callback, and onMeasure caps
 * both dimensions at the same limit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evtevio.oxidesurvivalisland.R;
import com.facebook.internal.XQdrqq6LZ4wDQRSnU5IvlnMR;
import com.moloco.sdk.internal.publisher.AdPublisherUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ImageAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.WebAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewContainer;

import unnamed.Assertions2;

public final class VastIconView extends FrameLayout {

    public final IconViewCallback onAttachedCallback;
    public final IconViewCallback onClickCallback;
    /**
     * Pixel limit read from moloco_vast_icon_max_size, used for the image's layout size and again
     * in onMeasure.
     */
    public final int maxIconSize;

    public VastIconView(Context context, VastAd vastAd, IconViewCallback onAttached, IconViewCallback onClick) {
        super(context);
        context.getClass();
        vastAd.getClass();
        this.onAttachedCallback = onAttached;
        this.onClickCallback = onClick;
        this.maxIconSize = context.getResources().getDimensionPixelSize(R.dimen.moloco_vast_icon_max_size);
        if (vastAd instanceof WebAd) {
            WebViewContainer c = AdPublisherUtils.createWebView(context, (WebAd) vastAd);
            // If createWebView returns null, the frame is left with no child.
            if (c != null) {
                // -1 is MATCH_PARENT, so the web view fills this frame.
                addView(c, new FrameLayout.LayoutParams(-1, -1));
                return;
            }
            return;
        }
        if (vastAd instanceof ImageAd) {
            View imageView = ImageAdRenderer.createImageAdView(context, (ImageAd) vastAd);
            // Math.min leaves negative layout constants such as MATCH_PARENT (-1) and WRAP_CONTENT
            // (-2) unchanged. A 200 px image with a 120 px limit becomes 120 px.
            int widthPx = Math.min(imageView.getLayoutParams().width, this.maxIconSize);
            int heightPx = Math.min(imageView.getLayoutParams().height, this.maxIconSize);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(widthPx, heightPx));
            imageView.setOnClickListener(new XQdrqq6LZ4wDQRSnU5IvlnMR(4, this));
            addView(imageView);
            return;
        }
        // Any other ad type reaches Assertions2.fail(), and throw null raises a
        // NullPointerException if that call returns.
        Assertions2.fail();
        throw null;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after super, so the view is already attached when the callback fires.
        this.onAttachedCallback.invoke();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each side's size is capped at maxIconSize, and EXACTLY (1073741824) becomes AT_MOST
        // (Integer.MIN_VALUE) so the content may be smaller. For example, EXACTLY 300 px with a
        // 120 px limit becomes AT_MOST 120 px. AT_MOST and UNSPECIFIED keep their mode with the
        // capped size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(widthMeasureSpec), this.maxIconSize), View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824 ? Integer.MIN_VALUE : View.MeasureSpec.getMode(widthMeasureSpec)), View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(heightMeasureSpec), this.maxIconSize), View.MeasureSpec.getMode(heightMeasureSpec) != 1073741824 ? View.MeasureSpec.getMode(heightMeasureSpec) : Integer.MIN_VALUE));
    }
}
