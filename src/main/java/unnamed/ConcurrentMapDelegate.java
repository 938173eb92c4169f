/*
 * Forwards the four atomic ConcurrentMap operations to the delegate held by ConcurrentMapHolder.
 * Each call casts this object to ConcurrentMapHolder, so a runtime object of any other type throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public abstract class ConcurrentMapDelegate extends ForwardingBase implements ConcurrentMap {
    /**
     * The no-argument constructor passes kind 9 to ForwardingBase, and the int constructor lets
     * subclasses choose their own kind.
     */
    public ConcurrentMapDelegate() {
        super(9);
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        // Callers get exactly the atomicity and null handling of the delegate map, since nothing
        // is checked or locked here.
        return ((ConcurrentMap) ((ConcurrentMapHolder) this).delegate).putIfAbsent(obj, obj2);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        return ((ConcurrentMap) ((ConcurrentMapHolder) this).delegate).remove(obj, obj2);
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        return ((ConcurrentMap) ((ConcurrentMapHolder) this).delegate).replace(obj, obj2);
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        return ((ConcurrentMap) ((ConcurrentMapHolder) this).delegate).replace(obj, obj2, obj3);
    }

    public ConcurrentMapDelegate(int kind) {
        super(kind);
    }
}
