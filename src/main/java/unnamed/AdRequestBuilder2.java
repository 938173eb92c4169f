/*
 * Assembles a rewarded ad unit configuration for one named network and exposes it through a fresh
 * RequestHolder built in the constructor.
 */
package unnamed;

public final class AdRequestBuilder2 {
    public final RequestHolder request;

    public AdRequestBuilder2(String networkName) {
        NetworkConfig networkConfig = new NetworkConfig();
        FormatOverride override = new FormatOverride(AdFormat2.REWARDED_VIDEO);
        ScriptHandler scriptHandler = new ScriptHandler(24);
        LazyValue2 provider = EventSettingKeys.HOLDER;
        EventSettingKeys analytics = LoadTracker.getDefaultSettings();
        LoadTracker sessionProvider = new LoadTracker(13);
        SessionStore crashSessionProvider = new SessionStore(23);
        AdLogger.API.log("" + networkName + ", config: " + networkConfig);
        this.request = new RequestHolder();
        // Callers read the result through request.config; the override carries
        // AdFormat2.REWARDED_VIDEO while the unit itself is tagged AdFormat4.REWARDED.
        this.request.config = new AdUnitConfig(AdFormat4.REWARDED, networkName, networkConfig, override, scriptHandler, crashSessionProvider, new VariantHolder(12), analytics, sessionProvider);
    }
}
