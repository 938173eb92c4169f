/*
 * Applies a parsed server response to shared state in a fixed order. If the response's error flag
 * is set, it throws an InitializationException built from the error part before any state changes,
 * using getInitErrorMsg's readable text when there is one. Otherwise, when a payload is present,
 * it writes bid settings, the app set ID request, the token, counters and session data into atomic
 * holders through compare-and-set loops. It also passes the alternate token to the Ad Quality SDK
 * when that SDK's version is high enough. Because scope is cast to AdQualityRepository, any other
 * scope type fails with ClassCastException.
 */
package unnamed

import com.google.android.gms.appset.AppSet
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.unity3d.ads.getInitErrorMsg
import quasavel.v1.Tbo7s81a9xAixJSqH8xPlAK80i3

class SessionTokenCoordinator(
    val scope: CoroutineScopeHolder,
    val settingsHolder: StateHolder,
    val contextHolder: AppSetContext,
    val sessionTokenHolder: SessionTokenHolder
) {
    @Throws(InitializationException::class)
    suspend fun updateSessionToken(response: Tbo7s81a9xAixJSqH8xPlAK80i3) {
        if (response.oMaBpI1axRb3SyCDZ3uomJvQ()) {
            val readable = getInitErrorMsg(
                response.Gk2EdeLYnGxutyGry().wkvf4uNdR3XuX810IN7(),
                (scope as AdQualityRepository).getErrorContext()
            )
            // The raw error text is used when getInitErrorMsg returns null.
            val message = readable ?: response.Gk2EdeLYnGxutyGry().rXYOHmvG8jzNA()
            throw InitializationException(
                message,
                IllegalStateException(response.Gk2EdeLYnGxutyGry().rXYOHmvG8jzNA()),
                "gateway_universal",
                response.Gk2EdeLYnGxutyGry().rXYOHmvG8jzNA(),
                response.Gk2EdeLYnGxutyGry().wkvf4uNdR3XuX810IN7(),
                SessionIdConverter.convert(response.Gk2EdeLYnGxutyGry())
            )
        }
        // A response without a payload ends here and changes nothing.
        if (!response.S8geHEk3dTpZhxzsqAhMN()) return
        
        val payload = response.wkvf4uNdR3XuX810IN7()
        
        // Update bid settings
        val superBid = settingsHolder.superBid
        // compareAndSet succeeds only if no other thread changed the value since it was read, so
        // the loop retries until this write lands.
        do {
            val current = superBid.value
            val next = payload.RibJOmfXZOv1zDUST1rH54YoLW()
        } while (!superBid.compareAndSet(current, next))
        
        // Request app set ID if needed
        if (payload.RibJOmfXZOv1zDUST1rH54YoLW().rXYOHmvG8jzNA()) {
            val context = AppContextHolder.context
            if (context != null) {
                val appSetIdRequested = contextHolder.appSetIdRequested
                var alreadyRequested: Boolean
                // Works as a getAndSet: the flag becomes true and its prior value is kept, so
                // among concurrent calls only the one that saw false sends the request.
                do {
                    val current = appSetIdRequested.value
                    alreadyRequested = current
                } while (!appSetIdRequested.compareAndSet(current, true))
                // The flag stays true even if the request throws or fails, so the ID is never
                // requested again.
                if (!alreadyRequested) {
                    try {
                        // The ID arrives asynchronously, and appSetId changes only when the
                        // success listener runs; a failed task leaves it as it was.
                        AppSet.getClient(context)
                            .appSetIdInfo
                            .addOnSuccessListener { appSetIdInfo ->
                                contextHolder.appSetId.set(appSetIdInfo.id)
                            }
                    } catch (e: Throwable) {
                        // Failures while requesting the app set ID are ignored
                    }
                }
            }
        }
        
        // Update session tokens
        val sessionToken = payload.wkvf4uNdR3XuX810IN7()
        val repository = scope as AdQualityRepository
        // The token is replaced on every call that has a payload.
        val tokenResponse = repository.tokenResponse
        do {
            val current = tokenResponse.value
        } while (!tokenResponse.compareAndSet(current, sessionToken))
        if (payload.qB9JODzqwJntvo()) {
            val altSessionId = payload.K4VOZr01LaxpKGbp()
            val altSessionIdState = repository.altSessionId
            do {
                val current = altSessionIdState.value
            } while (!altSessionIdState.compareAndSet(current, altSessionId))
            val altSessionToken = payload.K4VOZr01LaxpKGbp()
            // Update Ad Quality SDK metadata with session token
            val logger = sessionTokenHolder.logger
            val minVersion = "9.5.1"
            val aqSdkVersion = sessionTokenHolder.adQualitySdk.version.value as String?
            if (aqSdkVersion != null) {
                // Empty, malformed or ".."-containing versions count as lower than the minimum
                val comparison = run {
                    val versionRegex = SemanticVersionComparator.versionRegex
                    if (aqSdkVersion.isEmpty()) return@run -1
                    val normalizedVersion = aqSdkVersion.removePrefix("v").removePrefix("V")
                    val normalizedMinimum = minVersion.removePrefix("v").removePrefix("V")
                    if (!versionRegex.matches(normalizedVersion) || !versionRegex.matches(normalizedMinimum)) {
                        return@run -1
                    }
                    if (normalizedVersion.contains("..") || normalizedMinimum.contains("..")) return@run -1
                    // Parts compare as integers, and missing or non-numeric parts count as 0. For
                    // example, 9.5 becomes 9.5.0 against 9.5.1, so index 2 compares 0 with 1 and
                    // returns -1. Likewise, 9.10 beats 9.5.1 at index 1 because 10 > 5.
                    val versionParts = normalizedVersion.split(".")
                    val minimumParts = normalizedMinimum.split(".")
                    val partCount = maxOf(versionParts.size, minimumParts.size)
                    for (index in 0 until partCount) {
                        val versionPart = versionParts.getOrNull(index)?.toIntOrNull() ?: 0
                        val minimumPart = minimumParts.getOrNull(index)?.toIntOrNull() ?: 0
                        if (versionPart != minimumPart) return@run versionPart.compareTo(minimumPart)
                    }
                    0
                }
                // A result below zero skips the update; an equal or higher version sets the
                // metadata.
                if (comparison < 0) {
                    if (logger.isLoggable(3)) {
                        logger.debug("Ad Quality SDK version $aqSdkVersion is below minimum $minVersion, skipping session token update")
                    }
                } else {
                    try {
                        IronSourceAdQuality.getInstance()
                            .setMetaData("uads_session_token", AnalyticsLogger.formatSessionId(altSessionToken))
                    } catch (e: Throwable) {
                        // Any throwable from the SDK is only logged, so the remaining payload
                        // sections still get applied.
                        logger.logError("Ad Quality SDK setMetaData failed", e)
                    }
                }
            }
        }
        
        // Each later section runs only when its own payload flag is set, and sections are
        // independent of one another.
        if (payload.I8pqHqZ79QUwQRMTiwr087R6R4ZG()) {
            repository.storeSession(payload.oMaBpI1axRb3SyCDZ3uomJvQ())
        }
        
        // Update session counters
        if (payload.Ox15pBruyeyXlX8RFOt()) {
            val counters = payload.PPnNSF566joe4nbcJn81SGe9Fo0ZH()
            val sessionCounters = repository.sessionCounters
            do {
                val current = sessionCounters.value
            } while (!sessionCounters.compareAndSet(current, counters))
        }
        
        if (payload.tISwLoariKniDOgyLItsqyTlRM7DC()) {
            repository.sessionStore.save(payload.Gk2EdeLYnGxutyGry())
        }
        
        // Handle session reset
        if (payload.M6KqsINAsr9AoI()) {
            // The reset runs last, after the counters and stored session have already been
            // written.
            repository.resetSession(payload.S8geHEk3dTpZhxzsqAhMN())
        }
    }
}
