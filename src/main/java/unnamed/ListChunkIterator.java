/*
 * Adapts an ImmutableList to ChunkIterator, giving the base the list size and count and reading
 * elements by position.
 */
package unnamed;

public final class ListChunkIterator extends ChunkIterator {
    public final ImmutableList source;

    public ListChunkIterator(ImmutableList list, int count) {
        super(list.size(), count);
        source = list;
    }

    @Override
    public final Object get(int position) {
        return source.get(position);
    }
}
