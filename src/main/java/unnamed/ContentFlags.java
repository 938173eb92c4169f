/*
 * Holds two shared PropertyKey constants, each pairing a name with an integer.
 */
package unnamed;

public abstract class ContentFlags {
    public static final PropertyKey CONTENT_AVAILABILITY = new PropertyKey("contentAvailability", 1);
    public static final PropertyKey IS_PINNABLE = new PropertyKey("isPinnable", 0);
}
