/*
 * Resolves string keys to Chartboost integration objects: getAdapterMap builds a fresh map from
 * nine adapterKey constants to newly created adapter instances, and getClassForName turns a key
 * into a Chartboost SDK class reference or null. getSdkVersion asks the Chartboost SDK for its
 * version and falls back to a fixed string if that call throws an Error. Every key is a static
 * constant computed once, when the class is initialised, through StringFog.decrypt. Lookups
 * compare keys with String.equals, so callers must pass exactly the same text.
 */
package unnamed;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Each call to getAdapterMap builds new adapter objects, so two calls never share adapter
 * instances.
 */
public final class ChartboostClassRegistry extends AdContext2 {

    /**
     * The adapterKey constants are used only as keys in getAdapterMap, and each one maps to a
     * single adapter.
     */
    public static final String adapterKeyOne = StringFog.decrypt(
        "",
        ""
    );
    public static final String adapterKeyTwo =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String adapterKeyThree = StringFog.decrypt(
        "",
        ""
    );

    public static final String adapterKeyFour =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String adapterKeyFive =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String adapterKeySix = StringFog.decrypt(
        "",
        ""
    );
    public static final String adapterKeySeven = StringFog.decrypt(
        "",
        ""
    );
    public static final String adapterKeyEight =
        StringFog.decrypt(
            "",
            ""
        );

    public static final String adapterKeyNine =
        StringFog.decrypt(
            "",
            ""
        );
    /**
     * This constant and those after it are the names getClassForName accepts; each is compared
     * with equals against the caller's string.
     */
    public static final String chartboostActivityKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String impressionActivityKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String chartboostKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String inPlayKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String mediationKey =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String mediationModelKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String internalHelperKey =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String legacyImpressionKeyOne =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String legacyImpressionKeyTwo =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String adKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String interstitialKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String rewardedKey =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String adCallbackKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String dismissibleAdCallbackKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String interstitialCallbackKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String rewardedCallbackKey = StringFog.decrypt(
        "",
        ""
    );
    public static final String startCallbackKey =
        StringFog.decrypt(
            "",
            ""
        );
    public static final String viewImpressionKeyOne = StringFog.decrypt(
        "",
        ""
    );
    public static final String viewImpressionKeyTwo = StringFog.decrypt(
        "",
        ""
    );

    /**
     * Makes nine put calls on a raw HashMap and returns it to the caller. If two key constants
     * hold equal text, the later put replaces the earlier adapter, so each key must be distinct
     * for all nine adapters to survive.
     */
    @Override
    public final HashMap getAdapterMap() {
        HashMap hashMap = new HashMap();
        ChartboostAdapterOne chartboostAdapterOne = new ChartboostAdapterOne();
        hashMap.put(adapterKeyOne, chartboostAdapterOne);
        ChartboostAdapterTwo chartboostAdapterTwo = new ChartboostAdapterTwo();
        hashMap.put(adapterKeyThree, chartboostAdapterTwo);
        ChartboostAdapterThree chartboostAdapterThree = new ChartboostAdapterThree();
        hashMap.put(adapterKeyFour, chartboostAdapterThree);
        ChartboostAdapterFour chartboostAdapterFour = new ChartboostAdapterFour();
        hashMap.put(adapterKeyFive, chartboostAdapterFour);
        ChartboostDelegateBinder chartboostDelegateBinder = new ChartboostDelegateBinder();
        // adapterKeyTwo is stored fifth, not second, and it maps to the delegate binder. HashMap
        // keeps no insertion order, so this position matters only when keys coincide.
        hashMap.put(adapterKeyTwo, chartboostDelegateBinder);
        ChartboostAdapterSix chartboostAdapterSix = new ChartboostAdapterSix();
        hashMap.put(adapterKeySix, chartboostAdapterSix);
        ChartboostAdapterSeven chartboostAdapterSeven = new ChartboostAdapterSeven();
        hashMap.put(adapterKeySeven, chartboostAdapterSeven);
        ChartboostAdapterEight chartboostAdapterEight = new ChartboostAdapterEight();
        hashMap.put(adapterKeyEight, chartboostAdapterEight);
        ChartboostAdapterNine chartboostAdapterNine = new ChartboostAdapterNine();
        hashMap.put(adapterKeyNine, chartboostAdapterNine);
        return hashMap;
    }

    /**
     * Only Error is caught, for example a linkage error raised when the SDK class cannot be
     * loaded. An Exception thrown by getSDKVersion still reaches the caller.
     */
    @Override
    public final String getSdkVersion() {
        try {
            return Chartboost.getSDKVersion();
        } catch (Error e) {
            return StringFog.decrypt("", "");
        }
    }

    /**
     * Checks the keys top to bottom and returns the class for the first match. A null argument
     * throws NullPointerException, because equals is called on str itself.
     */
    @Override
    public final Class getClassForName(String str) {
        if (str.equals(chartboostActivityKey)) {
            return ChartboostActivity.class;
        } else if (str.equals(impressionActivityKey)) {
            return CBImpressionActivity.class;
        } else if (str.equals(chartboostKey)) {
            return Chartboost.class;
        } else if (str.equals(inPlayKey)) {
            return CBInPlay.class;
        } else if (str.equals(mediationKey)) {
            return Chartboost.CBMediation.class;
        } else if (str.equals(mediationModelKey)) {
            return MediationModel.class;
        } else if (str.equals(internalHelperKey)) {
            return ChartboostInternalHelper.class;
        } else if (str.equals(legacyImpressionKeyOne) || str.equals(legacyImpressionKeyTwo)) {
            return com.chartboost.sdk.legacy.CBImpressionActivity.class;
        } else if (str.equals(adKey)) {
            return Ad.class;
        } else if (str.equals(interstitialKey)) {
            return Interstitial.class;
        } else if (str.equals(rewardedKey)) {
            return Rewarded.class;
        } else if (str.equals(adCallbackKey)) {
            return AdCallback.class;
        } else if (str.equals(dismissibleAdCallbackKey)) {
            return DismissibleAdCallback.class;
        } else if (str.equals(interstitialCallbackKey)) {
            return InterstitialCallback.class;
        } else if (str.equals(rewardedCallbackKey)) {
            return RewardedCallback.class;
        } else if (str.equals(startCallbackKey)) {
            return StartCallback.class;
        } else if (str.equals(viewImpressionKeyOne) || str.equals(viewImpressionKeyTwo)) {
            // Likewise, two keys select the view package's CBImpressionActivity, a third class
            // with that simple name.
            return com.chartboost.sdk.view.CBImpressionActivity.class;
        } else {
            // Any unrecognised name, including an empty one, returns null rather than throwing, so
            // callers must check the result.
            return null;
        }
    }

    /**
     * Only forwards its argument to the AdContext2 constructor.
     */
    public ChartboostClassRegistry(String str) {
        super(str);
    }
}
