/*
 * Runnable that, when run, hands its stored FirebaseMessaging and TaskCompletionSource to one of
 * four static FirebaseMessaging methods chosen by taskId; the three fields are set once in the
 * constructor and never change.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/** Firebase messaging task dispatch. */
public final class FirebaseTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;
    public final int taskId;

    public FirebaseTask(FirebaseMessaging messaging, TaskCompletionSource source, int taskId) {
        this.taskId = taskId;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        // Values 0, 1 and 2 each pick their own method, and any other value, negative ones
        // included, falls to the default branch.
        switch (this.taskId) {
            case 0:
                FirebaseMessaging.rXYOHmvG8jzNA(this.messaging, this.source);
                return;
            case 1:
                FirebaseMessaging.RibJOmfXZOv1zDUST1rH54YoLW(this.messaging, this.source);
                return;
            case 2:
                FirebaseMessaging.ZoKY0NdEup(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.oMaBpI1axRb3SyCDZ3uomJvQ(this.messaging, this.source);
                return;
        }
    }
}
