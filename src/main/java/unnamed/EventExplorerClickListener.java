/*
 * Click listener that chooses its action from kind. Kinds 0 and 1 pass the owning
 * EventExplorerInfoActivity, the clicked view's context and a stored string to the same static
 * activity method. Any other kind treats target as a MenuHolder and forwards a PopupOptions object
 * to the holder's window callback. The MenuHolder constructor always sets kind 2 and builds that
 * payload itself, while the other constructor stores kind, activity and text exactly as given.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.amplitude.eventexplorer.EventExplorerInfoActivity;

public final class EventExplorerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Cases 0 and 1 make the identical call, so a listener built with either kind behaves the
        // same.
        switch (kind) {
            case 0 -> EventExplorerInfoActivity.MoY9tRQvFJDrxMwb1533Q((EventExplorerInfoActivity) target,
                    v.getContext(), (String) payload);
            case 1 -> EventExplorerInfoActivity.MoY9tRQvFJDrxMwb1533Q((EventExplorerInfoActivity) target,
                    v.getContext(), (String) payload);
            default -> {
                // Forwards the prepared menu item to the window callback once the menu is ready.
                MenuHolder holder = (MenuHolder) target;
                Window.Callback callback = holder.windowCallback;
                // The click is dropped, not queued, when no callback is set or the menu is not yet
                // prepared, so a click during setup has no effect.
                if (callback != null && holder.menuPrepared) {
                    callback.onMenuItemSelected(0,
                            (PopupOptions) payload);
                }
            }
        }
    }

    public EventExplorerClickListener(MenuHolder holder) {
        this.kind = 2;
        target = holder;
        Context context = holder.view.getContext();
        CharSequence title = holder.title;
        // Context and title are read once here, so a later reassignment of holder.title does not
        // reach this listener's options.
        PopupOptions options = new PopupOptions();
        options.numericModifiers = 4096;
        options.alphabeticModifiers = 4096;
        options.iconTintList = null;
        options.iconTintMode = null;
        options.hasIconTint = false;
        options.hasIconTintMode = false;
        options.flags = 16;
        options.context = context;
        options.title = title;
        this.payload = options;
    }

    public EventExplorerClickListener(EventExplorerInfoActivity activity, String text, int kind) {
        this.kind = kind;
        target = activity;
        payload = text;
    }
}
