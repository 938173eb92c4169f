/*
 * Base for a numbered slot in a SlotGroup. At construction it caches the group's info entry for
 * its slot, so slot must be a valid index into owner.slotInfos. Subclasses supply a size and a
 * compatibility test.
 */
package unnamed;

public abstract class IndexedSlot {
    public final int index;
    public final SlotGroup owner;
    public final int slot;
    public final BufferInfoHolder slotInfo;

    public IndexedSlot(int index, SlotGroup owner, int slot) {
        this.index = index;
        this.owner = owner;
        this.slot = slot;
        BufferInfoHolder[] infos = owner.slotInfos;
        BufferInfoHolder info = infos[slot];
        this.slotInfo = info;
    }

    public abstract int getSize();

    public abstract boolean isCompatibleWith(IndexedSlot other);
}
