/*
 * Creates a ProgressiveSource for each MediaRequest from parts made once in the constructor: the
 * given StreamSourceFactory, an AdapterCallback wrapping the ParserFactory, a RetryPolicy and a
 * buffer size of 1048576 bytes (1024 × 1024, 1 MiB). Only the session manager is fetched anew for
 * each request.
 */
package unnamed;

public final class RequestBuilder
        implements PlayableSourceFactory {

    public final StreamSourceFactory source;
    public final AdapterCallback loader;
    public final SessionManagerProvider helper;
    public final RetryPolicy pool;
    public final int bufferSize;

    public RequestBuilder(StreamSourceFactory source, ParserFactory fileLoader2) {
        AdapterCallback loader = new AdapterCallback(29, fileLoader2);
        SessionManagerProvider helper = new SessionManagerProvider();
        RetryPolicy pool = new RetryPolicy(12);
        this.source = source;
        this.loader = loader;
        this.helper = helper;
        this.pool = pool;
        this.bufferSize = 1048576;
    }

    @Override
    public final PlayableSource create(MediaRequest trackRequest) {
        // Fails fast when the request carries no configuration.
        trackRequest.configuration.getClass();
        // Every created source gets the same source, loader and pool instances; only this session
        // manager is per request.
        SessionManager helper = this.helper.get(trackRequest);
        int bufferSize = this.bufferSize;
        StreamSourceFactory source = this.source;
        AdapterCallback loader = this.loader;
        RetryPolicy pool = this.pool;
        return new ProgressiveSource(trackRequest, source, loader, helper, pool, bufferSize, null);
    }
}
