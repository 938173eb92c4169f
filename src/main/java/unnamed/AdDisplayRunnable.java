/*
 * Packages an h instance, a container view, a listener and an activity so that one static call on
 * h can run later as a Runnable. The integer given at construction picks which of the two static h
 * methods receives these four values.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.mediation.h;

public final class AdDisplayRunnable implements Runnable {
    public final int typeIdentifier; // Selects which of the two h entry points run() calls

    public final h adManager;
    public final ViewGroup container;
    public final AdListener3 adListener;
    public final Activity activity;

    public AdDisplayRunnable(h adManager,
                             ViewGroup container,
                             AdListener3 adListener,
                             Activity activity,
                             int typeIdentifier) {
        this.typeIdentifier = typeIdentifier;
        this.adManager = adManager;
        this.container = container;
        this.adListener = adListener;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only 0 selects RibJOmfXZOv1zDUST1rH54YoLW; any other value, such as 1 or -5, falls to
        // MoY9tRQvFJDrxMwb1533Q with the same arguments in the same order.
        switch (typeIdentifier) {
            case 0:
                AdListener3 adListener3 = adListener;
                Activity activity = this.activity;
                h.RibJOmfXZOv1zDUST1rH54YoLW(this.adManager, this.container, adListener3, activity);
                break;
            default:
                adListener3 = adListener;
                activity = this.activity;
                h.MoY9tRQvFJDrxMwb1533Q(this.adManager, this.container, adListener3, activity);
                break;
        }
    }
}
