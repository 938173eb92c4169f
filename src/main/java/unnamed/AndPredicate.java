/*
 * Combines a list of Predicate objects into one filter that passes an argument only when every
 * element passes, checking them in list order and stopping at the first failure. Equality and hash
 * code follow the held list, and toString renders it as Predicates.and(a,b,...).
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import com.google.common.base.Predicate;

public final class AndPredicate implements Predicate, Serializable {
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(Object arg) {
        boolean result;
        int i = 0;
        while (true) {
            List list = this.predicates;
            // An empty list reaches this check at once and returns true; elements after a failing
            // one are never called.
            if (i >= list.size()) {
                return true;
            }
            result = ((Predicate) list.get(i)).apply(arg);
            if (!result) {
                break;
            }
            i++;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof AndPredicate) {
            AndPredicate other = (AndPredicate) obj;
            if (this.predicates.equals(other.predicates)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The added constant makes the hash differ from the bare list's, while staying consistent
        // with equals, which compares only the lists.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Predicates.and(");
        Iterator it = this.predicates.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object obj = it.next();
            if (!first) {
                stringBuilder.append(',');
            }
            stringBuilder.append(obj);
            first = false;
        }
        return stringBuilder.append(')').toString();
    }
}
