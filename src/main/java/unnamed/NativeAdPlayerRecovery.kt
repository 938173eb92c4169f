/*
 * Restores a native ad's player after its scope stops being active, rebuilding it under a
 * configured timeout and sending success or failure timing as diagnostic events. recoverPlayer
 * does the work under a lock: it checks preconditions, installs a fresh scope from
 * recoveryStrategy and runs RecoverPlayerBlock. On success it starts feeding provider state into
 * the new player. On any failure, stopPlayer tears down whatever the block built, and
 * reportFailure sends the event. A finally block then puts the original player and scope back on
 * the wrapper.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.time.TimeMark

/**
 * Recovers the player of a native ad whose player scope is no longer active,
 * reporting the outcome as diagnostic events.
 */
class NativeAdPlayerRecovery(
    val timer: WebViewUseCase,
    val factoryWrapper: FactoryWrapper,
    val errorCreator: ErrorCreator,
    val context: PlayerContext,
    val provider: StateHolder,
    val config: ApplicationContext,
    val schedulers: DeviceStore,
    val recoveryStrategy: () -> AdScope,
) : AdStorage {
    /**
     * Held for all of recoverPlayer and released in its outer finally, including on early returns,
     * so recoveries on one instance never overlap.
     */
    val mutex = LockImpl()

    /**
     * Returns a RecoveryResult constant or a RecoveryFailure. The checks run in order: no player,
     * scope already active, recovery disabled or unsupported, then missing load data.
     */
    suspend fun recoverPlayer(wrapper: AdWrapper): Any {
        val config = this.config
        mutex.lock()
        try {
            val player = wrapper.adPlayer ?: return RecoveryResult.SKIPPED
            if (ScopeExt.isActive(player.scope)) {
                return RecoveryResult.ALREADY_ACTIVE
            }
            val enabled = config.configuration().oxFgYsEWohy1x27gdSlcOuMMP().GRNXgUq0Du7L18ae06()
            val supported = AdQualityRepository.supportsRecovery(player)
            if (!enabled || !supported || player is NonRecoverableAdPlayer) {
                return RecoveryResult.SKIPPED
            }
            // The clock starts only after the skip checks, so only real attempts are timed,
            // including the no_load_data failure.
            val startTime = MonotonicClock.markNow()
            val loadData = wrapper.loadData
            if (loadData == null) {
                return reportFailure(wrapper, startTime, "no_load_data", null)
            }
            wrapper.recoveryStarted = true
            // Saved so the finally block can restore it if recovery fails.
            val previousScope = wrapper.scope
            val newScope = recoveryStrategy()
            // These refs let RecoverPlayerBlock publish the controller and player it creates. The
            // failure paths can then tear down partial work even after a timeout.
            val controllerRef = Ref.ObjectRef<AdController?>()
            val playerRef = Ref.ObjectRef<AdPlayer?>()
            var recovered = false
            try {
                val timeout = config.configuration().I8pqHqZ79QUwQRMTiwr087R6R4ZG().PPnNSF566joe4nbcJn81SGe9Fo0ZH()
                val result = TimeoutRunner.withTimeout(
                    timeout,
                    RecoverPlayerBlock(wrapper, newScope, this, controllerRef, playerRef, loadData, null)
                ) as AdViewerResult
                if (result !is AdViewerError) {
                    // If the block succeeded without storing a player, requireNotNull throws. The
                    // Throwable catch below then reports that as an "exception" failure.
                    val recoveredPlayer = requireNotNull(playerRef.element)
                    // Collection is launched in the recovered player's own scope rather than in
                    // this class.
                    FlowLaunchers.launchIn(
                        TransformedFlow(provider.stateFlow, PlayerStateCollector(recoveredPlayer, null, 0), 5),
                        recoveredPlayer.scope
                    )
                    val elapsed = startTime.elapsedNow()
                    StringDecoder.sendEvent(
                        schedulers, "native_ad_player_recovery_success_time",
                        DurationConverter.toDoubleValue(elapsed), null, null,
                        wrapper, null, null, 236
                    )
                    // Set before returning so the finally block does not roll back a successful
                    // swap.
                    recovered = true
                    return RecoveryResult.RECOVERED
                }
                return stopAndReportFailure(
                    wrapper, startTime, playerRef.element, controllerRef.element, newScope,
                    "ad_viewer_error", result.message
                )
            } catch (e: PlayerTimeoutException) {
                return stopAndReportFailure(
                    wrapper, startTime, playerRef.element, controllerRef.element, newScope,
                    "timeout", null
                )
            } catch (e: CancellationException) {
                // Clean up outside of the cancelled context before propagating the cancellation.
                ContextSwitch.withContext(NonCancellableContext) {
                    stopPlayer(playerRef.element, controllerRef.element, newScope)
                }
                throw e
            } catch (e: Throwable) {
                return stopAndReportFailure(
                    wrapper, startTime, playerRef.element, controllerRef.element, newScope,
                    "exception", e.message
                )
            } finally {
                // A failed recovery puts the original player and scope back on the wrapper.
                if (!recovered) {
                    wrapper.adPlayer = player
                    wrapper.scope = previousScope
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Does at most one action, in precedence order: destroy the player if present, else reset the
     * controller, else cancel the scope. For example, with both a player and a controller set,
     * only destroy runs.
     */
    suspend fun stopPlayer(
        wrapper: AdPlayer?,
        adView: AdController?,
        adViewScope: AdScope,
    ) {
        if (wrapper != null) {
            wrapper.destroy()
            return
        }
        if (adView != null) {
            adView.resetContainer()
            return
        }
        ScopeExt.cancel(adViewScope, null)
    }

    fun reportFailure(
        wrapper: AdWrapper,
        startedAt: TimeMark,
        reason: String,
        debug: String?,
    ): RecoveryFailure {
        // Measured from the attempt's start mark, so the reported time covers the whole failed
        // attempt.
        val elapsed = TimeMarkExt.elapsedTime(startedAt)
        // "reason" is always present; "reason_debug" is added only when debug is non-null.
        val map = buildMap<String, String> {
            put("reason", reason)
            if (debug != null) {
                put("reason_debug", debug)
            }
        }
        StringDecoder.sendEvent(
            schedulers, "native_ad_player_recovery_failure_time",
            elapsed, map, null,
            wrapper, null, null, 232
        )
        return RecoveryFailure(reason)
    }

    suspend fun stopAndReportFailure(
        wrapper: AdWrapper,
        startedAt: TimeMark,
        player: AdPlayer?,
        controller: AdController?,
        scope: AdScope,
        reason: String,
        debug: String?,
    ): RecoveryFailure {
        // Non-cancellable, so teardown completes even when the calling coroutine is being
        // cancelled, before the failure is reported.
        ContextSwitch.withContext(NonCancellableContext) {
            stopPlayer(player, controller, scope)
        }
        return reportFailure(wrapper, startedAt, reason, debug)
    }
}
