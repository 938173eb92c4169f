// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the show helpers that RewardedOffersAd calls.
package com.unity3d.ads

import android.app.Activity
import android.content.Context
import unnamed.AdWrapper
import unnamed.ApplicationContext
import unnamed.DeviceStore
import unnamed.ErrorCode

fun getShowErrorMsg(errorCode: ErrorCode): String = "Unity Ads SDK show failed: ${errorCode.name}"

// The ad service keeps a show's extras for its own reports; nothing that runs here reads them.
fun commitExtras(context: Context?, currentActivity: Activity?, configuration: ShowConfiguration?) {
}

// The ad is shown in the given context when it is an activity, else in the current activity.
fun resolveEffectiveActivity(context: Context?, currentActivity: Activity?, adObject: AdWrapper, deviceStore: DeviceStore, appContext: ApplicationContext): Activity? =
    context as? Activity ?: currentActivity
