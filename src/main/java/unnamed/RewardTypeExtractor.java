/*
 * Returns the type of the first Reward in the list; an empty list throws
 * IndexOutOfBoundsException.
 */
package unnamed;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardTypeExtractor implements ValueExtractor
{
	@Override
	public final Object extract(final ArrayList infos, final ExtractionContext context)
	{
		return ((Reward) infos.get(0)).getType();
	}
}
