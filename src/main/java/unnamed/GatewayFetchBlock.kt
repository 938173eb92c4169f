/*
 * Runs one of seven suspend routines, chosen by caseId, each as a resumable state machine over a
 * receiver object. The routines time a device-info build, pause for a set delay, warm signals on a
 * dispatcher and time the success or failure, and repeat a visibility check on a view. The others
 * track an event and send the result, or run an ad-quality or static-renderer block under a
 * timeout. invoke builds a fresh copy through create and starts it with Unit; each later resume
 * re-enters invokeSuspend, where label records whether the routine has already suspended once. The
 * delayMillis field holds either the input delay, timeout or timestamp, or a start time saved
 * across suspension so timing can continue after resume.
 */
package unnamed

import android.view.View
import com.moloco.sdk.internal.services.analytics.AnalyticsComponents
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdQualityEngine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.NativeStatic
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererSuspendLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.TrackingMode
import java.util.concurrent.CancellationException

/**
 * Several suspend blocks sharing one class; [caseId] selects which block runs,
 * [receiver] is the object the block works on.
 */
class GatewayFetchBlock : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Progress of the routine: 0 means not yet started and 1 means it suspended once and is now
     * being resumed. Every case treats any other value as a resume without a start.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the routine in both create and invokeSuspend; every value above 5 falls to the
     * NativeStatic branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Input for cases 1, 3, 5 and 6 as a delay or timeout in milliseconds, and for case 4 as the
     * timestamp given to the event tracker. Cases 0 and 2 overwrite it with the clock reading
     * taken before suspending, so elapsed time can still be measured after resume.
     */
    @JvmField
    var delayMillis: Long = 0L

    /**
     * The object each case casts and works on; a caseId paired with a receiver of the wrong type
     * fails at the cast with a ClassCastException.
     */
    @JvmField
    val receiver: Any?

    constructor(delayMillis: Long, receiver: Any?, completion: ContinuationHandle?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.delayMillis = delayMillis
        this.receiver = receiver
    }

    /**
     * Sets the same fields as the first constructor; the swapped parameter order lets both
     * overloads exist side by side.
     */
    constructor(receiver: Any?, delayMillis: Long, completion: ContinuationHandle?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.delayMillis = delayMillis
    }

    /**
     * Leaves delayMillis at 0; cases 0 and 2 use this form and set the field themselves before
     * suspending.
     */
    constructor(receiver: Any?, completion: ContinuationHandle?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    /**
     * Returns a new instance with the same caseId and receiver, plus delayMillis where the case
     * reads it as input; value is ignored. The copy starts with label 0, so it runs from the
     * beginning. Cases 0 and 2 do not copy delayMillis because they replace it with a start time.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (caseId) {
            0 -> GatewayFetchBlock(receiver as SdkCore, completion, 0)
            1 -> GatewayFetchBlock(receiver as ManagedScopeHolder, delayMillis, completion, 1)
            2 -> GatewayFetchBlock(receiver as ManagedScope, completion, 2)
            3 -> GatewayFetchBlock(delayMillis, receiver as Marker, completion, 3)
            4 -> GatewayFetchBlock(receiver as AnalyticsComponents, delayMillis, completion, 4)
            5 -> GatewayFetchBlock(delayMillis, receiver as AdQualityEngine, completion, 5)
            else -> GatewayFetchBlock(delayMillis, receiver as NativeStatic, completion, 6)
        }
    }

    /**
     * p1 is cast to LambdaScope but is only passed to create, which ignores it, so the new copy
     * always starts with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LambdaScope?
        val completion = p2 as ContinuationHandle
        return (create(scope, completion) as GatewayFetchBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (caseId) {
            0 -> {
                val core = receiver as SdkCore
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val start: Long
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        // A label other than 0 or 1 means resume came before invoke; the illegal
                        // state is reported and null is returned.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    start = delayMillis
                    outcome = try {
                        ResultUtils.throwOnFailure(`$result`)
                        `$result`
                    } catch (t: CancellationException) {
                        throw t
                    } catch (t: Throwable) {
                        FailureResult(t)
                    }
                } else {
                    ResultUtils.throwOnFailure(`$result`)
                    start = MonotonicClock.read()
                    outcome = try {
                        val builder = core.staticInfoBuilder
                        val settings = (core.configProvider as ConfigProviderImpl).currentConfig().deviceInfoSettings()
                        // The start time and label must be stored before build is called, because
                        // if build suspends this call returns and only the fields survive until
                        // resume.
                        delayMillis = start
                        label = 1
                        val built = (builder as StaticInfoBuilderImpl).build(settings, this)
                        // When build suspends, the marker goes back to the caller, and the built
                        // value arrives later through the label-1 path.
                        if (built === suspended) {
                            return suspended
                        }
                        built
                    } catch (t: CancellationException) {
                        throw t
                    } catch (t: Throwable) {
                        FailureResult(t)
                    }
                }

                // A failed build clears core.flag and records no timing; a successful one records
                // the time elapsed since start under the build-time metric.
                if (outcome is FailureResult) {
                    core.flag.set(false)
                } else {
                    val elapsed = TimeMarks.elapsedNow(start)
                    val value = Durations.toDouble(elapsed)
                    MetricsRecorderDefaults.recordTiming(
                        core.adQualityRepository,
                        "native_static_device_info_build_time",
                        value,
                        null,
                        null,
                        null,
                        null,
                        null,
                        252,
                    )
                }
                return Unit
            }

            // Suspends for delayMillis through the holder's delayer and then returns Unit; a
            // failed delay is rethrown by throwOnFailure on resume.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(`$result`)
                } else {
                    ResultUtils.throwOnFailure(`$result`)
                    val delayer = (receiver as ManagedScopeHolder).delayer
                    val millis = delayMillis
                    label = 1
                    if (delayer.delay(millis, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                val host2 = receiver as ManagedScope
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val start: Long
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    start = delayMillis
                    outcome = try {
                        ResultUtils.throwOnFailure(`$result`)
                        Unit
                    } catch (t: CancellationException) {
                        throw t
                    } catch (t: Throwable) {
                        FailureResult(t)
                    }
                } else {
                    ResultUtils.throwOnFailure(`$result`)
                    start = MonotonicClock.read()
                    outcome = try {
                        val dispatcher = host2.dispatcher
                        val block = WarmupSuspendBlock(host2, null, 4)
                        // The warm-up block runs on host2.dispatcher; saving start in delayMillis
                        // first keeps it available for the timing after resume.
                        delayMillis = start
                        label = 1
                        if (CoroutineBuilders.runInContext(dispatcher, block, this) === suspended) {
                            return suspended
                        }
                        Unit
                    } catch (t: CancellationException) {
                        throw t
                    } catch (t: Throwable) {
                        FailureResult(t)
                    }
                }

                // Both outcomes record a timing, but under different metric names, and only a
                // failure is logged. For example, a thrown IllegalStateException logs its message
                // and records the failure metric.
                val error = ResultValue.exceptionOrNull(outcome)
                if (error != null) {
                    host2.logger.error("Failed to warm non-init signals: " + error.message, error)
                }
                val metric = if (outcome !is FailureResult) {
                    "native_warm_non_init_signals_success_time"
                } else {
                    "native_warm_non_init_signals_failure_time"
                }
                val elapsed = TimeMarks.elapsedNow(start)
                val value = Durations.toDouble(elapsed)
                MetricsRecorderDefaults.recordTiming(
                    host2.metricsRecorder,
                    metric,
                    value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    252,
                )
                return Unit
            }

            // Runs one round of a repeating visibility check, optionally after waiting
            // delayMillis; a delay of 0 or less skips the wait and checks at once without
            // suspending.
            3 -> {
                val host = receiver as Marker
                val config = host.config
                val owner = host.owner
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(`$result`)
                } else {
                    ResultUtils.throwOnFailure(`$result`)
                    val initialDelay = delayMillis
                    if (initialDelay > 0L) {
                        val duration = DurationFactory.toDuration(initialDelay, DurationUnitKind.MILLISECONDS)
                        label = 1
                        if (Delays.delayFor(duration, this) === suspended) {
                            return suspended
                        }
                    }
                }

                // Any exception from the checks or the scheduling below cancels the host instead
                // of propagating out of the routine.
                try {
                    val viewRef = host.viewRef
                    val view = if (viewRef != null) viewRef.get() as View? else null
                    // If the view reference is missing or cleared, the owner id is reported and
                    // the round ends without cancel, finish or another round.
                    if (view == null) {
                        ErrorReporter.report(owner.ownerId)
                        return Unit
                    }

                    val checks = config.checks
                    val size = checks.size
                    var index = 0
                    // Checks run in list order, and the first one returning false cancels the host
                    // and ends the round, so later checks are skipped.
                    while (index < size) {
                        val check = checks[index] as VisibilityCheck
                        index++
                        // A check that throws is treated as passed.
                        val passed = try {
                            check.check(view)
                        } catch (t: Throwable) {
                            true
                        }
                        if (!passed) {
                            host.cancel()
                            return Unit
                        }
                    }

                    val schedule = config.schedule
                    // The counter counts completed rounds; with maxCount 3, rounds one and two
                    // schedule another round and round three finishes the host.
                    if (host.counter.incrementAndGet() >= schedule.maxCount) {
                        host.finish()
                    } else {
                        val intervalMs = schedule.intervalMs
                        // The next round is a new case-3 block with delayMillis set to intervalMs,
                        // launched in owner on the main immediate dispatcher, so each round waits
                        // the interval before checking.
                        if (intervalMs > 0L) {
                            ErrorReporter.report(owner.ownerId)
                            CoroutineBuilders.launchWithDefaults(
                                owner,
                                MainDispatcherLoader.dispatcher.immediate,
                                null,
                                GatewayFetchBlock(intervalMs, host, null, 3),
                                2,
                            )
                        } else {
                            // A zero or negative interval cannot schedule another round, so the
                            // error is scheduled on the host scope and the host is failed.
                            val error = SchedulingError("Can't schedule check - intervalMs must be greater than 0")
                            TaskScheduler.schedule(host.scope, error)
                            host.fail(error)
                        }
                    }
                } catch (t: Throwable) {
                    host.cancel()
                }
                return Unit
            }

            4 -> {
                val host = receiver as AnalyticsComponents
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val tracked: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(`$result`)
                    tracked = `$result`
                } else {
                    ResultUtils.throwOnFailure(`$result`)
                    // Tracks an event using delayMillis as the timestamp and the scope's
                    // configured key; the tracked string, possibly null, is then sent through the
                    // persistent transport.
                    val eventTracker = host.eventTracker
                    val timestamp = delayMillis
                    val persistenceKey = host.scope.config.key
                    label = 1
                    tracked = eventTracker.track(timestamp, TrackingMode.DEFAULT, persistenceKey, this)
                    if (tracked === suspended) {
                        return suspended
                    }
                }
                // Reached both directly and after resume; on resume the tracked value comes from
                // the result passed in.
                val value = tracked as String?
                host.persistentTransport.send(value)
                return Unit
            }

            5 -> {
                // outcome starts as the suspended marker, so if the bounded run suspends, that
                // marker is returned unchanged and the caller waits for resume. On resume, the
                // block's result becomes the return value.
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(`$result`)
                        outcome = `$result`
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(`$result`)
                    val timeout = delayMillis
                    val block = CoroutineBlock(receiver as AdQualityEngine, null, 28)
                    label = 1
                    // The AdQualityEngine block runs under a bound converted from delayMillis by
                    // Delays.toDelayMillis.
                    val value = Timeouts.runBounded(Delays.toDelayMillis(timeout), block, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

            else -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(`$result`)
                        outcome = `$result`
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(`$result`)
                    val timeout = delayMillis
                    val block = StaticRendererSuspendLambda(receiver as NativeStatic, null, 19)
                    label = 1
                    // Follows the same pattern as case 5, but the NativeStatic renderer block is
                    // bounded by delayMillis passed directly to runWithTimeout.
                    val value = Timeouts.runWithTimeout(timeout, block, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
        }
    }
}
