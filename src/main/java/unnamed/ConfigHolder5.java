/*
 * Immutable wrapper around one BaseGeneratedMessage config; its static initializer reads
 * DefaultRegistry.EMPTY and InitConstants.VALUE once.
 */
package unnamed;

public final class ConfigHolder5 {

    public final BaseGeneratedMessage config;

    static {
        // Reads these constants so their classes are initialized along with this one.
        DefaultRegistry registry = DefaultRegistry.EMPTY;
        int value = InitConstants.VALUE;
    }

    public ConfigHolder5(BaseGeneratedMessage config) {
        this.config = config;
    }
}
