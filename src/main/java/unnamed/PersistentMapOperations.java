/*
 * Implements MapOperations over MutabilityAwareLinkedMap, casting each Object argument to that
 * type and using its isMutable flag as a freeze marker. mergeInto never adds entries to a frozen
 * map but copies it first, freeze only clears the flag, and isImmutable reads it back.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class PersistentMapOperations implements MapOperations {

  @Override
  public Map asMap(Object map) {
    return (MutabilityAwareLinkedMap) map;
  }

  /**
   * The argument is ignored; the result is always a new map, a mutable copy of EMPTY whenever
   * EMPTY has entries.
   */
  @Override
  public Object newEmpty(Object map) {
    AbstractMap empty = MutabilityAwareLinkedMap.EMPTY;
    if (empty.isEmpty()) {
      return new MutabilityAwareLinkedMap();
    }
    MutabilityAwareLinkedMap copy = new MutabilityAwareLinkedMap(empty);
    copy.isMutable = true;
    return copy;
  }

  @Override
  public Object mergeInto(Object destination, Object source) {
    MutabilityAwareLinkedMap target = (MutabilityAwareLinkedMap) destination;
    AbstractMap other = (MutabilityAwareLinkedMap) source;
    if (!other.isEmpty()) {
      // A frozen map is replaced by a mutable copy before writing
      if (!target.isMutable) {
        if (target.isEmpty()) {
          target = new MutabilityAwareLinkedMap();
        } else {
          target = new MutabilityAwareLinkedMap(target);
          target.isMutable = true;
        }
      }
      target.ensureMutable();
      if (!other.isEmpty()) {
        target.putAll(other);
      }
    }
    return target;
  }

  @Override
  public boolean isImmutable(Object map) {
    return !((MutabilityAwareLinkedMap) map).isMutable;
  }

  @Override
  public Object freeze(Object map) {
    ((MutabilityAwareLinkedMap) map).isMutable = false;
    return map;
  }

  @Override
  public int countEntries(int fieldNumber, Object mapField, Object defaultEntry) {
    MutabilityAwareLinkedMap map = (MutabilityAwareLinkedMap) mapField;
    if (defaultEntry == null) {
      if (!map.isEmpty()) {
        Iterator iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          entry.getKey();
          entry.getValue();
          // Throws a NullPointerException on the first entry
          throw null;
        }
      }
      return 0;
    }
    Assertions2.assertNotReached();
    return 0;
  }

  @Override
  public Pair2 pairOf(Object map) {
    throw CoreUtils.newClassCastException(map);
  }
}
