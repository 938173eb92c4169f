/*
 * Undecided step of a comparison chain: each compare call turns the sign from Boolean, Integer or
 * a Comparator into LESS, GREATER or, on a tie, ACTIVE, so the chain goes on to the next
 * comparison.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorOrdering extends CompareChain {
    public static final CompareChain fromSign(int i) {
        // Only the sign matters: -5 gives LESS, 7 gives GREATER and 0 gives ACTIVE.
        return i < 0 ? CompareChain.LESS
                : i > 0 ? CompareChain.GREATER
                        : CompareChain.ACTIVE;
    }

    @Override // CompareChain
    public final CompareChain compare(Object obj, Object obj2, Comparator comparator) {
        return fromSign(comparator.compare(obj, obj2));
    }

    @Override // CompareChain
    public final int result() {
        return 0;
    }

    @Override // CompareChain
    public final CompareChain compareFalseFirst(boolean z, boolean z2) {
        return fromSign(Boolean.compare(z, z2));
    }

    @Override // CompareChain
    public final CompareChain compareTrueFirst(boolean z, boolean z2) {
        // The arguments are swapped so that true sorts first: (true, false) compares false with
        // true, gives -1 and returns LESS.
        return fromSign(Boolean.compare(z2, z));
    }

    @Override // CompareChain
    public final CompareChain compare(int i, int i2) {
        return fromSign(Integer.compare(i, i2));
    }
}
