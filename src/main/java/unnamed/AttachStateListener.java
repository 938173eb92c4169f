/*
 * Routes a view's attach and detach events to one of several behaviours chosen by an integer mode,
 * with target holding the object that behaviour acts on. Each mode is a case in both callbacks.
 * Mode 8, set by the FocusWatcher constructor, and any unlisted value fall to the default
 * branches, which hand the view to a FocusWatcher and later remove its window-focus listener.
 * Several detach branches unregister this listener, while the default branch leaves it registered,
 * so attach runs again on every reattach.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.evtevio.oxidesurvivalisland.R;

import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener
{
    /**
     * Selects the case in both callbacks; target must have the type that case casts to, or a
     * ClassCastException is thrown.
     */
    public final int mode;
    public final Object target;

    /**
     * Binds to the default branches through mode 8; a null watcher throws NullPointerException
     * here rather than at the first event.
     */
    public AttachStateListener(FocusWatcher focusWatcher)
    {
        this.mode = 8;
        Objects.requireNonNull(focusWatcher);
        this.target = focusWatcher;
    }

    private final void handleRecycle(View view) {}

    private final void handleDetach(View view) {}

    private final void handleLayout(View view){}

    private final void handleAttach(View view){}

    public AttachStateListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view)
    {
        switch (this.mode)
        {
            case 0:
            {
                // getClass() on the parameter acts only as a null check, here and in the other
                // cases that call it.
                view.getClass();
                return;
            }
            case 1:
            {
                return;
            }
            case 2:
            {
                // Unregisters from the target view rather than from the parameter, then hands the
                // target to ViewAttachHelper.
                View targetView = (View)this.target;
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap map = ViewRegistry.weakViews;
                ViewAttachHelper.onAttached(targetView);
                break;
            }
            case 3:
            {
                return;
            }
            case 4:
            {
                return;
            }
            case 5:
            {
                view.getClass();
                return;
            }
            case 6:
            {
                view.getClass();
                break;
            }
            case 7:
            {
                view.getClass();
                SizedView openMeasurementView = ((ViewHost)this.target).contentView;
                ViewSize size = openMeasurementView.getSize();
                // Sizes the content view to its reported size with gravity 17, which is
                // Gravity.CENTER, and inserts it at index 0, beneath any existing children.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size.width, size.height, 17);
                // addView throws IllegalStateException for a child that still has a parent, so
                // with reparent set the view is first removed from its current ViewGroup.
                if (((ViewHost)this.target).reparent)
                {
                    ViewParent parent = openMeasurementView.getParent();
                    ViewGroup parentGroup;
                    if (parent instanceof ViewGroup)
                        parentGroup = (ViewGroup) parent;
                    else parentGroup = null;
                    if (parentGroup != null)
                        parentGroup.removeView(openMeasurementView);
                }
                ((FrameLayout)view).addView(openMeasurementView, 0, layoutParams);
                break;
            }
            // Mode 8 and any unlisted mode pass the attached view to FocusWatcher.attach.
            default:
            {
                ((FocusWatcher)this.target).attach(view);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view)
    {
        switch (this.mode)
        {
            case 0:
            {
                view.getClass();
                // Removes the holder's pending callback from its host view's queue; nothing
                // happens if it was never posted or has already run.
                ViewCallbackHolder ref = (ViewCallbackHolder)this.target;
                View contentView = ref.hostView;
                contentView.removeCallbacks(ref.pendingCallback);
                break;
            }
            case 1:
            {
                PopupLayoutTracker ref = (PopupLayoutTracker)this.target;
                // Removing from an observer that is no longer alive throws IllegalStateException,
                // so a dead stored observer is swapped for the view's current one first; with no
                // stored observer, removal is skipped but the listener still unregisters.
                ViewTreeObserver vto = ref.treeObserver;
                if (vto != null)
                {
                    if (!vto.isAlive())
                        ref.treeObserver = view.getViewTreeObserver();
                    ref.treeObserver.removeGlobalOnLayoutListener(ref.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 2:
            {
                break;
            }
            case 3:
            {
                view.removeOnAttachStateChangeListener(this);
                NativeAdObject.onDetached((NativeAdObject)this.target);
                break;
            }
            case 4:
            {
                // Same steps as mode 1, for an AnchorLayoutTracker.
                AnchorLayoutTracker ref = (AnchorLayoutTracker)this.target;
                ViewTreeObserver vto = ref.treeObserver;
                if (vto != null)
                {
                    if (!vto.isAlive())
                        ref.treeObserver = view.getViewTreeObserver();
                    ref.treeObserver.removeGlobalOnLayoutListener(ref.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 5:
            {
                view.getClass();
                PoolingAwareView poolingView = (PoolingAwareView)this.target;

                // The walk starts from the target's parent, not the detached view, so the target's
                // own tag is never checked.
                ViewParent parent = poolingView.getParent();

                // Walk the ancestors and look for one tagged as a pooling container
                Iterator recyclableContainersIter = SequenceUtils.generate(ParentFunction.INSTANCE, parent).iterator();

                boolean poolingParent = false;

                while(recyclableContainersIter.hasNext()){
                    Object it = recyclableContainersIter.next();

                    if (it instanceof View) {
                        ((View) it).getClass();

                        // A missing or non-Boolean tag counts as false, and the first ancestor
                        // tagged true stops the walk.
                        Object element = ((View) it).getTag(R.id.is_pooling_container_tag);

                        Boolean pooling;

                        if (element instanceof Boolean) pooling = (Boolean) element;
                        else pooling = null;

                        if (pooling == null) pooling = false;

                        if(pooling) {
                            poolingParent = true;
                            break;
                        }
                    }
                }

                // With no tagged ancestor the view is disposed at detach; if one ancestor is
                // tagged true, dispose is skipped and the view is kept.
                if (!poolingParent) {
                    poolingView.dispose();
                    break;
                }

                break;
            }
            case 6:
            {
                view.getClass();
                view.removeOnAttachStateChangeListener(this);
                ((CoroutineErrorHandler)this.target).setState(null);
                break;
            }
            // Undoes case 7 of the attach callback by removing every child, the added content view
            // included.
            case 7:
            {
                view.getClass();
                ((FrameLayout)view).removeAllViews();
                break;
            }
            default:
            {
                // Liveness is checked because removing from a dead observer throws; the field is
                // cleared either way, and this listener stays registered for the next attach.
                FocusWatcher ref = (FocusWatcher)this.target;
                WindowFocusListener windowFocusListener = (WindowFocusListener)ref.focusListener;
                if (windowFocusListener != null)
                {
                    if (view.getViewTreeObserver().isAlive())
                        view.getViewTreeObserver().removeOnWindowFocusChangeListener((WindowFocusListener)ref.focusListener);
                    ref.focusListener = null;
                }
            }
        }
    }
}
