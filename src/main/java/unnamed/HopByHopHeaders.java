/*
 * Holds a fixed list of two header names, Transfer-Encoding and Upgrade.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class HopByHopHeaders {
  public static final List HOP_BY_HOP_HEADERS =
      ArraysKt.asList(new String[] {"Transfer-Encoding", "Upgrade"});
}
