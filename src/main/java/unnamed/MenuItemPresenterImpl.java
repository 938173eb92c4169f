/*
 * Adapts two kinds of view to one menu-item presenter, with the mode set by the constructor
 * deciding where calls go. In holder mode, canInvoke starts an ad only when none is pending,
 * tryInvoke resets the controller, and getPopup reads the controller's popup. In action-view mode,
 * the work goes to the base class or to the view's own fields. Each method casts the stored view
 * by mode, so mode and view type must match.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemPresenterImpl extends MenuItemPresenterBase {
    /**
     * Set to 0 by the ActionMenuItemView constructor and to 1 by the holder constructor; any
     * nonzero value takes the holder branches.
     */
    public final int mode;
    public final View view;

    public MenuItemPresenterImpl(MenuItemHolder helper, MenuItemHolder wrapper) {
        this.mode = 1;
        this.view = helper;
        super(wrapper);
    }

    public MenuItemPresenterImpl(ActionMenuItemView helper) {
        this.mode = 0;
        this.view = helper;
        super(helper);
    }

    @Override  // unnamed.MenuItemPresenterBase
    public boolean canInvoke() {
        boolean started = true;
        switch(this.mode) {
            case 0: {
                return super.canInvoke();
            }
            default: {
                AdController controller = ((MenuItemHolder) this.view).controller;
                // A pending ad blocks a second start, so repeated calls do not start ads that
                // overlap.
                if(controller.pendingAd != null) {
                    return false;
                }

                controller.startAd();
                // started is always true, so this branch reports success every time it starts an
                // ad.
                return started;
            }
        }
    }

    @Override  // unnamed.MenuItemPresenterBase
    public final boolean tryInvoke() {
        switch(this.mode) {
            case 0: {
                ActionMenuItemView itemView = (ActionMenuItemView) this.view;
                // Succeeds only when the view's handler is present, accepts the invocation, and a
                // popup exists and is visible; in every other case it returns false.
                if(itemView.MCa1yucqbN17fnYLB != null && itemView.MCa1yucqbN17fnYLB.tryInvoke(itemView.B77ho998GBKGdRBHClDm)) {
                    MenuPresenter popup = this.getPopup();
                    return popup != null && popup.isVisible();
                }

                return false;
            }
            default: {
                ((MenuItemHolder) this.view).controller.reset();
                // In holder mode, invoking always succeeds after the controller is reset.
                return true;
            }
        }
    }

    @Override  // unnamed.MenuItemPresenterBase
    public final MenuPresenter getPopup() {
        switch(this.mode) {
            case 0: {
                MenuItemModel menuItem = ((ActionMenuItemView) this.view).B7XkLppNIvRMN9KSeUn4o2Ew;
                if(menuItem == null) {
                    return null;
                }

                // Reaches the popup through the wrapped item, so the menu item must be a
                // MenuItemWrapper or the cast throws.
                PopupPresenter popup = ((MenuItemWrapper)menuItem).wrapped.popup;
                return popup == null ? null : popup.getPresenter();
            }
            default: {
                PopupPresenter popup = ((MenuItemHolder) this.view).controller.popup;
                return popup == null ? null : popup.getPresenter();
            }
        }
    }
}
