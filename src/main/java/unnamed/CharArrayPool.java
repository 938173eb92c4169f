/*
 * Hands out a new 2048-char array on every request, and null checks rely on getClass throwing.
 */
package unnamed;

public final class CharArrayPool implements ObjectPool {
    @Override
    public final void checkNotNull(Object obj) {
        obj.getClass();
    }

    @Override
    public final void close() {
    }

    @Override
    public final Object newBuffer() {
        return new char[2048];
    }
}
