/*
 * Records media module names, each one once, in a set and in a comma-separated text list that
 * begins with media3.common.
 */
package unnamed;

import java.util.HashSet;

public abstract class MediaModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleList = "media3.common";

    public static synchronized void registerModule(String module) {
        // A duplicate makes add return false and leaves the list unchanged, so registering x twice
        // gives "media3.common, x".
        if (registeredModules.add(module)) {
            moduleList += ", " + module;
        }
    }
}
