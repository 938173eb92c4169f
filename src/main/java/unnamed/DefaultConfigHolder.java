/*
 * Holds one shared Config, built once when the class initializes.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final Config defaultConfig = new Config(MessageConstants.STRING, MessageConstants.MESSAGE, ConfigProvider.getInstance());
}
