/*
 * Tracks whether the screen is in use from user-present and screen-off broadcasts. It adds that
 * boolean under the key "up" to the parameter maps passed to bindView, registerClicks and
 * trackImpression. Every read and write of the flag locks on this receiver, so broadcasts and ad
 * callbacks can run on different threads.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class ScreenStateReceiver extends BroadcastReceiver implements NativeAdBinder, ScreenStateCallback {
    private static final String PARAMETER_KEY = "up";
    public final Context context;
    public final ExecutorService executor;
    // True after the user unlocks the device, false once the screen turns off.
    public boolean screenInteractive = true;

    public ScreenStateReceiver(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture onOutgoingNetworkResponse() {
        // Submits an IndexedCallable built with index 10 and this receiver to the executor through
        // AnalyticsLogger.submit, and returns its future.
        final IndexedCallable callable = new IndexedCallable(10, this);
        return AnalyticsLogger.submit(this.executor, callable);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Other intent actions leave the flag unchanged.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            synchronized (this) {
                screenInteractive = true;
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            synchronized (this) {
                screenInteractive = false;
            }
        }
    }

    @Override
    public final void bindView(HashMap parameters, Context context, View view) {
        final boolean screenState;
        // Copies the flag under the lock so that the map write happens outside it.
        synchronized (this) {
            screenState = screenInteractive;
        }
        parameters.put(PARAMETER_KEY, screenState);
    }

    @Override
    public final void registerClicks(HashMap parameters) {
        final boolean screenState;
        synchronized (this) {
            screenState = screenInteractive;
        }
        parameters.put(PARAMETER_KEY, screenState);
    }

    @Override
    public final void trackImpression(HashMap parameters) {
        final boolean screenState;
        synchronized (this) {
            screenState = screenInteractive;
        }
        parameters.put(PARAMETER_KEY, screenState);
    }
}
