/*
 * Builds an immutable three-element collection of the FIRST, SECOND and THIRD entries at class
 * load, after checking that none is null.
 */
package unnamed;

public abstract class Descriptors {
    public static final Immutables descriptor;

    static {
        Object[] entries = {DescriptorEntry.FIRST, DescriptorEntry.SECOND, DescriptorEntry.THIRD};
        ImmutableIterator emptyIterator = ImmutableArrays.EMPTY_ITERATOR;
        ArrayChecks.checkElementsNotNull(3, entries);
        descriptor = ImmutableArrays.fromArray(3, entries);
    }
}
