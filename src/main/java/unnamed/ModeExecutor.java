/*
 * Executor whose dispatch is fixed by the mode given at construction: 0 hands runnables to the
 * SDK's shared executor, 2 runs them on the calling thread, and any other value posts them to the
 * UI thread.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {

    public final int mode;

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    private final void dispatchRunnable(Runnable runnable) {}

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                SdkHolder.getInstance().threads.executor.execute(runnable);
                return;
            case 1:
                // Runnables are not dispatched in this mode
                break;
            case 2:
                // Runs synchronously, so any exception the runnable throws reaches the caller of
                // execute.
                runnable.run();
                break;
            default:
                // Covers every mode other than 0, 1 and 2, including negative values.
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
        }
    }
}
