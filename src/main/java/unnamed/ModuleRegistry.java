/*
 * Keeps a process-wide set of registered names and a comma-separated string listing them after a
 * fixed first entry; names are appended under the class lock.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet<String> registeredNames;
    public static String registeredList;

    static {
        registeredNames = new HashSet<String>();
        ModuleRegistry.registeredList = "goog.exo.core";
    }

    public static void register(final String name) {
        synchronized (ModuleRegistry.class) {
            // add returns false for a name already in the set, so a repeated registration leaves
            // the string unchanged.
            if (ModuleRegistry.registeredNames.add(name)) {
                ModuleRegistry.registeredList = ModuleRegistry.registeredList + ", " + name;
            }
        }
    }
}
