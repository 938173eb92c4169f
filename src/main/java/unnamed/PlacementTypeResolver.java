/*
 * Maps the string at index 0 of the list to an InMobi placement type, inline or fullscreen, and
 * returns null for any other value.
 */
package unnamed;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeResolver implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList list, ExtractionContext context)
    {
        // An empty list throws IndexOutOfBoundsException, and a non-String element throws
        // ClassCastException.
        String type = (String)list.get(0);
        if (type.equals(StringFog.decrypt("", "")))
        {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (type.equals(StringFog.decrypt("", "")))
        {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return null;
    }
}
