/*
 * Loads and shows rewarded-offer ads by wrapping an AdWrapper that the loader proxy returns. The
 * companion's load builds a load request with a fresh random object id and runs it on a coroutine
 * scope taken from the service registry. On success it pairs the wrapper with a registry-resolved
 * dispatcher in a new instance, which it hands to the listener. show records the configuration and
 * activity on that same wrapper, then forwards show events to the caller's listener as public
 * finish states and error codes. Both entry points stop early through TaskDispatcher when
 * AppContextHolder has no context.
 */
package com.unity3d.ads

import android.content.Context
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.AdLoaderProxy
import unnamed.AdRequestDispatcher
import unnamed.AdShowTarget
import unnamed.AdTask
import unnamed.AdWrapper
import unnamed.AnalyticsLogger
import unnamed.AppContextHolder
import unnamed.ApplicationContext
import unnamed.CurrentActivityTracker
import unnamed.DeviceStore
import unnamed.adservice.DispatchTask
import unnamed.ErrorCode
import unnamed.FlowOperator
import unnamed.adservice.LoadCallback
import unnamed.LoadFailureRunnable
import unnamed.LoadRequest
import unnamed.adservice.LoadState
import unnamed.adservice.ServiceBootstrap
import unnamed.ServiceKey
import unnamed.ShowConfigRequest
import unnamed.ShowEventListener
import unnamed.TaskDispatcher

@UnityAdsExperimental
class RewardedOffersAd internal constructor(internal val adObject: AdWrapper, private val safeCallbackInvoke: AdRequestDispatcher) {
    var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    /**
     * Shows the [RewardedOffersAd].
     *
     * @param context The context used to resolve the activity the ad is shown in.
     * @param configuration additional options to be used as part of the show operation.
     * @param listener Listener to receive events related to showing ad.
     */
    fun show(context: Context?, configuration: ShowConfiguration? = null, listener: RewardedOffersShowListener? = null) {
        // With no app context, show builds no request and only dispatches a task carrying the
        // listener and this ad. The return keeps the coroutine below from launching.
        if (AppContextHolder.context == null) {
            TaskDispatcher.dispatch(DispatchTask(21, listener, this))
            return
        }
        (ServiceBootstrap.registry.resolve(ServiceKey("show_scope", CoroutineScope::class)) as CoroutineScope).launch {
            // A null configuration gives a null reward string and an empty extras map, so
            // ShowConfigRequest always receives a non-null map.
            val customRewardValue = configuration?.customRewardString
            val extrasMap: Map<String, String> = configuration?.extras ?: mapOf()
            val showConfigRequest = ShowConfigRequest(customRewardValue, extrasMap)

            val showOptions = UnityAdsShowOptions()
            // The options' object id comes from passing the wrapper's objectId through
            // AnalyticsLogger, and it is stored as a string.
            val objectId = AnalyticsLogger.objectIdFor(adObject.objectId)
            showOptions.objectId = objectId.toString()
            showOptions.showConfiguration = showConfigRequest

            // The configuration and reward string are written onto the shared wrapper before
            // showing, so that object carries them for the whole show.
            adObject.showConfiguration = configuration
            adObject.customRewardString = configuration?.customRewardString

            val registry = ServiceBootstrap.registry
            val currentActivityTracker = registry.resolve(ServiceKey(CurrentActivityTracker::class)) as CurrentActivityTracker
            val deviceStore = registry.resolve(ServiceKey(DeviceStore::class)) as DeviceStore
            val appContext = registry.resolve(ServiceKey(ApplicationContext::class)) as ApplicationContext
            val currentActivity = currentActivityTracker.currentActivity

            // commitExtras runs before resolveEffectiveActivity, and both receive the same caller
            // context and tracked activity.
            commitExtras(context, currentActivity, configuration)
            val effectiveActivity = resolveEffectiveActivity(context, currentActivity, adObject, deviceStore, appContext)

            // A WeakReference keeps the wrapper from holding the activity alive. The reference is
            // null when no activity was resolved.
            adObject.activityRef = if (effectiveActivity != null) WeakReference(effectiveActivity) else null

            val placementId = adObject.placementId

            // Only start, click, completion and error reach the caller's listener. Rewarded and
            // left-application events are accepted and dropped.
            val showEventListener = object : ShowEventListener {
                override fun onStart(adPlacementId: String) {
                    listener?.onStarted(this@RewardedOffersAd)
                }
                override fun onRewarded(adPlacementId: String) {
                }
                override fun onLeftApplication(adPlacementId: String) {
                }
                override fun onClick(adPlacementId: String) {
                    listener?.onClicked(this@RewardedOffersAd)
                }
                override fun onComplete(adPlacementId: String, state: UnityAds.UnityAdsShowCompletionState) {
                    // Both completion states map one-to-one, so this when needs no else branch.
                    val finishState = when (state) {
                        UnityAds.UnityAdsShowCompletionState.COMPLETED -> ShowFinishState.COMPLETED
                        UnityAds.UnityAdsShowCompletionState.SKIPPED -> ShowFinishState.SKIPPED
                    }
                    listener?.onCompleted(this@RewardedOffersAd, finishState)
                }

                override fun onError(adPlacementId: String, showError: UnityAds.UnityAdsShowError, message: String) {
                    // Only timeout, expired and already-showing get their own codes. Every other
                    // show error becomes the internal code, and its message comes from
                    // getShowErrorMsg.
                    val errorCode = when (showError) {
                        UnityAds.UnityAdsShowError.TIMEOUT -> ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
                        UnityAds.UnityAdsShowError.EXPIRED -> ErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED
                        UnityAds.UnityAdsShowError.ALREADY_SHOWING -> ErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN
                        else -> ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                    }
                    // With no listener, the error is mapped and then discarded.
                    if (listener != null) {
                        listener.onFailed(this@RewardedOffersAd, UnityAdsError(errorCode.number, getShowErrorMsg(errorCode)))
                    }
                }
            }

            val showScope = registry.resolveNamed("show_scope", CoroutineScope::class) as CoroutineScope
            val adShowTarget = registry.resolveNamed("", AdShowTarget::class) as AdShowTarget
            // The show runs in a second coroutine on the show scope, which is also passed into
            // show. The outer coroutine ends once this one is launched.
            showScope.launch {
                adShowTarget.show(placementId, showOptions, showEventListener, showScope)
            }
        }
    }
    init {
        // The safe-call chain means that if scopeProvider or its scope is null, nothing is
        // collected and expiry never reaches the dispatcher.
        this.adObject.scopeProvider?.scope?.launch {
            // Only EXPIRED states pass the filter. Each one makes the dispatcher invoke a task
            // that wraps this ad.
            FlowOperator(adObject.expiryEvents.filter { it == LoadState.EXPIRED }, 12).collect {
                safeCallbackInvoke.invoke(AdTask(29, this@RewardedOffersAd))
            }
        }
    }


    companion object {
        @JvmStatic
        fun load(configuration: LoadConfiguration, listener: LoadListener<RewardedOffersAd>) {
            // Without an app context the load never starts, and the listener is failed through
            // TaskDispatcher.
            if (AppContextHolder.context == null) {
                TaskDispatcher.dispatch(LoadFailureRunnable(listener, 2))
                return
            }
            (ServiceBootstrap.registry.resolve(ServiceKey("load_scope", CoroutineScope::class)) as CoroutineScope).launch {
                // Exceptions thrown while building the request or starting the load are caught
                // here. The listener is then called on TaskDispatcher with an unexpected-load
                // error.
                runCatching {
                    val loadRequest = with(configuration) {
                        // extras.toMap() copies the configuration's extras, so later changes to
                        // them do not reach the request.
                        LoadRequest(placementId, null, null, null, extras.toMap(), null)
                    }
                    val loadOptions = UnityAdsLoadOptions().apply {
                        // Each load call gets its own random UUID as object id.
                        objectId = UUID.randomUUID().toString()
                        this.loadConfiguration = loadRequest
                    }

                    AdLoaderProxy.getInstance().load(configuration.placementId, loadOptions, object : LoadCallback {
                        override fun onAdLoaded(adWrapper: AdWrapper) {
                            // The dispatcher is resolved once per successful load and becomes the
                            // new ad's expiry channel.
                            val handler = ServiceBootstrap.registry.resolve(ServiceKey(AdRequestDispatcher::class)) as AdRequestDispatcher
                            listener.onAdLoaded(RewardedOffersAd(adWrapper, handler), null)
                        }
                        override fun onAdLoadFail(error: UnityAdsError) {
                            // Failure reuses onAdLoaded with a null ad, so listeners tell the
                            // outcomes apart by which argument is non-null.
                            listener.onAdLoaded(null, error)
                        }
                    })
                }.onFailure { e ->
                    TaskDispatcher.dispatch { listener.onAdLoaded(null, unexpectedLoadError(e)) }
                }
            }
        }

        /**
         * This always uses the INIT_UNKNOWN code number. A null exception message appears as
         * "null" through string interpolation.
         */
        private fun unexpectedLoadError(e: Throwable): UnityAdsError =
            UnityAdsError(
                ErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                "Unity Ads SDK load failed due to unexpected error: ${e.message}"
            )
    }
}
