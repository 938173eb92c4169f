/*
 * Final ConfigHolder subclass that only forwards its ConfigData to the superclass constructor.
 */
package unnamed;

public final class ConfigHolder2 extends ConfigHolder {
	public ConfigHolder2(ConfigData config) {
		super(config);
	}
}
