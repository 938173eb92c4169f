/*
 * Holds three final references, a cache key part, image options and a renderer source, set once in
 * the constructor.
 */
package unnamed;

public final class RenderBundle {

    public final CacheKeyPart primary;

    public final ImageOptions secondary;

    public final RendererSource tertiary;

    public RenderBundle(CacheKeyPart primary, ImageOptions secondary, RendererSource tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
