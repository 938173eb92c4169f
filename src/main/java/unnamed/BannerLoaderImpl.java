/*
 * Builder type tied to a parent that adds no behaviour of its own.
 */
package unnamed;

public final class BannerLoaderImpl extends AbstractBuilder implements MessageOrBuilder2 {

    public BannerLoaderImpl(BuilderParent builderParent) {
        super(builderParent);
    }
}
