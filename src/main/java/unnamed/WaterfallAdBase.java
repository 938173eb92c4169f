package unnamed;

import android.app.Activity;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/**
 * An abstract waterfall ad that passes its handler, config, format, ad unit and holder up to
 * AbstractGamDynamicAd. Subclasses must implement showAd for a given activity and callback.
 */
public abstract class WaterfallAdBase extends AbstractGamDynamicAd {
    public WaterfallAdBase(AdContext3 adHandler, AdConfig2 adConfig, AdsFormat format, Waterfall.Configuration.AdUnit adUnit,
                           MultiRoleHolder2 holder) {
        super(adHandler, adConfig, format, adUnit, holder);
    }

    public abstract void showAd(Activity activity, AdShowCallback2 showCallback);
}
