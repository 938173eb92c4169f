/*
 * Handles list fields read and written at a raw offset inside message objects. consume freezes the
 * list. consumePair merges the other message's list into this message's list.
 */
package unnamed;

public final class ListFieldSchema extends EventDispatcher3 {
    @Override
    public final void consume(long offset, Object message) {
        ((ProtoList) UnsafeUtil.getObject(offset, message)).mutable = false;
    }

    @Override
    public final void consumePair(long offset, Object message, Object other) {
        ProtoList list = (ProtoList) UnsafeUtil.getObject(offset, message);
        ProtoList otherList = (ProtoList) UnsafeUtil.getObject(offset, other);
        int size = ((ListView) list).list.size();
        int size2 = ((ListView) otherList).list.size();
        // When both lists have elements, a frozen list is first copied with room for both lists.
        if (size > 0 && size2 > 0) {
            if (!list.mutable) {
                list = list.mutableCopy(size2 + size);
            }
            ((ListView) list).addAll(otherList);
        }
        // If this list is empty, the other message's list object itself is stored, so both
        // messages then share one list.
        if (size > 0) {
            otherList = list;
        }
        UnsafeUtil.putObject(offset, message, otherList);
    }
}
