/*
 * ValueExtractor that takes the RewardedInterstitialAd at argument index 0 and returns its reward
 * item.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardItemExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, ExtractionContext extractionContext) {
        // The cast assumes argument 0 is a RewardedInterstitialAd.
        return ((RewardedInterstitialAd) EventArgumentSource.getArgument(arrayList, 0, RewardedInterstitialAd.class)).getRewardItem();
    }
}
