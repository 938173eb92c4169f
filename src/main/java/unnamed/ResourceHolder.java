/*
 * Mutable bundle of a channel, a lock wrapper and lazily resolved references. Its only behavior is
 * closing the holder referenced by closeableRef.
 */
package unnamed;

import java.io.Closeable;

/**
 * Holds references for a request/response pair; close() closes the object held
 * by closeableRef.
 */
public final class ResourceHolder implements Closeable {
    public Channel channel;
    public CallbackWrapper2 lock;
    public LazyRef buffer;
    public LazyRef requestBody;
    public LazyRef responseBody;
    public LazyRef closeableRef;

    /**
     * Requires closeableRef to be set and to resolve to a SafeCallbackHolder; otherwise close()
     * throws instead of closing anything.
     */
    @Override
    public final void close() {
        ((SafeCallbackHolder)this.closeableRef.get()).close();
    }
}
