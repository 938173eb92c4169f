/*
 * Extends Android's IInterface without adding methods, so implementers supply only asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
