/*
 * Returns the video clicks of the AdParams at index 0 of the list and ignores the context.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClicksExtractor implements ValueExtractor {
   @Override
   public final Object extract(ArrayList list, ExtractionContext context) {
      return ((AdParams)list.get(0)).getVideoClicks();
   }
}
