/*
 * Key that copies a long from a ReadBuffer and compares by that long alone; loading the class
 * builds one throwaway instance and registers ids 0 through 6 with AudioUtil.
 */
package unnamed;

/**
 * Wraps a long key.
 */

public class DataKey {

  public final long key;

  static {
      ReadBuffer g = new ReadBuffer(false);
      new DataKey(g);
      AudioUtil.register( 0);
      AudioUtil.register( 1);
      AudioUtil.register(2);
      AudioUtil.register(3);
      AudioUtil.register(4);
      AudioUtil.register(5);
      AudioUtil.register(6);
  }

  public DataKey(ReadBuffer g) {
      int defaultId = AudioUtil.DEFAULT_ID;
      key = g.value;
  }
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof DataKey) {
      DataKey otherKey = (DataKey) other;
      return key == otherKey.key;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR folds the high half into the low half before the int multiply, which may wrap; e.g. key
    // 1L<<32 folds to 1 and hashes to 29791.
    int interestingBits = (int) (key ^ (key >>> 32));
    return interestingBits * 29791;
  }
}
