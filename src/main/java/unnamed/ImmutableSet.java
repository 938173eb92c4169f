/*
 * Builds immutable sets from the first n entries of an array and compares sets by their contents.
 * Duplicates are removed in place using an open-addressed hash table whose size is a power of two.
 * construct returns the shared empty set for zero elements, and a singleton when there is one
 * element or one distinct element. Otherwise it returns a RegularImmutableSet that holds the
 * compacted array, the table, the hash sum and the mask. chooseTableSize keeps the table's load at
 * or below 0.7.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList cachedAsList;

    public static ImmutableSet construct(int n, Object... elements) {
        if (n != 0) {
            if (n == 1) {
                Object first = elements[0];
                Objects.requireNonNull(first);
                return new SingletonImmutableSet(first);
            }
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashSum = 0;
            int uniques = 0;
            for (int index = 0; index < n; index++) {
                Object element = elements[index];
                if (element == null) {
                    // A null element reports its index through the logger and yields null instead
                    // of a set.
                    ErrorLogger2.checkElementNotNull(StringConcat.of(index, "at index "));
                    return null;
                }
                int hashCode = element.hashCode();
                // Smear the hash, then probe linearly for a free slot or a duplicate.
                for (int probe = (int) (461845907 * Integer.rotateLeft((int) (hashCode * (-862048943)), 15));; probe++) {
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        // Distinct elements are moved to the front of the caller's array in
                        // first-seen order, overwriting it.
                        elements[uniques] = element;
                        table[slot] = element;
                        // hashSum adds up the raw, unsmeared hash codes of the distinct elements
                        // only.
                        hashSum += hashCode;
                        uniques++;
                        break;
                    } else if (existing.equals(element)) {
                        break;
                    }
                }
            }
            // Clears the trailing slots that duplicates left behind.
            Arrays.fill(elements, uniques, n, (Object) null);
            if (uniques == 1) {
                Object only = elements[0];
                Objects.requireNonNull(only);
                return new SingletonImmutableSet(only);
            } else if (chooseTableSize(uniques) < tableSize / 2) {
                return construct(uniques, elements);
            } else {
                // Arrays holding fewer than 3 elements are trimmed to their exact length.
                if (uniques < 3) {
                    elements = Arrays.copyOf(elements, uniques);
                }
                return new RegularImmutableSet(elements, table, hashSum, mask, uniques);
            }
        }
        return RegularImmutableSet.EMPTY;
    }

    public static int chooseTableSize(int i) {
        // Example: for 10 elements, highestOneBit(9) is 8, which doubles to 16. Since 16 × 0.7 =
        // 11.2 is not below 10, the result is 16.
        int max = Math.max(i, 2);
        // Counts from this limit up to just under 2^30 get a table of 2^30. Larger counts fail
        // with "collection too large".
        if (max >= 751619276) {
            if (max < 1073741824) {
                return 1073741824;
            }
            CoroutineErrors.fail("collection too large");
            return 0;
        }
        int highestOneBit = Integer.highestOneBit(max - 1);
        do {
            highestOneBit += highestOneBit;
        } while (highestOneBit * 0.7d < max);
        return highestOneBit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two regular sets with different hash codes cannot be equal, so this returns early
        // without scanning their elements.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && (obj instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() == set.size()) {
                    if (containsAll(set)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public abstract int hashCode();

    public ImmutableSet(int i) {
        super(i);
    }
}
