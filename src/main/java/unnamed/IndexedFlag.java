/*
 * Holds an immutable index and enabled flag; the first constructor argument is discarded.
 */
package unnamed;

public final class IndexedFlag {
  public final int index;
  public final boolean enabled;

  public IndexedFlag(int unused, int index, boolean enabled) {
    this.index = index;
    this.enabled = enabled;
  }

}
