/*
 * Abstract LongFilter whose subclasses decide, through accepts, whether a long value passes.
 */
package unnamed;

public abstract class TimestampFilter implements LongFilter {
    public abstract boolean accepts(long j);
}
