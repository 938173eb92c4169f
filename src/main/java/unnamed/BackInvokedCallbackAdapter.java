package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Adapter that runs the runnable of a given {@link CallbackHolder} when back is invoked.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final CallbackHolder holder;

    public BackInvokedCallbackAdapter(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onBackInvoked() {
        // Reads the field once so the null check and the run see the same runnable.
        Runnable runnable = holder.runnable;
        if (runnable != null) {
            runnable.run();
        }
    }
}
