package unnamed;

/** The support screen's colours from the settings' branding; each may be null. */
public final class BrandingColors {
    public RgbColor textColor;
    public RgbColor accentColor;
    public RgbColor backgroundColor;
}
