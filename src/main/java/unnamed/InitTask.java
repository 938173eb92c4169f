/*
 * Runnable that forwards two long values to one of two targets chosen by kind. Kind 0 passes a
 * Context payload to a static InMobiSdk call. Any other kind casts the payload to a listener and
 * reports progress with the start and end values.
 */
package unnamed;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;

public final class InitTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final long startTime;
    public final long endTime;

    /**
     * The argument order differs from the field order: startTime comes before endTime, and payload
     * comes last.
     */
    public InitTask(int kind, long startTime, long endTime, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InMobiSdk.a((Context) payload, startTime, endTime);
                break;
            default:
                // The payload must implement both cast types, or a ClassCastException is thrown.
                com.facebook.bdDm84VJTQLmc listener = (com.facebook.bdDm84VJTQLmc) payload;
                long endTime = this.endTime;
                long startTime = this.startTime;
                ((com.facebook.acOq4mu79J3pAUJ47erLmGk) listener).onProgress(startTime, endTime);
                break;
        }
    }
}
