/*
 * Returns the ad space ID of the BannerView at index 0 of the list; the context is not read.
 */
package unnamed;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class AdSpaceIdExtractor implements ValueExtractor {

  @Override
  public final Object extractAdSpaceId(ArrayList list, HostContainer context) {
    return ((BannerView) list.get(0))
            .getAdSpaceId();
  }
}
