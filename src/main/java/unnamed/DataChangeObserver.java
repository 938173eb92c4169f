/*
 * Data-set observer that forwards change and invalidation callbacks to one target, chosen by kind.
 * With kind 0 the target is an ObservedAdapter: its data is flagged valid or invalid, then the
 * matching notification is sent. With any other kind the target is an AnchoredPopup, which is
 * re-shown on change and dismissed on invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

public final class DataChangeObserver extends DataSetObserver {
    /**
     * Picks the cast of target in both callbacks; a target of the wrong class for its kind throws
     * ClassCastException there.
     */
    public final int kind;
    public final Object target;

    public DataChangeObserver(int code, Object index) {
        this.kind = code;
        this.target = index;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ObservedAdapter observedAdapter = (ObservedAdapter) this.target;
                observedAdapter.dataValid = true;
                observedAdapter.notifyDataSetChanged();
                return;
            default:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                // Only a popup that is already open is re-shown, so a data change never opens a
                // closed popup.
                if (anchoredPopup.popup.isShowing()) {
                    anchoredPopup.show();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ObservedAdapter observedAdapter = (ObservedAdapter) this.target;
                observedAdapter.dataValid = false;
                observedAdapter.notifyDataSetInvalidated();
                return;
            default:
                ((AnchoredPopup) this.target).dismiss();
                return;
        }
    }
}
