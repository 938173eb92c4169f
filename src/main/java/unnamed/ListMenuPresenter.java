/*
 * Presents a MenuBuilder as a list. A MenuAdapter supplies the rows, a click runs the item's
 * action through the menu, and a submenu opens as a dialog driven by a nested ListMenuPresenter
 * and a MenuDialogHelper. initForMenu must run before any click, because onItemClick reads menu
 * and adapter without null checks. Open and close events reach callback only when it is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public MenuAdapter adapter;
    public MenuPresenterCallback callback;
    public Context context;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public ExpandedMenuView menuView;

    public ListMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Action views and action items are not handled, so each of these three methods reports false.
     */
    @Override
    public final boolean collapseItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        // The new context replaces the old one only when one is already set, and an existing
        // inflater is kept, so the inflater may still come from the constructor's context.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menuBuilder;
        MenuAdapter menuAdapter = this.adapter;
        // Here the adapter may still be null; when present, it is refreshed for the new menu.
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        MenuPresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Position i indexes the adapter's items, and 0 is passed as the flags argument along with
        // this presenter.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items opens no dialog and returns false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper helper = new MenuDialogHelper();
        helper.menu = subMenu;
        Context context = subMenu.context;
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        // The nested presenter uses the dialog builder's context and reports to the helper, which
        // is also set below as the dialog's click, key and dismiss listener.
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(builder.getContext());
        helper.presenter = listMenuPresenter;
        listMenuPresenter.callback = helper;
        subMenu.addMenuPresenter(helper.presenter, context);
        ListMenuPresenter listMenuPresenter2 = helper.presenter;
        // An adapter is created only if none exists yet, and it then becomes the dialog's list
        // source.
        if (listMenuPresenter2.adapter == null) {
            listMenuPresenter2.adapter = new MenuAdapter(listMenuPresenter2);
        }
        MenuAdapter menuAdapter = listMenuPresenter2.adapter;
        AlertControllerParams params = builder.params;
        params.adapter = menuAdapter;
        params.onClickListener = helper;
        View view = subMenu.headerView;
        // A custom header view fills the title slot; otherwise the submenu's header icon and title
        // are used.
        if (view != null) {
            params.customTitleView = view;
        } else {
            params.icon = subMenu.headerIcon;
            builder.setTitle(subMenu.headerTitle);
        }
        params.onKeyListener = helper;
        helper.dialog = builder.create();
        helper.dialog.setOnDismissListener(helper);
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        helper.dialog.show();
        // This presenter's own callback learns of the open submenu only after the dialog is shown.
        MenuPresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final void setCallback(MenuPresenterCallback presenterCallback) {
        throw null;
    }

    @Override
    public final void updateMenuView() {
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }
}
