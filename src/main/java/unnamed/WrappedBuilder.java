/*
 * A MessageBuilder tied to a BuilderParent that also implements BannerLoader, adding no code of
 * its own.
 */
package unnamed;

public final class WrappedBuilder extends MessageBuilder implements BannerLoader {
    public WrappedBuilder(BuilderParent builderParent) {
        super(builderParent);
    }
}
