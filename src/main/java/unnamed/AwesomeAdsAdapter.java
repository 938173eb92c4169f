/*
 * Describes the AwesomeAds SDK to the ad-rule framework: it reports a name and version string,
 * builds a context per call, and gives the AwesomeAds class as its SDK type.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsAdapter extends AdRule {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdContext2 createContext() {
        // Each call returns a new AdInstanceImpl, so no context is shared between callers.
        return new AdInstanceImpl(StringFog.decrypt("", ""));
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return AwesomeAds.class;
    }
}
