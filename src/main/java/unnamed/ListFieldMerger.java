/*
 * Works on list-valued fields of objects, addressed by raw field offsets through
 * UnsafeFieldAccess. consume freezes the list stored at an offset: a ViewableList is replaced by
 * its unmodifiable view, an already-wrapped list is left alone, a NonBoxingList that is also
 * MutabilityAwareList has its mutable flag cleared in place, and any other list is wrapped.
 * consumePair appends another object's list to the target's, first making the target's list
 * writable in whatever form its type allows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends EventDispatcher3 {

    /**
     * Holds the runtime class that Collections.unmodifiableList returns, so isAssignableFrom can
     * spot lists that are already wrapped and avoid wrapping them twice.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    // Freezes the list stored at the given field offset of the target.
    @Override
    public final void consume(long offset, Object target) {
        // The field must hold a non-null list; with null, the getClass call below throws a
        // NullPointerException.
        List<?> list = (List<?>) UnsafeFieldAccess.getObject(offset, target);
        if (list instanceof ViewableList) {
            list = ((ViewableList) list).unmodifiableView();
        } else {
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            }
            if (list instanceof NonBoxingList
                    && list instanceof MutabilityAwareList) {
                MutabilityAwareList mutabilityAwareList = (MutabilityAwareList) list;
                // Freezing clears the flag on the same object, so there is nothing to write back
                // and the method returns early.
                if (mutabilityAwareList.mutable) {
                    mutabilityAwareList.mutable = false;
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        }
        UnsafeFieldAccess.putObject(offset, target, list);
    }

    // Appends the list of extra to the list of target, replacing target's list by a writable one first.
    @Override
    public final void consumePair(long offset, Object target, Object extra) {
        List baseList = (List) UnsafeFieldAccess.getObject(offset, extra);
        int size = baseList.size();
        List currentList = (List) UnsafeFieldAccess.getObject(offset, target);
        // An empty target gets a fresh writable list of the same family, sized for the incoming
        // elements.
        if (currentList.isEmpty()) {
            if (currentList instanceof ViewableList) {
                currentList = new ViewableArrayList(size);
            } else if (currentList instanceof NonBoxingList
                    && currentList instanceof MutabilityAwareList) {
                currentList = ((MutabilityAwareList) currentList).mutableCopyWithCapacity(size);
            } else {
                currentList = new ArrayList<>(size);
            }
            UnsafeFieldAccess.putObject(offset, target, currentList);
        } else {
            List concatenated;
            // An unmodifiable wrapper cannot take addAll, so its contents are copied into an
            // ArrayList sized for both lists and stored back.
            if (unmodifiableListClass.isAssignableFrom(currentList.getClass())) {
                ArrayList<Object> jllArrayList = new ArrayList<>(currentList.size() + size);
                jllArrayList.addAll(currentList);
                concatenated = jllArrayList;
                UnsafeFieldAccess.putObject(offset, target, concatenated);
                currentList = concatenated;
            } else if (currentList instanceof UnmodifiableViewableList) {
                ViewableArrayList jllProtocolStringList = new ViewableArrayList(currentList.size() + size);
                jllProtocolStringList.addAll((UnmodifiableViewableList) currentList);
                concatenated = jllProtocolStringList;
                UnsafeFieldAccess.putObject(offset, target, concatenated);
                currentList = concatenated;
            } else if (currentList instanceof NonBoxingList && currentList instanceof MutabilityAwareList) {
                MutabilityAwareList mutabilityAwareList = (MutabilityAwareList) currentList;
                // The list is copied only when it is frozen; a list that is still mutable is
                // appended to directly.
                if (!mutabilityAwareList.mutable) {
                    currentList = mutabilityAwareList.mutableCopyWithCapacity(currentList.size() + size);
                    UnsafeFieldAccess.putObject(offset, target, currentList);
                }
            }
        }
        int size2 = currentList.size();
        int size3 = baseList.size();
        // For example, target [a] and base [b, c] give size2 = 1 and size3 = 2, so the target
        // becomes [a, b, c]. If base is empty, the target is left unchanged.
        if (size2 > 0 && size3 > 0) {
            currentList.addAll(baseList);
        }
        // When the target had no elements, the base list instance itself is stored, so both
        // objects then share one list.
        if (size2 <= 0) {
            currentList = baseList;
        }
        UnsafeFieldAccess.putObject(offset, target, currentList);
    }
}
