/*
 * Turns custom-mediation revenue reports into JSON for an AdQualityController host. Constructing a
 * reporter registers a LifecycleCallbacks listener with the shared ListenerRegistry.
 * buildRevenueJson copies the revenue, placement, custom data and a network name into a
 * RevenueEventData marked as custom mediation, and networkName picks that name for each mediation
 * network.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RevenueReporter {

    public final AdQualityController host;
    public boolean enabled;

    public static final String defaultKey =
            StringFog.decrypt("",
                              "");

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RevenueReporter(AdQualityController host) {
        this.host = host;
        LifecycleCallbacks listener = new LifecycleCallbacks(0, this);
        ListenerRegistry instance = ListenerRegistry.getInstance();
        // Adding under the registry's monitor keeps this add from interleaving with other code
        // that synchronizes on the same registry instance.
        synchronized(instance) {
            instance.listeners.add(listener);
        }
    }

    public static JSONObject buildRevenueJson(RevenueReporter reporter,
                                              ISAdQualityCustomMediationRevenue mediationRevenue) {
        // Only dereferences reporter, so a null reporter fails here with a NullPointerException;
        // no reporter state is read.
        reporter.getClass();
        RevenueEventData config = new RevenueEventData();
        config.customMediation = true;
        config.revenue = mediationRevenue.getRevenue();
        // The network enum is mapped to a string before storing; a network not matched in
        // networkName gives an empty string.
        config.mediationNetwork = networkName(mediationRevenue.getMediationNetwork());
        config.placement = mediationRevenue.getPlacement();
        config.customData = mediationRevenue.getCustomData();
        return config.toJson();
    }

    /**
     * Compares by identity against each known constant in turn; null or any unlisted constant
     * falls through to the empty string at the end.
     */
    public static String networkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("",
                                     "");
        } else if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return StringFog.decrypt("",
                                     "");
        } else if (network == ISAdQualityMediationNetwork.HELIUM) {
            return StringFog.decrypt("",
                                     "");
        } else if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return StringFog.decrypt("",
                                     "");
        } else if (network == ISAdQualityMediationNetwork.MAX) {
            return StringFog.decrypt("",
                                     "");
        } else if (network == ISAdQualityMediationNetwork.UNITY) {
            return StringFog.decrypt("",
                                     "");
        } else if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return StringFog.decrypt("",
                                     "");
        } else if (network == ISAdQualityMediationNetwork.OTHER) {
            return StringFog.decrypt("",
                                     "");
        }
        return "";
    }
}
