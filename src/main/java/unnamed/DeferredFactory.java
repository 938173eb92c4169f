/*
 * Builds a new object from the source's resource on every get() call: kind 0 yields a
 * ResourceConsumer, and any other kind yields a ResourceWrapper.
 */
package unnamed;

public final class DeferredFactory implements Provider4 {
    public final int kind;
    public final ResourceSource source;

    public DeferredFactory(ResourceSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // The resource is fetched on each call, not in the constructor.
                    SharedResource resource = this.source.getResource();
                    return new ResourceConsumer(resource);
                }
            default:
                {
                    SharedResource resource = this.source.getResource();
                    return new ResourceWrapper(resource);
                }
        }
    }
}
