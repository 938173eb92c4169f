/*
 * Stores the listener to run on cancellation and, if the signal is already canceled, runs a newly
 * set one at once.
 */
package unnamed;

import android.os.CancellationSignal.OnCancelListener;

public final class CancellationSignal {

    public boolean canceled;

    public boolean inProgress;

    public OnCancelListener cancelListener;

    public final void setOnCancelListener(OnCancelListener onCancelListener) {
        synchronized(this) {
            while (inProgress) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // InterruptedException is intentionally suppressed
                }
            }
            if (cancelListener == onCancelListener) {
                return;
            }
            cancelListener = onCancelListener;
            if (!canceled || onCancelListener == null) {
                return;
            }
        }
        // Runs outside the monitor; setting the same listener again returns before reaching this
        // call.
        onCancelListener.onCancel();
    }
}
