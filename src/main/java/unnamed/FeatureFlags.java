/*
 * Declares ENGAGEMENT_FLAG, a VersatileContainer created from a string key and false.
 */
package unnamed;

public abstract class FeatureFlags {
    public static final VersatileContainer ENGAGEMENT_FLAG = VersatileContainer.create("45786131", false);
}
