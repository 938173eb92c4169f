/*
 * Serializable class exposing one shared instance through INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SingletonHolder implements Serializable {
  public static final SingletonHolder INSTANCE = new SingletonHolder();
}
