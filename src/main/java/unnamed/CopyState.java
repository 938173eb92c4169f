/*
 * Holds a mutable record of a source state's fields: mode, timing values, error, status, slot
 * array, list ends, a finished flag and a position.
 */
package unnamed;

public final class CopyState {
    public int mode;
    public int kind;
    public long startTime;
    public long endTime;
    public long offset;
    public long deadline;
    public ErrorInfo2 error;
    public int status;
    public Slot[] slots;
    public int slotCount;
    public ListNode head;
    public ListNode tail;
    public boolean finished;
    public int position;

    /**
     * Leaves every field at its default of zero, null or false.
     */
    public CopyState() {
    }

    /**
     * Copies all fourteen fields one by one; the slots array and the head and tail nodes are
     * shared references, so changing their contents affects the source too.
     */
    public CopyState(SourceState sourceState) {
        this.mode = sourceState.mode;
        this.kind = sourceState.kind;
        this.startTime = sourceState.startTime;
        this.endTime = sourceState.endTime;
        this.offset = sourceState.offset;
        this.deadline = sourceState.deadline;
        this.error = sourceState.error;
        this.status = sourceState.status;
        this.slots = sourceState.slots;
        this.slotCount = sourceState.slotCount;
        this.head = sourceState.head;
        this.tail = sourceState.tail;
        this.finished = sourceState.finished;
        this.position = sourceState.position;
    }
}
