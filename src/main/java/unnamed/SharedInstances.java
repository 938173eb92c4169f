/*
 * Holds two shared static instances: a FixedSizeCache built with 20 and a DatabaseOpener.
 */
package unnamed;

public abstract class SharedInstances {
    public static final FixedSizeCache bufferPool = new FixedSizeCache(20);
    public static final DatabaseOpener defaultFactory = new DatabaseOpener();
}
