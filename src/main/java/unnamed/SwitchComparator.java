/*
 * Comparator whose ordering rule is chosen by the integer kind, with the payload cast to match.
 * Kind 0 compares lexicographically across an array of key functions. Kinds 1 to 3 sort by a
 * ranker's score, highest first. Any other kind treats both arguments as indexes into a
 * NameHolder's names and compares those names ignoring case.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object payload;

    public SwitchComparator(int i, Object payload) {
        this.kind = i;
        this.payload = payload;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object target = this.payload;
        switch (kind) {
            case 0:
                // Each function extracts a Comparable key. The first key pair that differs decides
                // the result. An empty array, or keys that all tie, gives 0.
                Function1[] functions = (Function1[]) target;
                int length = functions.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        return 0;
                    }
                    int compareValues = CompareUtil.compareValues((Comparable) functions[i].invoke(first), (Comparable) functions[i].invoke(second));
                    if (compareValues != 0) {
                        return compareValues;
                    }
                    i++;
                }
            case 1:
                RankerA rankerA = (RankerA) target;
                int secondRankA = rankerA.rank(second);
                int firstRankA = rankerA.rank(first);
                // Subtracting the first rank from the second puts higher ranks first: ranks 5 for
                // first and 2 for second give 2 - 5 = -3, so first sorts earlier.
                return secondRankA - firstRankA;
            case 2:
                RankerB rankerB = (RankerB) target;
                int secondRankB = rankerB.rank(second);
                int firstRankB = rankerB.rank(first);
                return secondRankB - firstRankB;
            case 3:
                RankerC rankerC = (RankerC) target;
                int secondRankC = rankerC.rank(second);
                int firstRankC = rankerC.rank(first);
                return secondRankC - firstRankC;
            default:
                NameHolder nameHolder = (NameHolder) target;
                // Both arguments must be Integer indexes within names, or the cast or the array
                // access throws.
                Integer firstIndex = (Integer) first;
                Integer secondIndex = (Integer) second;
                Object nullRef = ApkJarScanner.nullRef;
                String str = nameHolder.names[firstIndex.intValue()];
                return str.compareToIgnoreCase(nameHolder.names[secondIndex.intValue()]);
        }
    }
}
