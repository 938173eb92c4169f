/*
 * Base type whose subclasses answer one yes-or-no availability query.
 */
package unnamed;

public abstract class Availability {
    public abstract boolean isAvailable();
}
