/*
 * Looks up per-class adapters and reports whether a class has one.
 */
package unnamed;

public interface ClassAdapterRegistry {
    RawMessageInfo2 getAdapter(Class type);

    boolean hasAdapter(Class type);
}
