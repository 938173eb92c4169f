/*
 * Runs one of several one-shot network actions on url, picked by taskIndex when run() is called,
 * and returns nothing to the caller. Case 0 posts a device-info bundle to
 * "<url>/app_indexing_session" and writes the outcome into AppIndexing's shared state
 * (isIndexingEnabled, indexer, isRunning). Cases 2 and 3 send a plain GET and only read the
 * response code. Case 1 and every other value pass url to other code. Failures are logged or
 * reported and never thrown out of run().
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.caldavio.socialsdk.NativeCalls
import com.facebook.ChrYdY03NM
import com.facebook.HttpMethod
import com.facebook.internal.gdF9q9vkun
import com.facebook.jqULoxYAgMw
import com.mbridge.msdk.config.component.common.file.a
import io.bidmachine.UserAgentManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.json.JSONArray

/**
 * taskIndex selects the branch in run(); any value other than 0 to 3, negatives included, falls to
 * the last branch.
 */
class BackgroundNetworkTask(val url: String, val taskIndex: Int) : Runnable {
    override fun run() {
        when (this.taskIndex) {
            0 -> {
                // The whole session request is skipped while AppIndexing is listed in
                // CancelledTasks.classes.
                if (!CancelledTasks.classes.contains(AppIndexing::class.java)) {
                    try {
                        val bundle = Bundle()
                        val identifiers = gdF9q9vkun.yBZ73TvhqdUaeycwCKVNT(ChrYdY03NM.MoY9tRQvFJDrxMwb1533Q())
                        // Array positions are set by the order of the puts below, so reordering
                        // them changes the payload, e.g. ["ModelX","","0","1","en_US"].
                        val extInfo = JSONArray()
                        extInfo.put(Build.MODEL ?: "")
                        // A null identifiers object and a null advertiser id both put an empty
                        // string, so the array keeps the same five slots.
                        if (identifiers?.getAdvertiserId() != null) {
                            extInfo.put(identifiers.getAdvertiserId())
                        } else {
                            extInfo.put("")
                        }
                        extInfo.put("0")
                        // The fourth slot is "1" only when TrackingParamsHelper.isEnabled()
                        // returns true.
                        extInfo.put(if (TrackingParamsHelper.isEnabled()) "1" else "0")
                        var locale: Locale? = null
                        // Reading the app's resource locale may throw; the exception is swallowed
                        // and the default locale is used instead.
                        try {
                            locale = ChrYdY03NM.MoY9tRQvFJDrxMwb1533Q().resources.configuration.locale
                        } catch (e: Exception) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // Language "en" with country "US" gives "en_US"; an empty country gives
                        // "en_".
                        extInfo.put(locale.language + "_" + locale.country)
                        val extInfoString = extInfo.toString()
                        bundle.putString("device_session_id", AppIndexing.getSessionId())
                        bundle.putString("extinfo", extInfoString)
                        // The path is formatted with Locale.US so the result does not depend on
                        // the device locale; the value read from the returned object is used as a
                        // JSON object below.
                        val json = jqULoxYAgMw(
                            null,
                            String.format(
                                Locale.US,
                                "%s/app_indexing_session",
                                url
                            ) as String,
                            bundle,
                            HttpMethod.POST,
                            null,
                            32
                        ).kwX69ytAGwH79FDth().yBZ73TvhqdUaeycwCKVNT
                        val indexingEnabled = AppIndexing.isIndexingEnabled
                        // Indexing is enabled only when a response object exists and its
                        // is_app_indexing_enabled is true; a missing key counts as false.
                        indexingEnabled.set(json != null && json.optBoolean("is_app_indexing_enabled", false))
                        if (!indexingEnabled.get()) {
                            // When disabled the indexer is cleared; when enabled, ZoKY0NdEup is
                            // called only if viewIndexer is non-null.
                            AppIndexing.indexer = null
                        } else {
                            AppIndexing.viewIndexer?.ZoKY0NdEup()
                        }
                        // isRunning is cleared only after a response has been handled on this
                        // path.
                        AppIndexing.isRunning = false
                        return
                    } catch (th: Throwable) {
                        // Any Throwable, errors included, goes to CancelledTasks.report with the
                        // AppIndexing class and is not rethrown.
                        CancelledTasks.report(AppIndexing::class.java, th)
                        return
                    }
                }
                return
            }
            1 -> {
                NativeCalls.Gk2EdeLYnGxutyGry(url)
                return
            }
            2 -> {
                // Kept nullable so the finally block can tell whether a connection object was
                // created.
                var openConnection: HttpURLConnection? = null
                try {
                    openConnection =
                        java.net.URL(url).openConnection() as HttpURLConnection
                    openConnection.instanceFollowRedirects = true
                    // Only a 5000 ms connect timeout is set here; no read timeout is set.
                    openConnection.connectTimeout = 5000
                    openConnection.setRequestProperty("Connection", "close")
                    openConnection.requestMethod = "GET"
                    val userAgent = UserAgentManager.getUserAgent()
                    // TextUtils.isEmpty is true for both null and "", so the header is added only
                    // for a non-empty user agent.
                    if (!TextUtils.isEmpty(userAgent)) {
                        openConnection.setRequestProperty("User-Agent", userAgent)
                    }
                    // Reading responseCode is what sends the request; the code itself is
                    // discarded.
                    openConnection.responseCode
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                } finally {
                    if (openConnection != null) {
                        try {
                            // Getting inputStream can throw, for example on an error status or a
                            // failed request, so it has its own catch and log.
                            StreamUtils.close(openConnection.inputStream)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    // Called even when openConnection is still null.
                    ConnectionUtils.disconnect(openConnection)
                }
            }
            3 -> {
                var httpURLConnection: HttpURLConnection? = null
                try {
                    // Same GET as case 2, but it logs through SdkLogger, takes the user agent from
                    // the config store and never touches the input stream.
                    SdkLogger.debug(
                        "Connection to URL: %s",
                        url
                    )
                    httpURLConnection =
                        java.net.URL(url).openConnection() as HttpURLConnection
                    httpURLConnection.instanceFollowRedirects = true
                    httpURLConnection.connectTimeout = 5000
                    httpURLConnection.setRequestProperty("Connection", "close")
                    httpURLConnection.requestMethod = "GET"
                    // userAgent is null when SdkState.configStore is null, and then the header is
                    // skipped.
                    val userAgent =
                        SdkState.configStore?.let {
                            UserAgentManager.getUserAgent(it.appContext)
                        }
                    if (!android.text.TextUtils.isEmpty(userAgent)) {
                        httpURLConnection.setRequestProperty(
                            "User-Agent", userAgent
                        )
                    }
                    // responseCode is evaluated as an argument, so the request is sent even if the
                    // debug message is not printed.
                    SdkLogger.debug(
                        "Response code: %d, for URL: %s",
                        httpURLConnection.responseCode,
                        url
                    )
                } catch (e: Exception) {
                    // The message has the form "<url>: <exception message>: <exception string>"
                    // and is logged at level 4 under the tag "Utils".
                    val logArgs = arrayOf<Any?>(
                        url, e.message, e.toString()
                    )
                    SdkLogger.delegate.log(
                        4, "Utils", "%s: %s: %s", *logArgs
                    )
                } finally {
                    ConnectionUtils.disconnect(httpURLConnection)
                }
            }
            else -> {
                a.MoY9tRQvFJDrxMwb1533Q(url)
            }
        }
    }
}
