/*
 * Iterates positions index until end, reading slots via storageIndex; past end, next returns null.
 */
package unnamed

internal class ArrayIterator(private var index: Int, private val end: Int, private val array: ItemArray) :
    Iterator<Any?> {
    override fun hasNext(): Boolean = index < end
    override fun next(): Any? = if (hasNext()) array.values[array.storageIndex(index++)] else null
}
