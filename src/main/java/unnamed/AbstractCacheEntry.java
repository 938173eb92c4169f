/*
 * Empty abstract base type that declares no fields, constructors or methods.
 */
package unnamed;

public abstract class AbstractCacheEntry {
}
