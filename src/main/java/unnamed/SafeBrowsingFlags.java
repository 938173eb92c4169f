/*
 * Holds one boolean safe-browsing debug flag whose default is false.
 */
package unnamed;

public abstract class SafeBrowsingFlags {
    public static final VersatileContainer SAFE_BROWSING_DEBUG = VersatileContainer.createBooleanFlag("gads:safe_browsing:debug", false);
}
