/*
 * Lazy value for concurrent use: while the volatile field holds a sentinel, getValue runs the
 * initializer and publishes its result with a compare-and-set, so every caller ends up with the
 * same value. Serialization replaces the object with one that holds the computed value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SynchronizedLazy implements ValueHolder, Serializable {
    public volatile Object lazyValue;
    public volatile Function0 initializer;

    @NotNull
    public static final SynchronizedLazyCompanion Companion = new SynchronizedLazyCompanion(null);

    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "");

    /**
     * Calls getValue, so serializing an uninitialized instance runs the initializer first.
     */
    private final Object writeReplace() {
        return new InitializedValue(getValue());
    }

    @Override // ValueHolder
    public final Object getValue() {
        Object obj = this.lazyValue;
        UninitializedValue instance = UninitializedValue.INSTANCE;
        if (obj != instance) {
            return obj;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            // Several threads may run the initializer at once; only the first compare-and-set from
            // the sentinel succeeds, and a losing thread returns the stored winner rather than its
            // own result.
            Object invoke = function0.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = valueUpdater;
            while (!atomicReferenceFieldUpdater.compareAndSet(this, instance, invoke)) {
                if (atomicReferenceFieldUpdater.get(this) != instance) {
                    return this.lazyValue;
                }
            }
            // The initializer is cleared only after the value has been published here, so it is
            // released once it is no longer needed.
            this.initializer = null;
            return invoke;
        }
        return this.lazyValue;
    }

    @Override // ValueHolder
    public final boolean isInitialized() {
        return this.lazyValue != UninitializedValue.INSTANCE;
    }

    @Override // java.lang.Object
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
