/*
 * Iterator whose behavior is set by a type code. Type 0 walks map entries, wraps those whose value
 * is a DeferredValue, and allows removal. Every other type returns String elements and rejects
 * remove. The int constructor leaves iterator null, so it must be assigned before hasNext or next.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzay;

import java.util.Iterator;
import java.util.Map;

public final class KeySetIterator implements Iterator {
    public final int type;
    public java.util.Iterator iterator;

    // Iterates over the keys of the given container.
    public KeySetIterator(zzay source) {
        this.type = 3;
        this.iterator = source.B77ho998GBKGdRBHClDm.keySet().iterator();
    }

    public KeySetIterator(int i) {
        this.type = i;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            case 3:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                // Each call builds a new DeferredEntry around the same Map.Entry; entries with
                // other values pass through unchanged.
                if (entry.getValue() instanceof DeferredValue) {
                    DeferredEntry index = new DeferredEntry();
                    index.entry = entry;
                    return index;
                }
                return entry;
            case 1:
                // The cast throws ClassCastException if the underlying element is not a String.
                return (String) this.iterator.next();
            case 2:
                return (String) this.iterator.next();
            case 3:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                this.iterator.remove();
                return;
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException("Remove not supported");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
