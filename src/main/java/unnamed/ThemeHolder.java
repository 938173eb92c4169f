/*
 * Holds shared dark and light ThemeColors, each built once from its source.
 */
package unnamed;

public abstract class ThemeHolder {
    public static final ThemeColors darkTheme = new ThemeColors(DarkThemeSource.INSTANCE);
    public static final ThemeColors lightTheme = new ThemeColors(LightThemeSource.INSTANCE);
}
