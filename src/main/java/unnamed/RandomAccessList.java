/*
 * Marks SequenceBase subclasses as RandomAccess, so generic list algorithms treat indexed access
 * on them as fast.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends SequenceBase implements RandomAccess {
}
