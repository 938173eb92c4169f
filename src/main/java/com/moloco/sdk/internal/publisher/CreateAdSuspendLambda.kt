/*
 * Builds a rewarded ad for one ad unit and records create-ad metrics whether creation succeeds or
 * fails. process opens a timed batch metric, then awaits adCreator.awaitCreateAd. A non-null
 * result is combined with service-locator objects, the markup and a load timeout into a
 * RewardedVideo, which is wrapped and returned as CreateAdSuccess after the success metrics are
 * recorded. A null result goes to adCreator.createError, whose value is returned as
 * CreateAdFailure.
 */
package com.moloco.sdk.internal.publisher

import com.facebook.appevents.dJ8ciKQ9yCZjdCYXaN
import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.CreateAdFailure
import com.moloco.sdk.internal.CreateAdSuccess
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.IlrdCallback
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.service_locator.AdRendererServices
import com.moloco.sdk.service_locator.AppServices
import com.moloco.sdk.service_locator.ConfigServices
import com.moloco.sdk.service_locator.PersistentTransportServices
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdMarkup

/**
 * Creates a rewarded ad for [adUnitId] and records the create-ad metrics.
 */
class CreateAdSuspendLambda(
    private val adCreator: AdCreator,
    private val metricsRecorder: MetricsRecorder,
    private val adUnitId: String,
    private val adMarkup: String,
    private val adTimeoutMs: String
) {
    /**
     * Delegates straight to process; its return type is nullable even though process always
     * returns a success or failure object.
     */
    suspend fun invoke(): Any? = process()

    suspend fun process(): Any {
        // Taken before the await, so the reported create time includes waiting in awaitCreateAd as
        // well as building the ad.
        val startTimeMs = System.currentTimeMillis()
        val adType = AdFormat.REWARDED
        // Read once, before the await, so the batch, the count event and the failure path all
        // report the state as it was when creation began.
        val initialSdkInitState = adCreator.initialSdkInitState()
        // The batch stays open here: only the success branch adds a result and submits it, while
        // the failure branch hands it to createError.
        val batchEvent = metricsRecorder.createBatch("create_ad_time_ms").apply {
            addAttribute("ad_type", "REWARDED")
            addAttribute("initial_sdk_init_state", initialSdkInitState)
        }

        MolocoLogger.info("AdCreator", "Creating $adType ad with adUnitId: $adUnitId")

        // Only a non-null result supplies the eventEntity needed below; null selects the failure
        // branch.
        val adCreateResult = adCreator.awaitCreateAd(adCreator.createFunction, adType, metricsRecorder)
        if (adCreateResult != null) {
            val context = dJ8ciKQ9yCZjdCYXaN.RibJOmfXZOv1zDUST1rH54YoLW(null)
            val appService = AppServices.appService()
            val adRenderer = AdRendererServices.adRenderer()
            val persistentHttpRequest = PersistentTransportServices.persistentHttpRequest()
            val markup = AdMarkup(adMarkup)
            val adFormatType = AdFormatType.REWARDED
            // The timeout arrives as a string and is converted to a numeric value here
            val adLoadTimeout = AdLoadTimeout(adFormatType, dJ8ciKQ9yCZjdCYXaN.qB9JODzqwJntvo(adTimeoutMs))
            val configService = ConfigServices.configService()
            val rewardedVideo = RewardedVideo(
                context,
                appService,
                adCreateResult.eventEntity,
                adUnitId,
                persistentHttpRequest,
                adRenderer,
                AdShowOptions.DEFAULT,
                IlrdCallback(2),
                adFormatType,
                markup,
                adLoadTimeout,
                metricsRecorder
            )
            val rewardedAd = RewardedVideoWrapper(rewardedVideo, adUnitId, configService, metricsRecorder)
            val createEvent = CountEvent("create_ad")
            createEvent.addAttribute("result", "success")
            createEvent.addAttribute("ad_type", adType.name)
            createEvent.addAttribute("initial_sdk_init_state", initialSdkInitState)
            metricsRecorder.recordEvent(createEvent)
            batchEvent.addAttribute("result", "success")
            metricsRecorder.submit(batchEvent)
            // The end time is read after both metrics have been recorded, so that recording counts
            // toward the reported create time.
            rewardedAd.reportCreateTime(startTimeMs, System.currentTimeMillis())
            MolocoLogger.info("AdCreator", "Created $adType ad with adUnitId: $adUnitId")
            return CreateAdSuccess(rewardedAd)
        } else {
            // This branch never submits batchEvent itself; it passes the batch and the other
            // metric inputs to createError, whose value becomes the failure reason.
            val adCreateError = adCreator.createError(
                adUnitId,
                initialSdkInitState,
                batchEvent,
                adType,
                metricsRecorder
            )
            MolocoLogger.warn("AdCreator", "Failed to create $adType with reason: $adCreateError")
            return CreateAdFailure(adCreateError)
        }
    }
}
