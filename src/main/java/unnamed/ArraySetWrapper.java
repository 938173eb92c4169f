/*
 * Wraps a ValueSet as an EventPayloadContract value whose equality and hash come only from the
 * wrapped set, so wrappers of equal sets compare equal.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class ArraySetWrapper implements EventPayloadContract {
    public final ValueSet wrapped;

    static {
        SparseBooleanArray array = new SparseBooleanArray();
        StateChecks.checkTrue(!false);
        new ValueSet(array);
    }

    public ArraySetWrapper(ValueSet valueSet) {
        this.wrapped = valueSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArraySetWrapper)) {
            return false;
        }
        ArraySetWrapper arraySetWrapper = (ArraySetWrapper) obj;
        // Any ArraySetWrapper holding an equal set matches; a null wrapped field here throws
        // NullPointerException.
        return this.wrapped.equals(arraySetWrapper.wrapped);
    }

    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
