package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

// Mutating operations are unsupported.
public abstract class FrozenCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY = new Object[0];

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object delta) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(Object[] newChild) {
        Objects.requireNonNull(newChild);
        int i = size();
        int i2 = newChild.length;
        if (i2 < i) {
            Object[] delegate = getBackingArray();
            if (delegate != null) {
                return Arrays.copyOfRange(delegate, getOffset(), getEnd(), newChild.getClass());
            }
            newChild = (Object[]) Array.newInstance(newChild.getClass().getComponentType(), i);
        } else if (i2 > i) {
            newChild[i] = null;
        }
        copyTo(newChild);
        return newChild;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY);
    }

    public abstract Object[] getBackingArray();

    public abstract boolean isPartial();

    public abstract int getOffset();

    public abstract int copyTo(Object[] objArr);

    public abstract int getEnd();
}
