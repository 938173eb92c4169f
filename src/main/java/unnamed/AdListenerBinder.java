/*
 * Treats the first argument as a FiveAdInterface and sets the second argument as its listener,
 * returning null.
 */
package unnamed;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;

public final class AdListenerBinder implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, ExtractionContext context) {
        ((FiveAdInterface) args.get(0)).setListener((FiveAdListener) args.get(1));
        return null;
    }
}
