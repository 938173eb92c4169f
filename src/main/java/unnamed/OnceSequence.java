/*
 * Wraps a Kotlin Sequence so that it can be iterated only once. Taking the wrapped sequence out
 * with an atomic getAndSet means only one caller can receive it, even when threads race.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference sequenceRef;

    public OnceSequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // Swaps in null atomically, so only the first caller receives the real iterator. Any later
        // call reports the error and returns null if throwIllegalState returns.
        Sequence sequence = (Sequence) this.sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        kotlin.jvm.internal.Intrinsics.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
