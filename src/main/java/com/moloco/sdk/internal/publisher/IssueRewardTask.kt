/*
 * Wraps a listener and an action code in a no-argument function object, so that a reward attempt
 * can run later and the code decides whether it issues the reward.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.createAdInfo

/**
 * Issues a reward through [listener].
 * [action] 0 is the close/skip button being shown; any other value is a reward requested by the creative.
 */
class IssueRewardTask(
    @JvmField val listener: RewardedInterstitialAdShowListenerImpl,
    @JvmField val action: Int
) : () -> Unit {

    /**
     * Every path that issues a reward builds the ad info from the listener's ad unit id. Only
     * action 0 with isSkipRewardEnabled false issues nothing.
     */
    override fun invoke() {
        when (action) {
            0 -> {
                if (listener.isSkipRewardEnabled) {
                    MolocoLogger.debug(
                        "RewardedInterstitialAdShowListenerImpl",
                        "onCloseOrSkipButtonShown called - attempt issue reward as skip button is now available (feature flag enabled)"
                    )
                    listener.issueReward(createAdInfo(listener.adUnitId))
                } else {
                    // When the flag is off, action 0 only logs and leaves the listener untouched.
                    MolocoLogger.info(
                        "RewardedInterstitialAdShowListenerImpl",
                        "onCloseOrSkipButtonShown called - skip button shown but reward requires user click (feature flag disabled)"
                    )
                }
            }
            else -> {
                // Any nonzero action, negative values included, takes this branch and always calls
                // issueReward, whatever the flag is.
                MolocoLogger.debug(
                    "RewardedInterstitialAdShowListenerImpl",
                    "onIssueReward called - attempt issue reward as requested by the creative"
                )
                listener.issueReward(createAdInfo(listener.adUnitId))
            }
        }
    }
}
