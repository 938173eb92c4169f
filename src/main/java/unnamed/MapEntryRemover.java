/*
 * run removes the stored key from the owner's map, casting that map to HashMap first.
 */
package unnamed;

import java.util.HashMap;

public final class MapEntryRemover extends CleanupTask
{

	public final MapKey key;
	public final MapHolder owner;

	public MapEntryRemover(MapHolder mapholder, MapKey mapkey)
	{
		owner = mapholder;
		key = mapkey;
	}

	@Override
	public final void run()
	{
		((HashMap)owner.map).remove(key);
	}
}
