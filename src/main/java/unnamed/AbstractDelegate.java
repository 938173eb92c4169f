/*
 * Wraps one ContentSource as the only child of a CompositeSource and passes its info, single-item
 * flag and track straight through. Child indexes and times come back unchanged, item ids go
 * through the overridable transform, and each refreshed child info reaches the subclass through
 * onEvent.
 */
package unnamed;

public abstract class AbstractDelegate extends CompositeSource {

    public final ContentSource delegate;

    public AbstractDelegate(ContentSource delegate) {
        this.delegate = delegate;
    }

    public abstract void onEvent(SourceInfo value);

    @Override
    public final SourceInfo getInitialInfo() {
        return this.delegate.getInitialInfo();
    }

    @Override
    public final boolean isSingleItem() {
        return this.delegate.isSingleItem();
    }

    @Override
    public final void prepareInternal(TransferInterceptor interceptor) {
        // The interceptor and handler are stored before prepareWrapped runs, so an override of
        // prepareWrapped already sees them set.
        this.interceptor = interceptor;
        this.handler = HandlerUtils.createHandler(null);
        this.prepareWrapped();
    }

    public void prepareWrapped() {
        // The delegate is prepared as the sole child, under a null id.
        this.prepareChild((Void) null, this.delegate);
    }

    @Override
    public final void onChildInfoRefreshed(Object id, ContentSource source, SourceInfo value) {
        this.onEvent(value);
    }

    @Override
    public final int mapChildIndex(Object id, int index) {
        return index;
    }

    @Override
    public final long mapChildTime(Object id, long time) {
        return time;
    }

    @Override
    public final ItemId mapChildItemId(Object id, ItemId itemId) {
        return this.transform(itemId);
    }

    @Override
    public final AdGroupTrack getTrack() {
        return this.delegate.getTrack();
    }

    @Override
    public void updateTrack(AdGroupTrack record) {
        this.delegate.updateTrack(record);
    }

    /**
     * Identity by default; mapChildItemId sends every child item id through here, so a subclass
     * can override this to rewrite ids.
     */
    public ItemId transform(ItemId event) {
        return event;
    }
}
