/*
 * Declares no members, so any behavior comes from subclasses.
 */
package unnamed;

public abstract class BaseAction2 {}
