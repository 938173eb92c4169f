/*
 * Accessibility delegate that serves two kinds of host view, chosen by the kind passed at
 * construction. Kind 0 treats the host as a PagerLayout. It marks the node and its events as
 * scrollable only when the adapter has more than one page, advertises scroll actions in the
 * directions the pager can still move, and performs those actions by moving the current item by
 * one. Any other kind treats the host as a NavigationMenuItemView and copies only its checkable
 * flag into the node, leaving event and action handling to the superclass.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.IJloMSs6iekkTKRZK5ussQgblf9H;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.internal.NavigationMenuItemView;

public final class PagerAccessibilityDelegate
extends IJloMSs6iekkTKRZK5ussQgblf9H {
    /**
     * Selects the behaviour in every overridden method; the host is cast to the type this kind
     * expects, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final ViewGroup host;

    public PagerAccessibilityDelegate(ViewGroup viewGroup, int n) {
        super();
        this.kind = n;
        this.host = viewGroup;
    }

    @Override
    public final void ZoKY0NdEup(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        switch (this.kind) {
            case 0: {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                MoY9tRQvFJDrxMwb1533Q.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeInfo.setClassName(PagerLayout.class.getName());
                PagerLayout pager = (PagerLayout)this.host;
                PagerAdapter pagerAdapter = pager.mAdapter;
                // A null adapter, or one whose getCount() is 1, leaves the node unscrollable.
                accessibilityNodeInfo.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                // 4096: scroll forward, 8192: scroll backward
                if (pager.canScrollHorizontally(1)) {
                    nodeInfo.addAction(4096);
                }
                // Both actions can be added together, e.g. when the current page is in the middle.
                if (!pager.canScrollHorizontally(-1)) return;
                nodeInfo.addAction(8192);
                return;
            }
            default: {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                MoY9tRQvFJDrxMwb1533Q.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView)this.host).checkable);
                return;
            }
        }
    }

    @Override
    public void kwX69ytAGwH79FDth(View view, AccessibilityEvent event) {
        switch (this.kind) {
            case 0: {
                PagerLayout pager = (PagerLayout)this.host;
                super.kwX69ytAGwH79FDth(view, event);
                event.setClassName(PagerLayout.class.getName());
                PagerAdapter pagerAdapter = pager.mAdapter;
                event.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                // 4096: view scrolled
                if (event.getEventType() != 4096) return;
                // Without an adapter, the item count and indices are not set.
                PagerAdapter currentAdapter = pager.mAdapter;
                if (currentAdapter == null) return;
                event.setItemCount(currentAdapter.getCount());
                // From-index and to-index are both the current item, so a scroll event reports a
                // single position, e.g. page 2 of 5 gives 2 to 2.
                event.setFromIndex(pager.mCurItem);
                event.setToIndex(pager.mCurItem);
                return;
            }
            default: {
                super.kwX69ytAGwH79FDth(view, event);
                return;
            }
        }
    }

    @Override
    public boolean wkvf4uNdR3XuX810IN7(View view, int action, Bundle arguments) {
        boolean handled = true;
        switch (this.kind) {
            case 0: {
                PagerLayout pager = (PagerLayout)this.host;
                // The superclass gets the first chance at every action; only actions it does not
                // handle fall through to paging.
                if (super.wkvf4uNdR3XuX810IN7(view, action, arguments)) {
                    return true;
                }
                if (action != 4096) {
                    if (action != 8192) return false;
                    if (!pager.canScrollHorizontally(-1)) return false;
                    // A backward scroll moves to mCurItem - 1 only when the pager can still scroll
                    // towards the start; otherwise false reports the action as unhandled.
                    pager.setCurrentItem(pager.mCurItem - 1);
                    return handled;
                }
                if (!pager.canScrollHorizontally(1)) return false;
                pager.setCurrentItem(pager.mCurItem + 1);
                return handled;
            }
            default: {
                return super.wkvf4uNdR3XuX810IN7(view, action, arguments);
            }
        }
    }
}
