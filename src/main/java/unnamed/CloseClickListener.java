package unnamed;

import android.view.View;

import com.elmeren.sdk.android.ElmerenSdk;

/** Kind 0: the support view's close button closes it. */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;

    public CloseClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ElmerenSdk.close();
    }
}
