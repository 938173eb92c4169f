/*
 * Joins BidMachine's ad and full-screen ad callbacks into one listener type.
 */
package unnamed;

import io.bidmachine.AdFullScreenListener;
import io.bidmachine.AdListener;

public interface BidMachineAdListener extends AdListener, AdFullScreenListener {
}
