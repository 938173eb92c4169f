/*
 * Wraps one Activity lifecycle event as a task whose execute passes the stored zzdd and the
 * inherited createdElapsedMillis to one of the ...ByScionActivityInfo methods. The target of that
 * call is the object in the wkvf4uNdR3XuX810IN7 field of the listener's measurement. The int
 * eventType picks the method: 0 is started, 1 resumed, 2 paused, 3 stopped, and any other value
 * destroyed.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzez;

public final class ActivityLifecycleTask2 extends PressDetector {
    public final int eventType;
    public final zzdd callbacks;
    public final ActivityLifecycleListener service;

    public ActivityLifecycleTask2(ActivityLifecycleListener listener, zzdd activityInfo, int eventType) {
        // The listener's measurement is cast to zzez and passed to the superclass with true; a
        // measurement of another type makes this cast throw ClassCastException.
        super((zzez) listener.measurement, true);
        this.eventType = eventType;
        // Every branch stores the same two values, so eventType only decides which callback
        // execute calls later.
        switch (eventType) {
            case 1:
                this.callbacks = activityInfo;
                this.service = listener;
                return;
            case 2:
                this.callbacks = activityInfo;
                this.service = listener;
                return;
            case 3:
                this.callbacks = activityInfo;
                this.service = listener;
                return;
            case 4:
                this.callbacks = activityInfo;
                this.service = listener;
                return;
            default:
                this.callbacks = activityInfo;
                this.service = listener;
                return;
        }
    }

    @Override
    public final void execute() {
        // checkNotNull throws NullPointerException when wkvf4uNdR3XuX810IN7 is null, so no
        // lifecycle method is called on a missing target.
        switch (this.eventType) {
            case 0:
                Preconditions.checkNotNull(((zzez) this.service.measurement).wkvf4uNdR3XuX810IN7).onActivityStartedByScionActivityInfo(this.callbacks, this.createdElapsedMillis);
                return;
            case 1:
                Preconditions.checkNotNull(((zzez) this.service.measurement).wkvf4uNdR3XuX810IN7).onActivityResumedByScionActivityInfo(this.callbacks, this.createdElapsedMillis);
                return;
            case 2:
                Preconditions.checkNotNull(((zzez) this.service.measurement).wkvf4uNdR3XuX810IN7).onActivityPausedByScionActivityInfo(this.callbacks, this.createdElapsedMillis);
                return;
            case 3:
                Preconditions.checkNotNull(((zzez) this.service.measurement).wkvf4uNdR3XuX810IN7).onActivityStoppedByScionActivityInfo(this.callbacks, this.createdElapsedMillis);
                return;
            default:
                Preconditions.checkNotNull(((zzez) this.service.measurement).wkvf4uNdR3XuX810IN7).onActivityDestroyedByScionActivityInfo(this.callbacks, this.createdElapsedMillis);
                return;
        }
    }
}
