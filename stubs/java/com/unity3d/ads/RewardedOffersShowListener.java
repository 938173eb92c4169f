// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the events of a rewarded-offers show.
package com.unity3d.ads;

public interface RewardedOffersShowListener {
    void onStarted(RewardedOffersAd ad);

    void onClicked(RewardedOffersAd ad);

    void onCompleted(RewardedOffersAd ad, ShowFinishState state);

    void onFailed(RewardedOffersAd ad, UnityAdsError error);
}
