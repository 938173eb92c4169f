package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Runnable that reports the requester's current FormError to a consent-info update failure
 * listener when it runs.
 */
public final class ConsentUpdateFailureNotifier implements Runnable {
    public final int mode;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener listener;
    public final ConsentRequester requester;

    public ConsentUpdateFailureNotifier(ConsentInformation.OnConsentInfoUpdateFailureListener listener, ConsentRequester requester, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.requester = requester;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so mode does not change the outcome; the error is read
        // when run() executes, not at construction.
        switch (mode) {
            case 0: {
                FormError e = requester.getError();
                listener.onConsentInfoUpdateFailure(e);
                return;
            }
            default: {
                FormError e = requester.getError();
                listener.onConsentInfoUpdateFailure(e);
                return;
            }
        }
    }
}
