/*
 * Interface for a table of slots addressed by long indexes, with lookup, insertion, removal and
 * clearing.
 */
package unnamed;

public interface LongSlotTable {
    CandidateFactory getSlot(long index);

    boolean tryInsert(SlotEntry element, long index);

    void removeSlot(long index);

    long nextIndex(long mask);

    void clear();

    long findIndex(long index);
}
