/*
 * ConfigSource whose single AppConfig lives in a settable public field.
 */
package unnamed;

public final class ConfigHolder implements ConfigSource {
    public AppConfig config;

}
