/*
 * Adapts overlay callbacks to an OverlayListener and forwards only three of them. zzdW and zzdX
 * share one DISMISSED event, guarded by the notified flag, and zzdX also sets the errored flag.
 * zzh sends SHOWN on every call, and every other callback does nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdOverlayListener2 implements zzr {
    public final OverlayListener listener;

    /**
     * Set only by zzdX and never cleared within this class.
     */
    public final AtomicBoolean errored;
    public final AtomicBoolean notified;

    public AdOverlayListener2(OverlayListener listener) {
        this.errored = new AtomicBoolean(false);
        this.notified = new AtomicBoolean(false);
        this.listener = listener;
    }

    @Override
    public void zzdA() {
    }

    @Override
    public void zzdW() {
        // Once notified is true, later zzdW or zzdX calls send nothing, so in sequence DISMISSED
        // goes out once per instance.
        if (!this.notified.get()) {
            this.notified.set(true);
            OverlayListener target = this.listener;
            OverlayEvent event = OverlayEvent.DISMISSED;
            target.onEvent(event);
        }
    }

    @Override
    public void zzdX(int reason) {
        // Set before the notified check, so an error arriving after DISMISSED was already sent is
        // still recorded.
        this.errored.set(true);
        if (!this.notified.get()) {
            this.notified.set(true);
            OverlayListener target = this.listener;
            OverlayEvent event = OverlayEvent.DISMISSED;
            target.onEvent(event);
        }
    }

    @Override
    public void zzdp() {
    }

    @Override
    public void zzdq() {
    }

    @Override
    public void zzdr() {
    }

    @Override
    public void zzdw() {
    }

    @Override
    public void zzdx() {
    }

    @Override
    public void zzdy() {
    }

    @Override
    public void zzdz() {
    }

    @Override
    public void zzh() {
        // Not guarded by notified, so SHOWN is sent on each call, even after dismissal.
        OverlayListener target = this.listener;
        OverlayEvent2 event = OverlayEvent2.SHOWN;
        target.onEvent(event);
    }
}
