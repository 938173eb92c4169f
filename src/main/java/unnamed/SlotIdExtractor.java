/*
 * Returns the slot id of the list's first element, cast to FiveAdInterface; an empty list throws
 * IndexOutOfBoundsException.
 */
package unnamed;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class SlotIdExtractor
    implements ValueExtractor
{

    @Override
    public final Object extract(ArrayList arraylist, ExtractionContext extractioncontext)
    {
        return ((FiveAdInterface)arraylist.get(0)).getSlotId();
    }
}
