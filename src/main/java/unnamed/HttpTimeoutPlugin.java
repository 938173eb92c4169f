/*
 * Builds the timeout plugin's key and dispatcher once, when the class loads, and offers a
 * long-to-int clamp.
 */
package unnamed;

public abstract class HttpTimeoutPlugin {
    public static final int clampToInt(long j) {
        // Long.MAX_VALUE maps to 0. Other values are saturated: 5_000_000_000 gives
        // Integer.MAX_VALUE, -3_000_000_000 gives Integer.MIN_VALUE and 1500 stays 1500.
        if (j == Long.MAX_VALUE) {
            return 0;
        }
        if (j >= -2147483648L) {
            return j > 2147483647L ? Integer.MAX_VALUE : (int) j;
        }
        return Integer.MIN_VALUE;
    }

    public static final AdTaskDispatcher plugin;
    public static final TypedKey PLUGIN_KEY;

    static {
        TypedKey typedKey = KeyFactory.createKey("io.ktor.client.plugins.HttpTimeout");
        PLUGIN_KEY = typedKey;
        PluginConfigFactory configFactory = PluginConfigFactory.INSTANCE;
        CaseDispatchFunction caseFunction = new CaseDispatchFunction(27);
        // This call throws NullPointerException early if INSTANCE is null.
        configFactory.getClass();
        plugin = new AdTaskDispatcher("HttpTimeout", configFactory, caseFunction);
    }
}
