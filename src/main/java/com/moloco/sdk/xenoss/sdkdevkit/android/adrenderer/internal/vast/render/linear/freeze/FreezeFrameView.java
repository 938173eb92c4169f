/*
 * An ImageView that stays invisible and non-interactive while a FreezeFrameTask works with the
 * asset URL, render scope and video state the view was given. Each time the view is attached to a
 * window, the task is launched in a fresh coroutine scope. On detach, that scope is cancelled and
 * dropped, and the captured flag is cleared. Any bitmap held in capturedFrame is exposed through
 * its getter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.facebook.cBSTpjhixvBHqN4QMO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PositionSupplier;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ihkgFI44XsOtR9zVWVwg;

import org.jetbrains.annotations.Nullable;

import unnamed.AppComponent;
import unnamed.AppContainer;
import unnamed.ContainerScope;
import unnamed.CoroutineKt;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.ElementState;
import unnamed.MainContexts;

public final class FreezeFrameView extends ImageView {
    public static final int DEFAULT_INDEX = 0;
    public Bitmap capturedFrame;
    public ContainerScope captureScope;
    public final cBSTpjhixvBHqN4QMO frameLoader;
    public final String assetUrl;
    public final PositionSupplier renderScope;
    public final ElementState videoState;
    public boolean captured;
    public final CoroutineContext workContext;

    public FreezeFrameView(Context context, String str, PositionSupplier positionSupplier, ElementState elementState) {
        super(context);
        cBSTpjhixvBHqN4QMO frameLoader = new cBSTpjhixvBHqN4QMO(18);
        AppComponent appComponent = AppContainer.instance;
        this.assetUrl = str;
        this.renderScope = positionSupplier;
        this.videoState = elementState;
        this.frameLoader = frameLoader;
        this.workContext = DispatcherProvider.instance.workDispatcher;
        setClickable(false);
        setFocusable(false);
        // The value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps screen readers off this view;
        // FIT_CENTER scales the image to fit while keeping its aspect ratio.
        setImportantForAccessibility(2);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The value 4 is View.INVISIBLE: the view keeps its layout space but draws nothing.
        setVisibility(4);
    }

    @Nullable
    public final Bitmap getCapturedFrame$moloco_sdk_release() {
        return this.capturedFrame;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new scope, built from the main context and workContext, is created and stored on every
        // attach, so detach can cancel exactly the work that this attach started.
        CoroutineLauncher.launch(this.captureScope = CoroutineKt.CoroutineScope(ihkgFI44XsOtR9zVWVwg.kwX69ytAGwH79FDth(MainContexts.getMain(), this.workContext)), null, null, new FreezeFrameTask(this, null, 0), 3);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops any task still running; nulling the field and clearing captured leave
        // the view ready for a fresh run on the next attach.
        ContainerScope containerScope = this.captureScope;
        if (containerScope != null) {
            CoroutineKt.cancel(containerScope, null);
        }
        this.captureScope = null;
        this.captured = false;
    }
}
