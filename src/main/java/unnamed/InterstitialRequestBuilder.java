/*
 * Builder for interstitial full-screen ad requests. It creates InterstitialRequestParams from the
 * current placement config and turns those parameters into an InterstitialRequestImpl.
 */
package unnamed;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class InterstitialRequestBuilder extends FullScreenAdRequest.FullScreenRequestBuilder {

    public InterstitialRequestBuilder(AdPlacementConfig config) {
        super(config);
    }

    @Override
    public final AdRequest build(AdRequestParameters params) {
        // The parameters must be FullScreenAdRequestParameters, like those made below; any other
        // type fails the cast.
        return new InterstitialRequestImpl((FullScreenAdRequestParameters) params);
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        return new InterstitialRequestParams(adPlacementConfig, 0);
    }

    @Override
    public final FullScreenAdRequest.FullScreenRequestBuilder setAdContentType(AdContentType adContentType) {
        // Replaces the placement config with a copy whose format is an interstitial of the given
        // content type, so parameters created later use it.
        adPlacementConfig = adPlacementConfig.newBuilder(AdFormat.createInterstitial(adContentType)).build();
        return this;
    }
}
