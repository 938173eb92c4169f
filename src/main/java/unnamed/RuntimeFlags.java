/*
 * Holds two mutable global settings, initially disabled and DONT_INITIALIZE.
 */
package unnamed;

public final class RuntimeFlags {
  public static boolean enabled = false;
  public static InitMode initMode = InitMode.DONT_INITIALIZE;
}
