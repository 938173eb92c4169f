/*
 * Dismiss listener whose onDismiss acts according to the kind fixed at construction and casts the
 * untyped target to the class that kind expects. A target of the wrong class fails with
 * ClassCastException only when the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.riquv8CfwjQtAhkg78uHwqc;

import com.unity3d.player.E;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                riquv8CfwjQtAhkg78uHwqc dialogFragment = (riquv8CfwjQtAhkg78uHwqc) this.target;
                // With no mDialog there is nothing to forward, so the dismissal is ignored.
                if (dialogFragment.mDialog != null) {
                    dialogFragment.onDismiss(dialogFragment.mDialog);
                    return;
                }
                return;
            default:
                ((E) this.target).invokeOnClose();
                return;
        }
    }
}
