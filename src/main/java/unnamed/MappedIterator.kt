/*
 * Wraps another iterator, returning each element of the collection's source passed through its
 * transformer; removals go straight to the source.
 */
package unnamed

class MappedIterator(
    private val collection: MappedCollection,
) : MutableIterator<Any?> {
    private val iterator = collection.source.iterator()
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): Any? = collection.transformer(iterator.next())
    override fun remove() = iterator.remove()
}
