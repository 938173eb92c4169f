/*
 * Abstract base for a transition backend that handles transitions as plain Objects, with static
 * helpers for collecting a view subtree and measuring on-screen bounds. Subclasses supply every
 * transition operation except runAction, whose default runs the action at once.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ViewTransitionImpl {
    public static void addViewTree(List list, View view) {
        // A view already in the list, compared by identity, adds nothing. Otherwise the view is
        // appended, and the loop walks the growing list breadth-first, appending each ViewGroup's
        // children. For example, [A] plus B with children C and D becomes [A, B, C, D], and then
        // the children of C and D follow.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) == view) {
                return;
            }
        }
        list.add(view);
        for (int i2 = size; i2 < list.size(); i2++) {
            View view2 = (View) list.get(i2);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt = viewGroup.getChildAt(i3);
                    boolean found = false;
                    // Children are checked only against entries present before this call, not
                    // against ones added during the walk.
                    for (int i4 = 0; i4 < size; i4++) {
                        if (list.get(i4) == childAt) {
                            found = true;
                        }
                    }
                    if (!found) {
                        list.add(childAt);
                    }
                }
            }
        }
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static void getBoundsOnScreen(Rect rect, View view) {
        WeakHashMap weakHashMap = TransitionHolder.viewMap;
        boolean attached = view.isAttachedToWindow();
        // A detached view leaves rect unchanged.
        if (attached) {
            RectF rectF = new RectF();
            rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
            view.getMatrix().mapRect(rectF);
            rectF.offset(view.getLeft(), view.getTop());
            // Each ancestor first undoes its scroll, then applies its matrix and adds its
            // position, in the order it draws the child. Any other order gives wrong bounds under
            // scrolled or transformed parents.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View view2 = (View) parent;
                rectF.offset(-view2.getScrollX(), -view2.getScrollY());
                view2.getMatrix().mapRect(rectF);
                rectF.offset(view2.getLeft(), view2.getTop());
            }
            int[] iArr = new int[2];
            // The root view's screen location turns the window-relative rectangle into screen
            // coordinates before it is rounded to whole pixels.
            view.getRootView().getLocationOnScreen(iArr);
            rectF.offset(iArr[0], iArr[1]);
            rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        }
    }

    public abstract void addTargetsToSet(Object obj, View view, ArrayList arrayList);

    public abstract void addTargetsToTransition(Object obj, View view, ArrayList arrayList);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object obj);

    public abstract Object cloneTransition(Object obj);

    public abstract Object copyTransition(Object obj);

    public abstract void excludeTargets(Object obj, ArrayList arrayList);

    public abstract boolean isSupported(Object obj);

    public abstract void mergeTransitions(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2, Object obj4, ArrayList arrayList3);

    public abstract Object mergeTransitionsInSequence(Object obj, Object obj2, Object obj3);

    public abstract Object mergeTransitionsTogether(Object obj, Object obj2, Object obj3);

    public abstract void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2);

    /**
     * By default the action runs synchronously on the calling thread and the second argument is
     * ignored. Subclasses may override this.
     */
    public void runAction(Runnable runnable, Object obj) {
        runnable.run();
    }

    public abstract void setEpicenter(View view, Object obj);

    public abstract void setEpicenterRect(Object obj, Rect rect);

    public abstract void setTransitionTarget(View view, Object obj);
}
