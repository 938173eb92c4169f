/*
 * Forwards each view-tree scroll change to ButtonPositionUpdater.update with the shared view,
 * anchor array, tracker, window box and callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.view.View
import android.view.ViewTreeObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventTracker
import kotlin.jvm.internal.Ref

/** Runs [ButtonPositionUpdater.update] on every scroll change of the view tree. */
class ButtonScrollListener(
    val view: View,
    val anchorLocation: IntArray,
    val services: EventTracker,
    val windowRef: Ref.ObjectRef<Any?>,
    val onChange: Function1<*, *>,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Holds no state of its own, so each registration adds one update per scroll.
        ButtonPositionUpdater.update(view, anchorLocation, services, windowRef, onChange)
    }
}
