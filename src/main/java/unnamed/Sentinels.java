/*
 * Holds two separate shared SentinelValue instances, each created once.
 */
package unnamed;

public abstract class Sentinels {
    public static final SentinelValue PRIMARY = new SentinelValue();
    public static final SentinelValue SECONDARY = new SentinelValue();
}
