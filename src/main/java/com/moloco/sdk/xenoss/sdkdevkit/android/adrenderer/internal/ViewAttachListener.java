/*
 * Attach-state listener whose behaviour is picked by an integer variant. Variant 0 forwards attach
 * and detach to a visibility listener as true and false. Any other variant acts only on attach: it
 * reads the view's root window insets and passes the display-cutout insets to a callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import unnamed.RootInsetsHelper;
import unnamed.ViewCompatHelper;
import unnamed.VisibilityListener;
import unnamed.VisibilityStateHolder;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    /**
     * 0 selects visibility forwarding; every other value selects the cutout callback.
     */
    public final int variant;
    /**
     * Must be a VisibilityStateHolder that is also a VisibilityListener for variant 0, or a
     * Function1 for other variants; a mismatched type fails with a ClassCastException at the first
     * event.
     */
    public final Object visibilityStateHolder;

    public ViewAttachListener(int i, Object obj) {
        this.variant = i;
        this.visibilityStateHolder = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.variant) {
            case 0:
                ((VisibilityListener) ((VisibilityStateHolder) this.visibilityStateHolder)).onVisibilityChanged(Boolean.TRUE);
                return;
            default:
                Function1 function1 = (Function1) this.visibilityStateHolder;
                // Reading the map makes sure the helper class is initialised.
                WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                // Insets are read only on attach; a null result ends the call without invoking the
                // callback.
                WindowInsetsCompat windowInsetsCompat = RootInsetsHelper.getRootWindowInsets(view);
                Insets displayCutout = windowInsetsCompat != null ? windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout()) : null;
                // The callback runs only when cutout insets came back, so it never receives null.
                if (displayCutout != null) {
                    function1.invoke(displayCutout);
                    return;
                }
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.variant) {
            case 0:
                ((VisibilityListener) ((VisibilityStateHolder) this.visibilityStateHolder)).onVisibilityChanged(Boolean.FALSE);
                return;
            // The cutout variant ignores detach, so the callback gets no value when the view
            // leaves the window.
            default:
                return;
        }
    }
}
