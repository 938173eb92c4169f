/*
 * Abstract consumer keyed by a long, taking one or two objects, with two helpers shared as statics
 * across all subclasses.
 */
package unnamed;

public abstract class EventDispatcher3 {
    public static final ListFieldMerger identityHelper = new ListFieldMerger();
    public static final ListFieldAccessor valueHelper = new ListFieldAccessor();

    public abstract void consume(long j, Object obj);

    public abstract void consumePair(long j, Object obj, Object obj2);
}
