package unnamed;

/** Pooled record; instances are taken from a shared pool of size 20. */
public final class ObjectPool2 {
    public static final SimplePool POOL = new SimplePool(20);
    public PoolEntry head, tail;
    public int size;

    /**
     * This returns a pooled instance when one is free, else a new one; fields are not reset.
     */
    public static ObjectPool2 obtain() {
        ObjectPool2 node = (ObjectPool2) POOL.acquire();
        if (node != null) return node;
        return new ObjectPool2();
    }
}
