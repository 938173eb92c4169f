/*
 * An abstract class with no fields or methods, so it can be extended but never instantiated
 * directly.
 */
package unnamed;

public abstract class EmptyBase {}
