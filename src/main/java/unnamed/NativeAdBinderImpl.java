/*
 * Binds a native ad view by moving all pending events into the caller's map; click and impression
 * hooks do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class NativeAdBinderImpl implements NativeAdBinder {
    public final ArrayList pendingEvents = new ArrayList();

    @Override // unnamed.NativeAdBinder
    public final synchronized void bindView(HashMap hashMap, Context context, View view) {
        // The events are copied into a new list before clear, so the map keeps them after the
        // shared list is emptied; synchronization keeps the copy and clear together.
        hashMap.put("vst", new ArrayList(pendingEvents));
        pendingEvents.clear();
    }

    @Override // unnamed.NativeAdBinder
    public final void registerClicks(HashMap hashMap) {
    }

    @Override // unnamed.NativeAdBinder
    public final void trackImpression(HashMap hashMap) {
    }
}
