/*
 * Process-wide singleton that builds one OverrideSet at construction, keeps it in a LazyValue, and
 * returns its value from get.
 */
package unnamed;

public final class StorageHolder
    implements HermeticFileOverrides {
    public final LazyValue holder;

    public StorageHolder() {
        OverrideSet set = new OverrideSet();
        holder = new LazyValue(set);
    }

    @Override
    public final Object get() {
        return (OverrideSet) holder.value;
    }

    public static final StorageHolder INSTANCE = new StorageHolder();
}
