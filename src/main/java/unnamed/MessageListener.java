/*
 * Binder interface for receivers of string messages through deliverMessage.
 */
package unnamed;

import android.os.IInterface;

public interface MessageListener extends IInterface {
    void deliverMessage(String msg);
}
