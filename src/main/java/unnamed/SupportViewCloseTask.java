package unnamed;

import com.elmeren.sdk.android.SupportViewActivity;

/** Kind 1: ElmerenSdk.close() finishes the support view on its UI thread. */
public final class SupportViewCloseTask implements Runnable {
    public final SupportViewActivity activity;
    public final int kind;

    public SupportViewCloseTask(SupportViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
