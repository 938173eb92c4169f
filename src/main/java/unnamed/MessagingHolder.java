/*
 * Holds the FirebaseMessaging instance passed in at construction.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingHolder {
    public MessagingHolder(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public final FirebaseMessaging messaging;

}
