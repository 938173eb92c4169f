/*
 * Forwards both spatializer callbacks, availability change and enabled change, to one target
 * object whose type is fixed by kind. Kind 0 refreshes a SessionHolder, 1 refreshes a
 * ServiceTracker, 2 updates an AudioTrackSelector's spatialization state, and any other kind runs
 * the target as a Runnable. Both callbacks ignore their spatializer and status arguments and act
 * the same way.
 */
package unnamed;

import android.media.Spatializer;
import android.media.Spatializer.OnSpatializerStateChangedListener;

public final class SpatializerListener implements OnSpatializerStateChangedListener {
    public final int kind;
    public final Object target;

    /**
     * The handler is not stored; kind 3 makes every callback run the target as a Runnable.
     */
    public SpatializerListener(SpatializerSessionHandler handler, Runnable target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * The caller must pair kind with a target of the matching type, or the cast in the callback
     * throws ClassCastException.
     */
    public SpatializerListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The new availability flag is not passed on; targets only learn that something changed.
     */
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean status) {
        int kind = this.kind;
        Object target = this.target;
        // kind picks the target's type; any other value wraps a plain Runnable
        switch (kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) target;
                LazyValue3 holderDefault = SessionHolder.lazyDefault;
                sessionHolder.refresh();
                return;
            case 1:
                ServiceTracker serviceTracker = (ServiceTracker) target;
                LazyValue3 trackerDefault = ServiceTracker.lazyDefault;
                serviceTracker.refresh();
                return;
            case 2:
                AudioTrackSelector audioTrackSelector = (AudioTrackSelector) target;
                LazyValue3 selectorDefault = AudioTrackSelector.defaultInstance;
                audioTrackSelector.updateSpatializationState();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }

    /**
     * Uses the same dispatch as the availability callback, so a target reacts the same way to
     * either kind of change.
     */
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean status) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) target;
                LazyValue3 holderDefault = SessionHolder.lazyDefault;
                sessionHolder.refresh();
                return;
            case 1:
                ServiceTracker serviceTracker = (ServiceTracker) target;
                LazyValue3 trackerDefault = ServiceTracker.lazyDefault;
                serviceTracker.refresh();
                return;
            case 2:
                AudioTrackSelector audioTrackSelector = (AudioTrackSelector) target;
                LazyValue3 selectorDefault = AudioTrackSelector.defaultInstance;
                audioTrackSelector.updateSpatializationState();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
