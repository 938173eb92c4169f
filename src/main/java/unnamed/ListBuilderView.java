/*
 * Builder-style wrapper over an ItemListMessage held as the inherited instance. Each mutator calls
 * copyOnWrite before delegating, while getters read the instance directly without copying.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListBuilderView extends BufferViewBase {

    public ListBuilderView(BaseGeneratedMessage baseGeneratedMessage) {
        super(baseGeneratedMessage);
    }

    public final void putString(String str) {
        copyOnWrite();
        ((ItemListMessage) instance).putString(str);
    }

    public final void putInt(int i) {
        copyOnWrite();
        ((ItemListMessage) instance).putInt(i);
    }

    public final long getOffset() {
        return ((ItemListMessage) instance).getOffset();
    }

    public final void setOffset(long j) {
        copyOnWrite();
        ((ItemListMessage) instance).setOffset(j);
    }

    /**
     * Throws ClassCastException if the holder's item is not an Item.
     */
    public final void addHeldItem(ItemHolder itemHolder) {
        copyOnWrite();
        ((ItemListMessage) instance).addItem((Item) itemHolder.getItem());
    }

    public final void addItem(Item item) {
        copyOnWrite();
        ((ItemListMessage) instance).addItem(item);
    }

    public final void removeAt(long j) {
        copyOnWrite();
        ((ItemListMessage) instance).removeAt(j);
    }

    public final Item getItem(int i) {
        return ((ItemListMessage) instance).getItem(i);
    }

    public final boolean isFull() {
        return ((ItemListMessage) instance).isFull();
    }

    public final int getCount() {
        return ((ItemListMessage) instance).getCount();
    }

    public final String getString() {
        return ((ItemListMessage) instance).getString();
    }

    public final boolean isClosed() {
        return ((ItemListMessage) instance).isClosed();
    }

    public final List getItems() {
        // Callers get a read-only view, so item changes must go through addItem, addHeldItem or
        // removeAt, which call copyOnWrite first.
        return Collections.unmodifiableList(((ItemListMessage) instance).getItems());
    }
}
