/*
 * Holds a single process-wide AtomicBoolean that starts false and is shared through a static
 * field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {

  public static final AtomicBoolean FLAG = new AtomicBoolean(false);

}
