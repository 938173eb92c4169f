package unnamed;

import java.util.HashSet;

/**
 * Keeps the names of registered modules and a comma-separated text of them.
 */
public abstract class ModuleRegistry2 {

  public static final HashSet registeredNames = new HashSet();
  public static String registeredNamesText = "media3.common";

  /**
   * Duplicates are ignored. Registering "media3.ui" makes the text "media3.common, media3.ui".
   */
  public static synchronized void register(String name) {
    if (registeredNames.add(name)) {
      registeredNamesText += ", " + name;
    }
  }
}
