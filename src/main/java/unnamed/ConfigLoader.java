/*
 * Loads a ConfigResult from a string, int and EnumMap, or throws AdSetupException.
 */
package unnamed;

import java.util.EnumMap;

public interface ConfigLoader {
    ConfigResult loadConfiguration(String str, int i, EnumMap enumMap) throws AdSetupException;
}
