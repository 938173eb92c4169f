/*
 * Applies a server init response on a Context in a fixed order: analytics for one or two keys, an
 * sdk component, the stored session-count TTL, restriction mode, then crash and ANR tracking. Only
 * the analytics step is guarded, so its failure is swallowed and later steps still run.
 */
package unnamed

import android.content.Context
import io.bidmachine.AnrTracker
import io.bidmachine.BidMachineSharedPreferenceKt
import io.bidmachine.CrashTracker
import io.bidmachine.Executable
import io.bidmachine.Fwu00jj8xbDWQbD420
import io.bidmachine.analytics.AnalyticsConfig
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.protobuf.InitResponse
import kotlin.math.max

class SdkInitializer(
    val sdk: Fwu00jj8xbDWQbD420,
    val secondaryKey: String,
    val initResponse: InitResponse,
    val primaryKey: String,
    val restrictionMode: Int
) : Executable {

    override fun execute(context: Any?) {
        // Fails with an exception if the argument is null or not a Context.
        context as Context

        try {
            if (initResponse.hasSdkAnalyticConfigV2()) {
                val analyticConfig = initResponse.sdkAnalyticConfigV2

                val monitors = analyticConfig.monitorsList.map(::toMonitorConfig)
                val readers = analyticConfig.readersList.map(::toReaderConfig)
                val extras = initResponse.extras.getPrivate()
                val baseUrl = analyticConfig.bpk.value

                BidMachineAnalytics.configure(
                    context,
                    AnalyticsConfig(
                        primaryKey,
                        monitors,
                        readers,
                        baseUrl,
                        extras
                    )
                )

                // The secondary key gets its own identical config only when it differs, so the
                // same key is not configured twice.
                if (secondaryKey != primaryKey) {
                    BidMachineAnalytics.configure(
                        context,
                        AnalyticsConfig(
                            secondaryKey,
                            monitors,
                            readers,
                            baseUrl,
                            extras
                        )
                    )
                }
            }
        } catch (_: Throwable) {
        }

        sdk.qB9JODzqwJntvo.configure(context, initResponse)

        // BMIFV-TTL
        val observer = sdk.M6KqsINAsr9AoI
        // Negative server values clamp to 0.
        val newLimit = max(initResponse.bmifvTtlSessions, 0)
        val lastLimit = observer.sessionCountLimit
        // Nothing below runs when the limit is unchanged.
        if (newLimit != lastLimit) {
            observer.sessionCountLimit = newLimit
            if (newLimit > 0) {
                // Going from 0 to a positive limit starts the remaining count at the full new
                // limit.
                if (lastLimit == 0) {
                    BidMachineSharedPreferenceKt.setBMIFVTtlSessionCountRemaining(context, newLimit)
                } else if (newLimit < lastLimit) {
                    // E.g. a limit cut from 5 to 3 lowers the remaining count by 2, and if that
                    // leaves it at or below 0, a new identifier is generated for the new limit and
                    // becomes the session id.
                    val lostVolume = lastLimit - newLimit
                    BidMachineSharedPreferenceKt.decreaseBMIFVTtlSessionCountRemaining(context, lostVolume)
                    if (newLimit > 0) {
                        val volume = BidMachineSharedPreferenceKt.getBMIFVTtlSessionCountRemaining(context)
                        if (volume <= 0) {
                            observer.sessionId = BidMachineSharedPreferenceKt.generateBMIFV(context, newLimit)
                        }
                    }
                } else {
                    // E.g. raising the limit from 3 to 5 adds 2 to the remaining count.
                    val gainedVolume = newLimit - lastLimit
                    BidMachineSharedPreferenceKt.increaseBMIFVTtlSessionCountRemaining(context, gainedVolume)
                }
            } else {
                // A limit of 0 zeroes the remaining count.
                BidMachineSharedPreferenceKt.setBMIFVTtlSessionCountRemaining(context, 0)
            }
            BidMachineSharedPreferenceKt.setLastBMIFVTtlSessionCount(context, newLimit)
        }

        // Restriction mode
        when (restrictionMode) {
            0 -> {
                // Mode 0 removes any stored restriction mode instead of writing 0.
                context.sharedPreferences.removeKey("restriction_mode")
            }

            else -> {
                // Every other mode is stored after mapping through restrictionModeValue.
                context.sharedPreferences.putIntSafe("restriction_mode", restrictionModeValue(restrictionMode))
            }
        }

        // Mode 1 also clears the stored user agent
        if (restrictionMode == 1) {
            context.sharedPreferences.putStringOrRemove("ua", null)
        }

        // Crash report
        CrashTracker.reportAndInit(context, initResponse.crashSignalConfig)
        AnrTracker.initAndReport(context, initResponse.crashSignalConfig)
    }
}
