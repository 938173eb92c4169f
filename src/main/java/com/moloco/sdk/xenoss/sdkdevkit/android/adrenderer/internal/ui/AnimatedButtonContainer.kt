/*
 * Builds a full-size container that starts hidden and transparent, wraps an InnerButtonView, and
 * hooks position, scroll and attach listeners onto that button's view. The three listeners share
 * one anchorLocation array, one windowRef box, the EventTracker and the onEvent callback, so they
 * all work from the same state. A coroutine scope is created each time the container attaches to a
 * window and cancelled when it detaches. This means its coroutine work runs only while attached.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.evtevio.oxidesurvivalisland.R
import com.facebook.appevents.gdF9q9vkun
import com.moloco.sdk.acm.services.ContainerCallback
import com.moloco.sdk.internal.ortb.model.ButtonModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererSuspendLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderHelper
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventTracker
import kotlin.coroutines.ihkgFI44XsOtR9zVWVwg
import kotlin.jvm.internal.Ref
import unnamed.ContainerScope
import unnamed.CoroutineLauncher
import unnamed.DispatcherElement
import unnamed.DispatcherHolder
import unnamed.JobFactory
import unnamed.ScopeFunctions
import unnamed.StateSource

/**
 * Full-size container that hosts an [InnerButtonView] and reports
 * the layout and scroll changes of its button view.
 */
class AnimatedButtonContainer(
    context: Context,
    val scope: StateSource,
    val onVisible: () -> Unit,
    val onEvent: Function1<*, *>,
    hover: () -> Unit,
    padding: Int,
    innerWidth: Int,
    innerHeight: Int,
    cornerRadius: Float?,
    rat: VastRenderHelper,
    services: EventTracker,
    model: ButtonModel?,
) : FrameLayout(context) {

    var visibilityPending: Boolean = false
    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow, and replaced by a fresh
     * scope on every attach.
     */
    var containerScope: ContainerScope? = null

    // Animation
    val fadeDurationMs: Long = resources.getInteger(R.integer.moloco_animated_visibility_fade_duration_ms).toLong()
    val interpolator = DecelerateInterpolator()

    /**
     * Read once at construction, and every scope made on attach pairs a new job with this same
     * dispatcher.
     */
    val dispatcher: DispatcherElement = DispatcherHolder.dispatcher

    /**
     * Declared before the init block, so it already exists when init adds it and reads its
     * buttonView.
     */
    val button = InnerButtonView(
        context,
        rat,
        innerWidth,
        innerHeight,
        cornerRadius,
        model,
        hover,
        ContainerCallback(16, this),
    )

    /** The inner button's view. */
    val buttonView: View
        get() = button.buttonView

    init {
        // Fills the parent.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        // Starts hidden and fully transparent.
        visibility = GONE
        // Both visibility and alpha must be changed before the container can be seen.
        alpha = 0f

        setPadding(padding, padding, padding, padding)

        ViewListeners.setListener(this, PaddingListener(this, padding, 0))

        // Inner button view, laid to fill the container.
        addView(button, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val buttonView = button.buttonView

        // A single mutable box handed to all three listeners, so a value one of them stores is
        // seen by the others; it starts with the result of the call on services.
        val windowRef = Ref.ObjectRef<Any?>()
        windowRef.element = gdF9q9vkun.kwX69ytAGwH79FDth(services)
        // Two ints shared by the listeners and overwritten in place, not reallocated on each
        // update.
        val anchorLocation = IntArray(2)

        val listener = ButtonPositionTracker(buttonView, anchorLocation, services, windowRef, onEvent)
        val observer = ButtonScrollListener(buttonView, anchorLocation, services, windowRef, onEvent)
        val attachListener = AttachStateListener(
            listener,
            observer,
            buttonView,
            anchorLocation,
            services,
            windowRef,
            onEvent,
        )
        // Registered on the inner button's view rather than on the container, so the callbacks
        // follow that view's own attach state.
        buttonView.addOnAttachStateChangeListener(attachListener)

        // An already attached view gets no attach callback, so run it directly.
        if (buttonView.isAttachedToWindow) {
            attachListener.onViewAttachedToWindow(buttonView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new job each time means a scope cancelled on an earlier detach is never reused.
        containerScope = ScopeFunctions.createScope(
            ihkgFI44XsOtR9zVWVwg.kwX69ytAGwH79FDth(JobFactory.createJob(), dispatcher),
        )

        // Runs the container's coroutine work while attached.
        CoroutineLauncher.launch(containerScope, null, null, StaticRendererSuspendLambda(this, null, 6), 3)
    }

    override fun onDetachedFromWindow() {
        // Cancel if active.
        containerScope?.let {
            // Cancelled before super runs, so the work stops while the view is still in its
            // window.
            ScopeFunctions.cancel(it, null)
        }
        // Cleared so that a later attach starts cleanly and a repeated detach does nothing.
        containerScope = null

        super.onDetachedFromWindow()
    }
}
