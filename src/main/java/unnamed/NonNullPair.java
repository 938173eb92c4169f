/*
 * Holds two CacheLimits, rejecting a null in either slot with a NullPointerException from
 * getClass() before anything is assigned.
 */
package unnamed;

public final class NonNullPair {
    public final CacheLimits first;
    public final CacheLimits second;

    public NonNullPair(CacheLimits first, CacheLimits second) {
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
