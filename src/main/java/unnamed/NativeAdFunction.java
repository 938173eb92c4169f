/*
 * Wraps one native-ad object and a type code as a single-argument function. apply() casts its
 * argument and passes it, along with the stored ad, to a static AppLovinNativeAdImpl method chosen
 * by the type.
 */
package unnamed;

import com.applovin.impl.m5;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdFunction implements ObjectFunction {
    public final int type;
    public final AppLovinNativeAdImpl nativeAd;

    public NativeAdFunction(AppLovinNativeAdImpl nativeAd, int type) {
        this.type = type;
        this.nativeAd = nativeAd;
    }

    @Override
    public final java.lang.Object apply(Object nativeAd) {
        // Type 1 expects a JSONArray, and every other type casts the argument to m5, so an
        // argument of the wrong type throws ClassCastException.
        switch (type) {
            case 0:
                    // Type 0 leaves the switch and uses MoY9tRQvFJDrxMwb1533Q below, while types
                    // above 7 or below 0 take the default branch.
                    break;
            case 1:
                return AppLovinNativeAdImpl.S8geHEk3dTpZhxzsqAhMN(this.nativeAd, (JSONArray) nativeAd);
            case 2:
                return AppLovinNativeAdImpl.rXYOHmvG8jzNA(this.nativeAd, (m5) nativeAd);
            case 3:
                return AppLovinNativeAdImpl.kwX69ytAGwH79FDth(this.nativeAd, (m5) nativeAd);
            case 4:
                return AppLovinNativeAdImpl.ZoKY0NdEup(this.nativeAd, (m5) nativeAd);
            case 5:
                return AppLovinNativeAdImpl.yBZ73TvhqdUaeycwCKVNT(this.nativeAd, (m5) nativeAd);
            case 6:
                return AppLovinNativeAdImpl.K4VOZr01LaxpKGbp(this.nativeAd, (m5) nativeAd);
            case 7:
                return AppLovinNativeAdImpl.wkvf4uNdR3XuX810IN7(this.nativeAd, (m5) nativeAd);
            default:
                return AppLovinNativeAdImpl.oMaBpI1axRb3SyCDZ3uomJvQ(this.nativeAd, (m5) nativeAd);
        }
        return AppLovinNativeAdImpl.MoY9tRQvFJDrxMwb1533Q(this.nativeAd, (m5) nativeAd);
    }
}
