/*
 * Wraps a ValueSupplier so that the delegate's get succeeds at most once and later calls return
 * the stored result, including null, using double-checked locking on a private lock.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Serializable, ValueSupplier {
    public final transient SupplierLock lock = new SupplierLock();
    public transient volatile boolean initialized;
    public final ValueSupplier delegate;
    public transient Object value;

    public MemoizingSupplier(ValueSupplier n) {
        this.delegate = n;
    }

    /**
     * Deserialization yields a fresh instance, so the transient lock is rebuilt and the value is
     * computed again.
     */
    private Object readResolve() {
        return new MemoizingSupplier(this.delegate);
    }

    @Override
    public final String toString() {
        Object n;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            // The capacity of 25 covers the 24-character prefix plus the closing bracket; 19 below
            // covers the 18-character prefix plus the parenthesis.
            n = ToStringHelper.wrap("<supplier that returned ", valueOf, ">", new StringBuilder(valueOf.length() + 25));
        } else {
            n = this.delegate;
        }
        String obj = n.toString();
        return ToStringHelper.wrap("Suppliers.memoize(", obj, ")", new StringBuilder(obj.length() + 19));
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Rechecking under the lock stops a second thread from calling the delegate again.
                // If the delegate throws, initialized stays false and the next call retries.
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }
}
