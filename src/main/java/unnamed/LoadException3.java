/*
 * Signals a load failure; carries only the supplied message.
 */
package unnamed;

import java.io.IOException;

public final class LoadException3 extends IOException {
   public LoadException3(String message) {
      super(message);
   }
}
