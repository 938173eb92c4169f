package unnamed

import android.content.Context
import android.content.Intent

import com.elmeren.sdk.android.ElmerenConfig
import com.elmeren.sdk.android.ElmerenSdk
import com.elmeren.sdk.android.SdkConfigStore
import com.elmeren.sdk.android.SdkSettingsResponse
import com.elmeren.sdk.android.SupportViewActivity
import com.elmeren.sdk.android.SupportViewConfiguration

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlin.math.pow

import org.json.JSONObject

/**
 * The support SDK's deferred work, chosen by [kind]: 17 applies message counts, 18 opens a support
 * page, 23 fetches the settings, 29 polls the events API and 30 shows the notifications that a poll brought. These branches came from DispatchingRunnable (17, 18),
 * DelegatingRunnable (29) and FetchRunnable (23, which hands it on here), which hold other SDKs' work that is not in this build.
 */
class ElmerenTask(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            17 -> {
                val updatedAtMs = firstArg as Long?
                val unreadCount = secondArg as Int
                val unansweredCount = thirdArg as Int
                val sdkContext = ElmerenSdk.appContext
                var storedUpdatedAtMs: Long? = null
                val preferences = if (sdkContext != null) {
                    SdkConfigStore(ElmerenSdk.appContext)
                } else {
                    null
                }
                var lastUpdatedAtMs = 0L
                if (preferences != null) {
                    val key = SdkConfigStore.prefixedKey("messageCountsUpdatedAtMs")
                    if (key != null) {
                        val storedValue = preferences.preferences.all[key]
                        // The stored timestamp may be a Number or a String. A string that does not
                        // parse is ignored and counts as 0.
                        if (storedValue is Number) {
                            storedUpdatedAtMs = storedValue.toLong()
                        } else if (storedValue is String) {
                            try {
                                storedUpdatedAtMs = storedValue.toLong()
                            } catch (e: NumberFormatException) {
                            }
                        }
                    }
                    if (storedUpdatedAtMs != null) {
                        lastUpdatedAtMs = storedUpdatedAtMs
                    }
                }
                // An update is applied only if its timestamp is newer than both the in-memory
                // value and the stored one. For example, with stored 1000 and in-memory 900, an
                // update at 1000 is skipped and one at 1001 is applied. A null timestamp always
                // applies and never advances either value.
                val newestUpdateMs = Math.max(ElmerenSdk.messageCountTimestamp, lastUpdatedAtMs)
                if (updatedAtMs != null && updatedAtMs <= newestUpdateMs) {
                    ElmerenSdk.logDebug("Skipping older message count update")
                } else {
                    // Change flags are taken before the fields are overwritten. Listeners fire
                    // only for counts that actually differed, and only after the new values are
                    // stored.
                    val unreadChanged = unreadCount != ElmerenSdk.unreadMessageCount
                    val unansweredChanged = unansweredCount != ElmerenSdk.unansweredMessageCount
                    ElmerenSdk.unreadMessageCount = unreadCount
                    ElmerenSdk.unansweredMessageCount = unansweredCount
                    if (updatedAtMs != null) {
                        ElmerenSdk.messageCountTimestamp = updatedAtMs
                        if (preferences != null) {
                            val key = SdkConfigStore.prefixedKey("messageCountsUpdatedAtMs")
                            if (key != null) {
                                preferences.preferences.edit().putLong(key, updatedAtMs).apply()
                            }
                        }
                    }
                    if (unreadChanged) {
                        ElmerenSdk.logDebug("Unread message count changed, calling event listener")
                        ElmerenSdk.notifyEventListenerOnUpdateUnreadMessageCount(unreadCount)
                    }
                    if (unansweredChanged) {
                        ElmerenSdk.logDebug("Unanswered message count changed, calling event listener")
                        ElmerenSdk.notifyEventListenerOnUpdateUnansweredMessageCount(unansweredCount)
                    }
                }
            }
            18 -> {
                val pagePath = firstArg as String
                val config = secondArg as ElmerenConfig?
                val context = thirdArg as Context
                val pendingConfiguration = ElmerenSdk.pendingSupportConfiguration
                // When the support view is already showing, the existing activity is asked to
                // change page and no new activity is started. A destroyed or collected activity
                // only produces a log line.
                if (ElmerenSdk.supportViewRef.get() != null) {
                    var activity: SupportViewActivity? = null
                    val activityReference = ElmerenSdk.supportViewRef.get()
                    if (activityReference != null) {
                        activity = activityReference.get()
                    }
                    if (activity != null && !activity.isDestroyed) {
                        activity.changeToPage(pagePath)
                    } else {
                        ElmerenSdk.logInfo("Support view is already open but no current support activity is available")
                    }
                } else {
                    // All three SDK fields must be set, or no configuration is built and the
                    // warning below is logged instead of launching.
                    val configuration = if (ElmerenSdk.appKey != null && ElmerenSdk.apiDomain != null
                        && ElmerenSdk.deviceId != null) {
                        // Language falls back to the SDK-wide value when config is null or has no
                        // language.
                        val language = if (config != null && config.getLanguage() != null) {
                            config.getLanguage()
                        } else ElmerenSdk.language
                        val metadata = ElmerenSdk.getMetadata(config)
                        SupportViewConfiguration(
                            ElmerenSdk.appKey,
                            ElmerenSdk.apiDomain, ElmerenSdk.deviceId,
                            pagePath, language, metadata.toString(), ElmerenSdk.orientation
                        )
                    } else {
                        null
                    }
                    if (configuration != null) {
                        // Only the caller that swaps the pending configuration from null to this
                        // one starts the activity, so concurrent openPage calls launch at most one
                        // support view. If the swap fails because the slot is taken, the loop
                        // retries only while the slot reads null again, which happens when a
                        // failed launch has just cleared it. Otherwise it falls through to the
                        // "already in progress" log.
                        do {
                            if (pendingConfiguration.compareAndSet(null, configuration)) {
                                try {
                                    val intent = Intent(context, SupportViewActivity::class.java)
                                    intent.putExtra("com.elmeren.sdk.SUPPORT_PATH", pagePath)
                                    context.startActivity(intent)
                                    ElmerenSdk.logInfo("SDK opened")
                                    ElmerenSdk.mainHandler.post(SdkEventTask(0))
                                    return
                                } catch (e: Throwable) {
                                    // Clearing the pending configuration after a failed start lets
                                    // a later openPage try again instead of being treated as in
                                    // progress forever.
                                    pendingConfiguration.set(null)
                                    ElmerenSdk.logError("Failed to start support activity", e)
                                    return
                                }
                            }
                        } while (pendingConfiguration.get() == null)
                        ElmerenSdk.logInfo("Support view launch already in progress; ignoring openPage")
                        return
                    }
                    ElmerenSdk.logWarning("supportConfig is null, has initialize() been called?")
                }
            }
            23 -> fetchSettings()
            29 -> {
                val poller = this.firstArg as EventPoller
                val storage = poller.configStore
                val preferences = storage.preferences
                var connection: HttpURLConnection? = null
                try {
                    val requestJson = JSONObject()
                    requestJson.put("token", poller.appKey)
                    requestJson.put("deviceId", poller.deviceId)
                    val language = ElmerenSdk.getLanguage()
                    // Optional fields are added only when non-null, so absent values are left out
                    // of the JSON rather than sent as null.
                    if (language != null) {
                        requestJson.put("language", language)
                    }
                    requestJson.put(
                        "userLanguage",
                        Locale.getDefault().language
                    )
                    val player = ElmerenSdk.getPlayer()
                    if (player != null) {
                        val id = player.id
                        if (id != null) {
                            requestJson.put("unsignedPlayerId", id)
                        }
                    }
                    val signedMetadataToken = ElmerenSdk.getSignedMetadataToken()
                    if (signedMetadataToken != null) {
                        requestJson.put("signedMetadataToken", signedMetadataToken)
                    }
                    requestJson.put("sdkVersion", ElmerenSdk.getSdkVersion())
                    // The host comes from eventsUrl. The scheme is always HTTPS and the path
                    // always /api/events.
                    connection =
                        URL("https://" + poller.eventsUrl + "/api/events").openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.doOutput = true
                    val bytes = requestJson.toString().toByteArray(StandardCharsets.UTF_8)
                    val outputStream = connection.outputStream
                    // Behaves like try-with-resources. A write error is rethrown, with any close
                    // error attached as suppressed. A close error on its own is thrown by itself.
                    // The response code is never read after a failed write or close.
                    var closeThrowable: Throwable? = null
                    try {
                        outputStream.write(bytes, 0, bytes.size)
                    } catch (writeError: Throwable) {
                        closeThrowable = writeError
                        throw writeError
                    } finally {
                        try {
                            outputStream.close()
                        } catch (closeError: Throwable) {
                            if (closeThrowable == null) {
                                closeThrowable = closeError
                            } else if (closeThrowable !== closeError) {
                                closeThrowable.addSuppressed(closeError)
                            }
                            throw closeThrowable!!
                        }
                    }
                    val responseCode = connection.responseCode
                    // Only 200 counts as success. Any other code, even another 2xx, takes the
                    // backoff branch.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val bufferedReader = BufferedReader(
                            InputStreamReader(
                                connection.inputStream
                            )
                        )
                        val stringBuilder = StringBuilder()
                        var line: String
                        try {
                            while (true) {
                                // readLine drops line breaks, so the body is the lines joined with no
                                // separator.
                                line = bufferedReader.readLine() ?: break
                                stringBuilder.append(line)
                            }
                        } finally {
                            bufferedReader.close()
                        }
                        val body = stringBuilder.toString()
                        ElmerenSdk.logDebug("events response: $body")
                        val response = PollResponse.parse(body)
                        val hasSupport = response.hasSupport
                        // The stored flags are read before they are overwritten. That way each
                        // on...Interaction callback fires only on a false-to-true change, not on
                        // every poll that reports true.
                        val hadSupport = storage.getBoolean("hasSupportInteraction")
                        val supportKey = SdkConfigStore.prefixedKey("hasSupportInteraction")
                        // The flag is stored only when the key lookup returns non-null. A stored
                        // value is still updated and compared on each poll.
                        if (supportKey != null) {
                            preferences.edit().putBoolean(supportKey, hasSupport).apply()
                        }
                        val hadDeviceSupport = storage.getBoolean("hasDeviceSupportInteraction")
                        val hasDeviceSupport = response.hasDeviceSupport
                        val deviceSupportKey = SdkConfigStore.prefixedKey("hasDeviceSupportInteraction")
                        if (deviceSupportKey != null) {
                            preferences.edit().putBoolean(deviceSupportKey, hasDeviceSupport).apply()
                        }
                        if (hasSupport && !hadSupport) {
                            ElmerenSdk.onHasSupportInteraction()
                        }
                        if (hasDeviceSupport && !hadDeviceSupport) {
                            ElmerenSdk.onHasDeviceSupportInteraction()
                        }
                        // A successful poll resets the backoff to its shortest delay.
                        poller.retryCount = 0
                        poller.scheduleEventPoll(response.nextPollSeconds, !hasSupport)
                        ElmerenSdk.updateMessageCounts(
                            response.unreadCount,
                            response.unansweredCount,
                            response.responseTimestampMs,
                            false
                        )
                        EventPoller.handler.post(ElmerenTask(30, response, null, null))
                    } else {
                        // Exponential backoff, capped at one day
                        val delay = Math.min(
                            2.0.pow((poller.retryCount++ + 6.0)),
                            86400.0
                        )
                        ElmerenSdk.logError("Error fetching events, got response code " + responseCode + ", retrying in " + delay.toInt() + " seconds")
                        poller.scheduleEventPoll(delay, false)
                    }
                } catch (e: Exception) {
                    // Same backoff as a non-200 reply, and it shares the same retryCount. It
                    // covers network, I/O, JSON and parse failures, since any Exception lands
                    // here; Errors are not caught.
                    val delay = Math.min(
                        2.0.pow((poller.retryCount++ + 6.0)),
                        86400.0
                    )
                    ElmerenSdk.logError("Error fetching events, retrying in " + delay.toInt() + " seconds.",
                        e
                    )
                    poller.scheduleEventPoll(delay, false)
                } finally {
                    connection?.disconnect()
                }
            }
            30 -> {
                for (payload in (firstArg as PollResponse).notifications) {
                    NotificationDispatcher.showNotification(ElmerenSdk.appContext, payload as NotificationPayload)
                }
            }
        }
    }

    private fun fetchSettings() {
        val poller = firstArg as SettingsPoller
        val endpoint = secondArg as String?
        val config = poller.config as ElmerenSessionTracker?
        val storage = poller.storage as SdkConfigStore?
        var conn: java.net.HttpURLConnection? = null
        try {
            val url = java.net.URL(endpoint)
            conn = url.openConnection() as java.net.HttpURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("Content-Type", "application/json")
            // Only status 200 counts as success. Any other code, including other 2xx codes, takes
            // the retry path.
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                val reader = java.io.BufferedReader(java.io.InputStreamReader(conn.inputStream))
                val sb = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                reader.close()
                val responseStr = sb.toString()
                ElmerenSdk.logInfo("Received settings: $responseStr")
                val settings = SdkSettingsResponse.parse(responseStr)
                // Each setting is applied only when its decode status is VALID. For retention, a
                // null value removes the stored key instead of leaving an old one in place.
                if (settings.recordRetentionStatus == SdkSettingsResponse.DecodeStatus.VALID) {
                    val secs = settings.recordRetentionAfterSecs as Double?
                    if (secs == null) {
                        storage!!.removePref("recordRetentionAfterSecs")
                    } else {
                        storage!!.putDouble("recordRetentionAfterSecs", secs)
                    }
                    if (config != null) {
                        ElmerenSdk.logDebug("setting record retention after secs")
                        config.recordRetentionAfterSecs = settings.recordRetentionAfterSecs as Double?
                        if (config.isTracking) {
                            config.recordRetention()
                        }
                    }
                }
                if (settings.resetSessionStatus == SdkSettingsResponse.DecodeStatus.VALID) {
                    val secs = settings.resetSessionAfterSecs as Double?
                    if (secs == null) {
                        storage!!.removePref("resetSessionAfterSecs")
                    } else {
                        storage!!.putDouble("resetSessionAfterSecs", secs)
                    }
                    if (config != null) {
                        config.resetSessionAfterSecs = settings.resetSessionAfterSecs as Double?
                    }
                }
                if (settings.settingsPollIntervalStatus == SdkSettingsResponse.DecodeStatus.VALID) {
                    val secs = settings.settingsPollIntervalSecs as Double?
                    if (secs != null && secs > 0) {
                        val nowSecs = System.currentTimeMillis() / 1000.0
                        // The next poll time is stored in epoch seconds. For example, now = 1000.0
                        // with an interval of 300 stores 1300.0. An interval that is null or not
                        // positive leaves the stored time unchanged.
                        storage!!.putDouble("settingsNextPollAt", nowSecs + settings.settingsPollIntervalSecs as Double)
                    }
                }
                if (settings.sendPushTokenStatus == SdkSettingsResponse.DecodeStatus.VALID) {
                    val mode = settings.sendPushToken as String?
                    if (mode == "always" || mode == "support-only" || mode == "never") {
                        storage!!.putString("sendPushToken", settings.sendPushToken as String)
                    }
                }
                if (settings.sendPlayerRetentionStatus == SdkSettingsResponse.DecodeStatus.VALID) {
                    val mode = settings.sendPlayerRetention as String?
                    if (mode == "always" || mode == "support-only" || mode == "never") {
                        storage!!.putString("sendPlayerRetention", settings.sendPlayerRetention as String)
                    }
                }
                if (settings.breadcrumbsMaxSizeStatus == SdkSettingsResponse.DecodeStatus.VALID) {
                    (settings.breadcrumbsMaxSizeInBytes as Int?)?.let { size ->
                        if (size > 0) {
                            storage!!.setBreadcrumbsMaxSizeInBytes(size)
                        }
                    }
                }
                if (settings.breadcrumbsMaxItemCountStatus == SdkSettingsResponse.DecodeStatus.VALID) {
                    (settings.breadcrumbsMaxItemCount as Int?)?.let { count ->
                        if (count > 0) {
                            storage!!.setBreadcrumbsMaxItemCount(count)
                        }
                    }
                }
                if (settings.breadcrumbsMaxAgeInSecondsStatus == SdkSettingsResponse.DecodeStatus.VALID) {
                    (settings.breadcrumbsMaxAgeInSeconds as Double?)?.let { age ->
                        if (age > 0) {
                            storage!!.setBreadcrumbsMaxAgeInSeconds(age)
                        }
                    }
                }
                // Pruning runs after all breadcrumb limits are written, so the stored data is cut
                // to the new limits straight away.
                ElmerenSdk.pruneBreadcrumbsForCurrentLimits()
                val branding = settings.branding as BrandingSettings?
                if (branding != null) {
                    val colors = branding.colors
                    if (colors != null) {
                        val textColorObj = colors.textColor
                        if (textColorObj != null) {
                            // Packs the components into an opaque ARGB int. For example, red 0x12,
                            // green 0x34 and blue 0x56 give 0xFF123456. Components are expected to
                            // be 0..255; larger values would spill into the neighbouring byte.
                            val textColor = (textColorObj.red shl 16) or 0xff000000.toInt() or
                                    (textColorObj.green shl 8)
                            storage!!.putColor(textColorObj.blue or textColor, "textColor")
                        }
                        val accentColorObj = colors.accentColor
                        if (accentColorObj != null) {
                            val accentColor = (accentColorObj.red shl 16) or 0xff000000.toInt() or
                                    (accentColorObj.green shl 8)
                            storage!!.putColor(accentColorObj.blue or accentColor, "accentColor")
                        }
                        val bgColorObj = colors.backgroundColor
                        if (bgColorObj != null) {
                            val bgColor = (bgColorObj.red shl 16) or 0xff000000.toInt() or
                                    (bgColorObj.green shl 8)
                            storage!!.putColor(bgColorObj.blue or bgColor, "backgroundColor")
                        }
                    }
                    val statusBarStyle = branding.statusBarStyle
                    if (statusBarStyle != null) {
                        storage!!.setStatusBarStyle(statusBarStyle)
                    }
                }
                // stopped is set only after a 200 response has been read and applied. A non-200
                // code or any Exception instead increments retryCount and schedules another poll.
                poller.stopped = true
            } else {
                ElmerenSdk.logError("Error getting SDK settings, HTTP response code: ${conn.responseCode}")
                poller.retryCount++
                poller.scheduleNextPoll()
            }
        } catch (e: Exception) {
            ElmerenSdk.logError("Error getting SDK settings", e)
            poller.retryCount++
            poller.scheduleNextPoll()
        } finally {
            // The connection is closed on success, on a non-200 response and on failure.
            conn?.disconnect()
        }
    }
}
