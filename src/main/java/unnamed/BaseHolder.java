/*
 * Abstract subtype of BaseCollection that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends BaseCollection {
}
