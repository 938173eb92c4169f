/*
 * Walks a MutableList by index: cursor is the position next() will read, and lastRet holds the
 * index last returned by next or previous, which remove and set act on.
 */
package unnamed

class MutableListIteratorImpl(@JvmField val list: MutableList<Any?>, @JvmField var cursor: Int) : MutableListIterator<Any?> {
    private var lastRet = -1
    override fun add(element: Any?) {
        list.add(cursor, element)
        cursor++
    }

    override fun hasNext(): Boolean {
        return cursor < list.size
    }

    override fun hasPrevious(): Boolean {
        return cursor > 0
    }

    override fun next(): Any? {
        lastRet = cursor
        return list[cursor++]
    }

    override fun nextIndex(): Int {
        return cursor
    }

    override fun previous(): Any? {
        lastRet = --cursor
        return list[lastRet]
    }

    override fun previousIndex(): Int {
        return cursor-1
    }

    override fun remove() {
        list.removeAt(lastRet)
        // After next, lastRet is below cursor, so removal shifts cursor back one; after previous
        // they are equal, so cursor stays.
        if (lastRet < cursor) cursor--
        lastRet = -1
    }

    override fun set(element: Any?) {
        list[lastRet] = element
    }
}
