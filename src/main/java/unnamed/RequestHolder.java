package unnamed;

import java.util.ArrayList;

/**
 * Each holder owns a separate lock object. The config comes from a helper built from the given
 * source and enabled flag.
 */
public final class RequestHolder implements ConfigProvider {

    public final RequestHelper helper;
    public final ArrayList items;
    public final Object lock;
    public boolean isReady;
    public int count;

    public RequestHolder(RequestSource source, boolean enabled) {
        this.helper = new RequestHelper(source, enabled);
        this.items = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final RequestConfig getConfig() {
        return this.helper.config;
    }
}
