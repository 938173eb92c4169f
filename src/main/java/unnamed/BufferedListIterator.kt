/*
 * Walks a BufferedList in both directions; its elements sit in a trie under list.root, read
 * through a ParentIterator, and in list.array, read by index. The cursor counts over the whole
 * list. Every change made through the iterator copies list.modCount and calls
 * updateParentIterator, which rebuilds the trie iterator for the list's new layout.
 */
package unnamed

class BufferedListIterator(
    val list: BufferedList<Any?>,
    index: Int
) : ListIteratorBase(index, list.size), MutableListIterator<Any?> {
    /**
     * Copy of list.modCount, taken at creation and after each change made through this iterator;
     * any other change to the list makes checkForComodification fail.
     */
    var modCount: Int = 0
    var parentIterator: ParentIterator? = null
    /**
     * Index of the element last returned by next or previous, or -1 after add or remove; remove
     * and set only act when it is not -1.
     */
    var lastReturned: Int = -1

    init {
        modCount = list.modCount
        lastReturned = -1
        updateParentIterator()
    }

    fun checkForComodification() {
        if (modCount != list.modCount) {
            ErrorReporter.throwConcurrentModification()
        }
    }

    override fun add(element: Any?) {
        checkForComodification()
        list.add(cursor, element)
        cursor += 1
        length = list.size
        modCount = list.modCount
        lastReturned = -1
        updateParentIterator()
    }

    override fun next(): Any? {
        checkForComodification()
        if (hasNext()) {
            val index = cursor
            lastReturned = index
            val parent = parentIterator
            if (parent == null) {
                cursor = index + 1
                return list.array[index]
            }
            if (parent.hasNext()) {
                cursor++
                return parent.next()
            }
            // Past the trie part, the remaining elements are in the tail array.
            return list.array[cursor++ - parent.length]
        }
        IteratorErrors.throwNoSuchElement()
        return null
    }

    override fun previous(): Any? {
        checkForComodification()
        if (hasPrevious()) {
            var index = cursor
            // After previous, the returned element sits at the new cursor, so lastReturned is
            // index - 1.
            lastReturned = index - 1
            val parent = parentIterator
            if (parent == null) {
                index--
                cursor = index
                return list.array[index]
            }
            val parentSize = parent.length
            // When the cursor is past the trie part, the element is in list.array: with parentSize
            // 64 and cursor 66, this returns array[1] and leaves the cursor at 65.
            if (index > parentSize) {
                index--
                cursor = index
                return list.array[index - parentSize]
            }
            index--
            cursor = index
            return parent.previous()
        }
        IteratorErrors.throwNoSuchElement()
        return null
    }

    override fun remove() {
        checkForComodification()
        if (lastReturned != -1) {
            list.removeAt(lastReturned)
            // The removed element lies before the cursor only after next, so the cursor steps back
            // onto it; after previous, the cursor already points there.
            if (lastReturned < cursor) {
                cursor = lastReturned
            }
            length = list.size
            modCount = list.modCount
            lastReturned = -1
            updateParentIterator()
        } else {
            Assertions.throwIllegalState()
        }
    }

    override fun set(element: Any?) {
        checkForComodification()
        if (lastReturned != -1) {
            list[lastReturned] = element
            modCount = list.modCount
            updateParentIterator()
        } else {
            Assertions.throwIllegalState()
        }
    }

    fun updateParentIterator() {
        val root = list.root
        if (root == null) {
            parentIterator = null
            return
        }
        // Size of the trie part, rounded down to a whole 32-element leaf.
        val trieSize: Int = list.size - 1 shr 5 shl 5
        var n: Int = cursor
        // For example, size 70 gives trieSize (70 - 1) shr 5 shl 5 = 64, so a cursor of 66 is
        // clamped to 64 for the trie iterator.
        if (n > trieSize) {
            n = trieSize
        }
        val height: Int = (list.shift / 5) + 1
        val parentIterator: ParentIterator? = this.parentIterator
        if (parentIterator == null) {
            this.parentIterator = ParentIterator(root, n, trieSize, height)
            return
        }
        parentIterator.cursor = n
        parentIterator.length = trieSize
        parentIterator.height = height
        if (parentIterator.currentBuffer.size < height) {
            parentIterator.currentBuffer = arrayOfNulls<Any?>(height)
        }
        parentIterator.currentBuffer[0] = root
        // A cursor at the trie's end resets the trie iterator one step back, at n - 1, and records
        // this in isRootIndex.
        val n2: Boolean = n == trieSize
        parentIterator.isRootIndex = n2
        parentIterator.reset(n - (if (n2) 1 else 0), 1)
    }
}
