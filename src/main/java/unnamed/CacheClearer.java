/*
 * When caches are cleared, empties the owning config's cached items and keys and drops its active
 * entry.
 */
package unnamed;

public final class CacheClearer extends CacheClearCallback
{
    public final SdkConfig owner;

    public CacheClearer( SdkConfig owner )
    {
        this.owner = owner;
    }

    @Override
    public void clearCaches()
    {
        SdkConfig config = this.owner;
        config.cachedItems.clear();
        config.cachedKeys.clear();
        config.activeEntry = null;
    }

}
