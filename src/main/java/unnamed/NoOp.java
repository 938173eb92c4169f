/*
 * Empty final class with no fields or methods, so it carries no state or behavior.
 */
package unnamed;

public final class NoOp {}
