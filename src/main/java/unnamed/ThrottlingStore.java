package unnamed;

/**
 * Where a ClientThrottlingManagerImpl keeps its per-key counts.
 */
public interface ThrottlingStore {
}
