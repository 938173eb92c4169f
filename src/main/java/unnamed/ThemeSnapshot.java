/*
 * Holds a color state list, a configuration and a hash of a theme together as one value whose
 * fields never change after construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeSnapshot {

    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeSnapshot(ColorStateList csl, Configuration config, Resources.Theme theme) {
        this.colorStateList = csl;
        this.configuration = config;
        // A null theme is stored as hash 0, so it cannot be told apart from a theme whose hashCode
        // is 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
