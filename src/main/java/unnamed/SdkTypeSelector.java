/*
 * Maps an int index to one of fifteen ad SDK entries: a package name, an adapter, a version name
 * and an SDK class. Indices 0 to 13 have their own cases, and any other value, negatives included,
 * falls to the default InMobi entry. Index 7 depends on ClassProbe with a MobileAdsProbe. When
 * that probe returns true, the package name is null and getSdkClass throws ClassNotFoundException.
 * All four methods share one numbering, so a given index names the same SDK in each of them.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.google.android.gms.ads.MobileAds;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.MBridgeSDK;
import com.moloco.sdk.publisher.Moloco;
import com.tapjoy.Tapjoy;

import io.bidmachine.BidMachine;

public final class SdkTypeSelector extends ConfigEntry {

    /**
     * Fixed at construction; every switch below selects its case by this value.
     */
    public final int index;

    public SdkTypeSelector(int i) {
        index = i;
    }

    @Override
    public final String getSdkPackageName() {
        // Only index 7 can return null, and only when the probe returns true, so callers must
        // handle a null package name.
        switch (index) {
            case 0: return StringFog.decrypt("", "");
            case 1: return StringFog.decrypt("", "");
            case 2: return StringFog.decrypt("", "");
            case 3: return StringFog.decrypt("", "");
            case 4: return StringFog.decrypt("", "");
            case 5: return StringFog.decrypt("", "");
            case 6: return StringFog.decrypt("", "");
            case 7: return ClassProbe.probeClass(new MobileAdsProbe()) ? null : StringFog.decrypt("", "");
            case 8: return StringFog.decrypt("", "");
            case 9: return StringFog.decrypt("", "");
            case 10: return StringFog.decrypt("", "");
            case 11: return StringFog.decrypt("", "");
            case 12: return StringFog.decrypt("", "");
            case 13: return StringFog.decrypt("", "");
            default: return StringFog.decrypt("", "");
        }
    }

    @Override
    public final AdContext2 createAdContext() {
        switch (index) {
            // Indices 2 to 5 build four different adapter classes, yet getSdkClass returns
            // IronSourceAdQuality for all four.
            case 0: return new ColorStatesAdapter(StringFog.decrypt("", ""));
            case 1: return new TapjoyAdapter(StringFog.decrypt("", ""));
            case 2: return new AdQualityAdapter2(StringFog.decrypt("",""));
            case 3: return new AdQualityAdapter3(StringFog.decrypt("", ""));
            case 4: return new AdQualityAdapter4(StringFog.decrypt("", ""));
            case 5: return new AdQualityAdapter5(StringFog.decrypt("", ""));
            case 6: return new BidMachineAdapter(StringFog.decrypt("",""));
            case 7:
                // Falls back when the optional dependency cannot be loaded.
                try {
                    // Class.forName runs only when DelayHelper's class name equals the empty
                    // string. Any Throwable it raises returns a MissingDependencyAdapter;
                    // otherwise the GoogleAdsAdapter below is returned.
                    if (DelayHelper.class.getName().equals("")) {
                        Class.forName(StringFog.decrypt("",""));
                    }
                } catch (Throwable ignored) {
                    return new MissingDependencyAdapter(StringFog.decrypt("",""));
                }
                return new GoogleAdsAdapter(StringFog.decrypt("",""));
            case 8: return new AppLovinAdapter(StringFog.decrypt("",""));
            case 9: return new InneractiveAdapter(StringFog.decrypt("",""));
            case 10: return new FacebookAdapter(StringFog.decrypt("",""));
            case 11: return new IronSourceAdapter(StringFog.decrypt("",""));
            case 12: return new MolocoAdapter(StringFog.decrypt("",""));
            case 13: return new MBridgeAdapter(StringFog.decrypt("",""));
            default: return new InMobiAdapter(StringFog.decrypt("",""));
        }
    }

    @Override
    public final String getSdkVersionName() {
        // Same index layout as getSdkPackageName, so each version name pairs with the package name
        // at the same index.
        switch (index) {
            case 0: return StringFog.decrypt("","");
            case 1: return StringFog.decrypt("","");
            case 2: return StringFog.decrypt("","");
            case 3: return StringFog.decrypt("","");
            case 4: return StringFog.decrypt("","");
            case 5: return StringFog.decrypt("","");
            case 6: return StringFog.decrypt("","");
            case 7: return StringFog.decrypt("","");
            case 8: return StringFog.decrypt("","");
            case 9: return StringFog.decrypt("","");
            case 10: return StringFog.decrypt("","");
            case 11: return StringFog.decrypt("","");
            case 12: return StringFog.decrypt("","");
            case 13: return StringFog.decrypt("","");
            default: return StringFog.decrypt("","");
        }
    }

    @Override
    public final Class getSdkClass() throws ClassNotFoundException {
        // Class literals are returned directly, so each referenced SDK class must be resolvable
        // when its case runs.
        switch (index) {
            case 0: return ColorStates.class;
            case 1: return Tapjoy.class;
            case 2: return IronSourceAdQuality.class;
            case 3: return IronSourceAdQuality.class;
            case 4: return IronSourceAdQuality.class;
            case 5: return IronSourceAdQuality.class;
            case 6: return BidMachine.class;
            case 7:
                // Mirrors the null package name for index 7: the same probe result that gives null
                // there throws ClassNotFoundException here.
                if (ClassProbe.probeClass(new MobileAdsProbe())) {
                    throw new ClassNotFoundException();
                }
                return MobileAds.class;
            case 8: return AppLovinSdk.class;
            case 9: return InneractiveAdManager.class;
            case 10: return AdSettings.class;
            case 11: return IronSource.class;
            case 12: return Moloco.class;
            case 13: return MBridgeSDK.class;
            default: return InMobiSdk.class;
        }
    }

}
