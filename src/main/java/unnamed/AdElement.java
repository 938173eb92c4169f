/*
 * Base class for an ad element that hosts one ad view inside a form. It optionally wraps the view
 * in a padded container, wires click and touch reporting, and works out whether the element counts
 * as shown from two flags: `requestedVisible` (changed by show and hide) and `layoutReady`
 * (changed by `setContentEnabled`). Each change from hidden to shown starts viewability tracking
 * and, at most once per tracker, an impression session, then notifies the form listener. Show
 * requests and visibility results that arrive before the form commits are kept in atomic fields
 * and replayed by `onFormCommitVisible`.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class AdElement extends AbstractAdHost implements ViewCallbacks, View.OnClickListener, View.OnTouchListener, AdLifecycle {
    public final Context appContext;
    public volatile boolean enabled;
    public final AdViewAnimator animator;
    public final AtomicBoolean attached;
    public final AdElementConfig config;
    public final AdContext adContext;
    public final Object owner;
    public final AdElementSettings settings;
    public final AdFormListener listener;
    public final AtomicBoolean formVisible;
    public final AtomicBoolean pendingShow;
    public final AtomicBoolean visibilityShown;
    /**
     * Holds only the latest visibility result waiting to be applied; null means nothing is
     * pending.
     */
    public final AtomicReference pendingVisible;
    public volatile boolean requestedVisible;
    /**
     * Starts true and is set to the same value as `enabled` by `setContentEnabled`;
     * `updateVisibility` needs both this and `requestedVisible` before it treats the element as
     * shown.
     */
    public volatile boolean layoutReady;
    public volatile AdLoadState loadState;
    public final AdViewabilityTracker viewabilityTracker;
    public final AdImpressionTracker impressionTracker;
    /**
     * Non-null only when `tryAttachView` found non-zero padding; `getTargetView` then returns it
     * instead of the bare ad view.
     */
    public FrameLayout wrapperLayout;
    /**
     * While this is true, `setContentEnabled` only records `enabled` and leaves accessibility,
     * `layoutReady` and visibility untouched.
     */
    public volatile boolean suppressed;


    public AdElement(
            Context context,
            Object owner,
            AdContext adContext,
            AdElementConfig config,
            AdFormListener listener,
            EventDispatcherSnapshot dispatcher,
            AdImpressionTracker impressionTracker) {
        super(dispatcher);
        this.owner = owner;
        this.adContext = adContext;
        this.config = config;
        this.listener = listener;
        this.impressionTracker = impressionTracker;
        // The wrapper layout and the viewability tracker are built on the application context, not
        // on the context passed in.
        var a = context.getApplicationContext();
        this.appContext = a;
        this.settings = config.settings;
        var viewabilityConfig = this.settings.viewabilityConfig;
        // The tracker exists only when the settings carry a viewability config, so every later use
        // checks it for null.
        this.viewabilityTracker = viewabilityConfig != null
                ? new AdViewabilityTracker(appContext, adContext, viewabilityConfig)
                : null;
        this.attached = new AtomicBoolean(false);
        this.formVisible = new AtomicBoolean(false);
        this.pendingShow = new AtomicBoolean(false);
        this.visibilityShown = new AtomicBoolean(false);
        this.pendingVisible = new AtomicReference(null);
        this.animator = new AdViewAnimator(11);
        this.enabled = true;
        this.layoutReady = true;
    }

    /**
     * Returns false when there is no ad view or no target view, and true once the target is
     * configured. The padded wrapper, when needed, is built first so that the target settings
     * below apply to the wrapper.
     */
    public final boolean tryAttachView() {
        var adView = (View) getAdView();
        if (adView == null)
            return false;

        var settings = this.settings;

        // Wrap the ad view in a padded container when any padding is set
        var padding = settings.padding;
        // Example: padding (0, 8, 0, 0) builds a wrapper with 8 dp of top padding converted to
        // pixels. All-zero or null padding builds no wrapper, and the ad view itself becomes the
        // target.
        if (padding != null
                && (padding.left != 0.0f
                || padding.top != 0.0f
                || padding.right != 0.0f
                || padding.bottom != 0.0f)) {
            var wrapper = new FrameLayout(appContext);
            wrapper.setId(View.generateViewId());
            wrapper.setPadding(
                    DensityUtil.dpToPx(wrapper.getContext(), padding.left),
                    DensityUtil.dpToPx(wrapper.getContext(), padding.top),
                    DensityUtil.dpToPx(wrapper.getContext(), padding.right),
                    DensityUtil.dpToPx(wrapper.getContext(), padding.bottom));
            // -1 is `MATCH_PARENT`, so the ad view fills the wrapper inside its padding.
            wrapper.addView(adView, new FrameLayout.LayoutParams(-1, -1));
            this.wrapperLayout = wrapper;
        }

        var targetView = getTargetView();
        if (targetView == null)
            return false;

        // Each call gives the target a newly generated id and tags it with the config name.
        targetView.setId(View.generateViewId());
        targetView.setTag(config.name);

        // Only an explicit TRUE installs the listeners; with null or false, `onTouch` and
        // `onClick` never fire for this view.
        if (Boolean.TRUE.equals(settings.clickable)) {
            targetView.setOnTouchListener(this);
            targetView.setOnClickListener(this);
        }

        if (settings.alpha != null) {
            targetView.setAlpha(settings.alpha.floatValue());
        }

        // This goes through `setContentEnabled`, so it also updates `layoutReady` and recomputes
        // visibility.
        if (settings.contentEnabled != null) {
            setContentEnabled(settings.contentEnabled.booleanValue());
        }

        // A view that takes the settings itself is not passed to `attachTracker`. Any other view
        // is tracked, and that call does nothing when the tracker is null.
        if (adView instanceof AdSettingsView) {
            AdSettingsView captureView = (AdSettingsView) adView;
            captureView.applySettings(settings);
        } else {
            attachTracker(adView, this.viewabilityTracker);
        }
        return true;
    }

    public final View getTargetView() {
        return this.wrapperLayout != null ? this.wrapperLayout : (View) getAdView();
    }

    public abstract View getAdView();

    public void onAdShown() {
    }

    public void show() {
        requestedVisible = true;
        updateVisibility();
    }

    public void hide() {
        requestedVisible = false;
        updateVisibility();
    }

    @Override
    public final String getName() {
        return config.name;
    }

    public void onAttached() {
    }

    /**
     * When there is no ad view the id is -1. `listOfNotNull` drops a null event, so the args are
     * [id] for a plain click and [id, event] for a touch.
     */
    public final void dispatchClick(AdClickEvent adClickEvent) {
        var adView = getAdView();
        var elementId = adView != null ? adView.getId() : -1;
        List args = CollectionsKt.listOfNotNull(elementId, adClickEvent);
        AdEventDispatcher.dispatch(AdEventType.OnClick, elementId, args);
    }

    /**
     * Cancels any running animation first. `AdAction` applies the final visibility change and then
     * `afterAnimation`, and it runs at once when there is no target or no transition.
     */
    public final void animateVisibility(boolean show, AdTransitionCallback adTransition, AnimationEndCallback afterAnimation) {
        var target = getTargetView();
        var switchFn = new AdAction(this, show, afterAnimation, 2);
        this.animator.cancel(target);
        if (target == null || adTransition == null) {
            switchFn.invoke();
            return;
        }

        // 0 is `View.VISIBLE`. For example, show=true on a view that is already visible skips the
        // animation and just runs `switchFn`.
        boolean isCurrentlyVisible = target.getVisibility() == 0;
        if (show == isCurrentlyVisible) {
            switchFn.invoke();
            return;
        }

        boolean isShowing = show;
        boolean isFinal = false;
        this.animator.animate(target, isShowing, isFinal, adTransition, switchFn);
    }

    /**
     * Edge-triggered through `visibilityShown`: a compare-and-set from false to true starts
     * tracking and notifies the listener, and one from true to false stops the impression tracker.
     * Repeated show calls therefore notify only once until the element is hidden again. When there
     * is no ad view, nothing changes.
     */
    public final void updateVisibility() {
        var view = (View) getAdView();
        if (view != null) {
            if (layoutReady && requestedVisible) {
                if (visibilityShown.compareAndSet(false, true)) {
                    if (viewabilityTracker != null) {
                        AdViewabilityTracker.track(viewabilityTracker, owner, view, null, null, new AdRequestCallback(), 12);
                    }

                    AdImpressionTracker tracker = impressionTracker;
                    // A completed or released tracker is skipped. The started flag is flipped
                    // under the tracker lock, so a later shown transition does not build a second
                    // session.
                    if (tracker != null && !tracker.completed.get() && !tracker.released.get()) {
                        synchronized (tracker.lock) {
                            if (tracker.started.compareAndSet(false, true)) {
                                var stateTrackers = tracker.config.items;
                                List runners = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(stateTrackers));
                                var index = 0;
                                var len = stateTrackers.size();
                                while (index < len) {
                                    var row = stateTrackers.get(index);
                                    index++;
                                    var element = (AdElementItem) row;

                                    AdEventTask runnable = null;
                                    // Maps each item's kind by ordinal: the first kind gives task
                                    // mode 1, the second mode 0 and the third mode 2. Any other
                                    // kind throws.
                                    switch (element.kind.ordinal() + 1) {
                                        case 1:
                                            runnable = new AdEventTask(element, 1); break;
                                        case 2:
                                            runnable = new AdEventTask(element, 0); break;
                                        case 3:
                                            runnable = new AdEventTask(element, 2); break;
                                        default:
                                            throw new AdUnknownKindException(0);
                                    }
                                    runners.add(runnable);
                                }

                                // With no items, no start time or session is set, but the listener
                                // below is still notified.
                                if (!runners.isEmpty()) {
                                    tracker.startTime = System.currentTimeMillis();
                                    tracker.session = new AdPlaybackSession(
                                            view,
                                            ((AdConfigHolder) tracker.configHolder.getValue()).handler,
                                            tracker.config.parameters,
                                            runners,
                                            new AdCompletionCallback(2, tracker));

                                    tracker.startSession();
                                    var unit = Unit.INSTANCE;
                                }
                            }
                        }
                    }
                    listener.onElementVisible(this);
                }
            } else if (visibilityShown.compareAndSet(true, false)) {
                AdImpressionTracker tracker = impressionTracker;
                if (tracker != null) {
                    tracker.stop();
                }
            }
        }
    }

    @Override
    public void bind(AdTaskDispatcher taskDispatcher) {
        dispatchClick(null);
    }

    public void attachTracker(View view, AdViewabilityTracker tracker) {
        if (tracker != null) {
            AdViewabilityTracker.track(tracker, owner, view, null, null, null, 60);
        }
    }

    public void onShowRequested() {
        show();
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(null);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 1 is `ACTION_UP`, so only the lift of a touch dispatches a click. Returning true
        // consumes every event in the touch sequence.
        if (event.getAction() == 1) {
            // Source 2 reports the click without a touch position
            if (event.getSource() != 2) {
                var rawX = event.getRawX();
                var rawY = event.getRawY();
                // Raw coordinates are screen-relative and are truncated to whole pixels.
                var position = new Point((int) rawX, (int) rawY);
                dispatchClick(AdTouchHelper.createClickEvent(view, position));
            } else {
                dispatchClick(null);
            }
        }
        return true;
    }

    /**
     * `enabled` is always recorded. Disabling while not suppressed also clears `layoutReady`, so
     * `updateVisibility` hides the element and stops tracking even if show was requested.
     */
    public final void setContentEnabled(boolean isEnabled) {
        enabled = isEnabled;
        if (!suppressed) {
            if (isEnabled) {
                AdAccessibility.enable(getTargetView());
            } else {
                AdAccessibility.disable(getTargetView());
            }
            layoutReady = isEnabled;
            updateVisibility();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        animator.release();
        if (viewabilityTracker != null) {
            viewabilityTracker.release();
        }
        AdImpressionTracker tracker = impressionTracker;
        if (tracker != null) {
            tracker.released.set(true);
            tracker.stop();
        }
        onAdShown();
    }

    /**
     * Marks the form as committed, logs, and notifies the listener. It then replays a deferred
     * show request and the latest deferred visibility result.
     */
    public final void onFormCommitVisible() {
        formVisible.set(true);
        AdFormListener formListener = this.listener;
        AnalyticsLogger.log(formListener.form.logTag, "AdElement (" + this + ") - onAdFormCommitVisible", false);
        formListener.onElementCommitted(this);
        if (config.visibleWithoutCommit || formVisible.get()) {
            // The compare-and-set clears the deferred show flag, so a pending show runs only once.
            if (pendingShow.compareAndSet(true, false)) {
                onShowRequested();
            }
        }
        if (config.visibleWithoutCommit || formVisible.get()) {
            // `getAndSet(null)` consumes the pending value, so it is applied at most once even if
            // `onVisibilityResult` runs concurrently.
            Boolean pendingValue = (Boolean) pendingVisible.getAndSet(null);
            if (pendingValue != null) {
                onPendingVisibleApplied(pendingValue.booleanValue());
            }
        }
    }

    @Override
    public final void onVisibilityResult(boolean visible) {
        // The result is stored first and applied here only when the element is visible without a
        // commit or the form is already committed; otherwise `onFormCommitVisible` applies it.
        // Only the latest value survives: false and then true before the commit applies only true.
        pendingVisible.set(visible);
        if (config.visibleWithoutCommit || formVisible.get()) {
            Boolean pendingValue = (Boolean) pendingVisible.getAndSet(null);
            if (pendingValue != null) {
                onPendingVisibleApplied(pendingValue.booleanValue());
            }
        }
    }

    public void onPendingVisibleApplied(boolean visible) {
    }

    @Override
    public final String toString() {
        // Type codes 1 to 6 map to names, and any other code prints "null". For example, type 2
        // with name "cta" gives "type - Video, name - cta".
        StringBuilder builder = new StringBuilder();
        builder.append("type - ");
        AdElementConfig config = this.config;
        String typeName;
        switch (config.type) {
            case 1:
                typeName = "Mraid";
                break;
            case 2:
                typeName = "Video";
                break;
            case 3:
                typeName = "Image";
                break;
            case 4:
                typeName = "Label";
                break;
            case 5:
                typeName = "Countdown";
                break;
            case 6:
                typeName = "Progress";
                break;
            default:
                typeName = "null";
                break;
        }
        builder.append(typeName);
        builder.append(", name - ");
        builder.append(config.name);
        return builder.toString();
    }
}
