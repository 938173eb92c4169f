/*
 * Holds resume state for StorageOwner.awaitStorage. invokeSuspend stores the incoming result and
 * sets the sign bit of labelBits as a flag. It then calls awaitStorage again with a null argument
 * and this object, returning whatever that call returns.
 */
package unnamed;

public final class StorageContinuation extends ContinuationBase {
    public final StorageOwner outer;
    public Object result;
    public int labelBits;
    // Values kept across suspension points by the owner's state machine.
    public Object savedValue;
    public SavedState savedState;
    public StorageOwner savedOwner;

    public StorageContinuation(StorageOwner outer, ContinuationBase completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        Object suspend = StorageOwner.awaitStorage(this.outer, null, this);
        return suspend;
    }
}
