/*
 * Pairs a listener with an Android Handler and an enabled flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final HandlerListener listener;

    public boolean enabled;

    public HandlerHolder(HandlerListener listener, Handler handler) {
        this.handler = handler;
        this.listener = listener;
    }
}
