/*
 * Implements NodeAtomicOps with five reflective field updaters supplied by the caller.
 * Compare-and-set calls go through CoroutineKt.compareAndSetField, and the two setters use
 * lazySet. Each updater must target the class of the node passed to it, or the call fails at run
 * time with ClassCastException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class NodeFieldUpdaters extends NodeAtomicOps {
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public NodeFieldUpdaters(
        AtomicReferenceFieldUpdater waiterUpdater,
        AtomicReferenceFieldUpdater nextUpdater,
        AtomicReferenceFieldUpdater prevUpdater,
        AtomicReferenceFieldUpdater headUpdater,
        AtomicReferenceFieldUpdater valueUpdater
    ) {
        this.waiterUpdater = waiterUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.headUpdater = headUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casHead(NodeContainer node, HeadNode expect, HeadNode update) {
        return CoroutineKt.compareAndSetField(headUpdater, node, expect, update);
    }

    @Override
    public final boolean casNext(NodeContainer node, LinkedNode expect, LinkedNode update) {
        return CoroutineKt.compareAndSetField(prevUpdater, node, expect, update);
    }

    @Override
    public final void lazySetWaiter(LinkedNode node, Thread waiter) {
        // lazySet keeps this write ordered after earlier writes but may delay when other threads
        // see it.
        waiterUpdater.lazySet(node, waiter);
    }

    @Override
    public final void lazySetNext(LinkedNode node, LinkedNode next) {
        // As with the waiter, the new next link may not be visible to other threads at once.
        nextUpdater.lazySet(node, next);
    }

    @Override
    public final boolean casValue(NodeContainer node, Object expect, Object update) {
        return CoroutineKt.compareAndSetField(valueUpdater, node, expect, update);
    }
}
