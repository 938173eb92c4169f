/*
 * Bundles thirty suspend lambdas into one class: blockId picks which body invokeSuspend runs,
 * state carries the object each body works on, and label records how far a body got before it
 * suspended. Callers go through invoke, which calls create to build a fresh instance holding the
 * same captured state and then starts it with invokeSuspend(Unit). When an awaited call later
 * resumes, invokeSuspend is entered again with the awaited value as result, and label tells it
 * which step to finish. Most bodies await one call and either return Unit or pass the awaited
 * value straight through. Bodies 14, 16, 17, 19, 21, 22, 23, 26 and 27 instead post-process
 * results, loop, read bytes or report diagnostics.
 */
package unnamed

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.moloco.sdk.internal.MolocoLogger
import java.io.EOFException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * One suspend lambda of arity 2 whose body is chosen by blockId; invoke always runs a copy made by
 * create, never this instance itself.
 */
class CoroutineBlock : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 through 28 have their own
     * branches, and any other value falls into the last branch, which create builds with id 29.
     */
    @JvmField
    val blockId: Int

    /**
     * Captured object for the chosen body, cast to that body's type in create and invokeSuspend;
     * body 23 overwrites it with its live iterator so a resumed call continues the same loop.
     */
    @JvmField
    var state: Any? = null

    /**
     * Resume point for most bodies: 0 means not started, 1 (and also 2 for body 23) means an
     * awaited call is pending. Bodies 17 and 22 instead read it as a number given at construction:
     * a byte target and a colour threshold.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by create for bodies 17 and 22, the only ones whose label is an input that must be
     * carried into the running copy.
     */
    constructor(state: Any?, label: Int, completion: Continuation?, blockId: Int) : super(2, completion) {
        this.blockId = blockId
        this.state = state
        this.label = label
    }

    /**
     * Builds a block with no captured state; used for body 23, which reads shared collections, and
     * for the last branch, whose state create fills in afterwards.
     */
    constructor(arity: Int, completion: Continuation?, blockId: Int) : super(arity, completion) {
        this.blockId = blockId
    }

    /**
     * Common constructor: state captured, label left at 0 so the copy starts from the beginning.
     */
    constructor(state: Any?, completion: Continuation?, blockId: Int) : super(2, completion) {
        this.blockId = blockId
        this.state = state
    }

    /**
     * Makes the instance that actually runs: it copies state, cast to the type its body expects,
     * into a new block with the same id, so each invocation gets its own label starting at 0 and
     * concurrent invocations do not share resume points. Only 17 and 22 copy label as well. The
     * value argument is ignored except in the last branch.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (blockId) {
            0 -> CoroutineBlock(state as Continuation2, completion, 0)
            1 -> CoroutineBlock(state as Task<*>, completion, 1)
            2 -> CoroutineBlock(state as PendingAction?, completion, 2)
            3 -> CoroutineBlock(state as CollectorHolder, completion, 3)
            4 -> CoroutineBlock(state as RefreshOwner, completion, 4)
            5 -> CoroutineBlock(state as Handler2, completion, 5)
            6 -> CoroutineBlock(state as ServiceRegistry, completion, 6)
            7 -> CoroutineBlock(state as ToggleHandler, completion, 7)
            8 -> CoroutineBlock(state as BackgroundJob, completion, 8)
            9 -> CoroutineBlock(state as StateObserver, completion, 9)
            10 -> CoroutineBlock(state as AttemptRunner, completion, 10)
            11 -> CoroutineBlock(state as RegistryHolder, completion, 11)
            12 -> CoroutineBlock(state as StoreOwner, completion, 12)
            13 -> CoroutineBlock(state as DataFlow, completion, 13)
            14 -> CoroutineBlock(state as PreferencesRepository, completion, 14)
            15 -> CoroutineBlock(state as FetchOwner, completion, 15)
            16 -> CoroutineBlock(state as SettingsObserver, completion, 16)
            17 -> CoroutineBlock(state as StreamReader, label, completion, 17)
            18 -> CoroutineBlock(state as ServiceLocator, completion, 18)
            19 -> CoroutineBlock(state as BillingObserver, completion, 19)
            20 -> CoroutineBlock(state as SyncJob, completion, 20)
            21 -> CoroutineBlock(state as TokenService, completion, 21)
            22 -> CoroutineBlock(state as Bitmap, label, completion, 22)
            // Body 23 starts with no state; it stores its iterator in state only once its loops
            // begin.
            23 -> CoroutineBlock(2, completion, 23)
            24 -> CoroutineBlock(state as com.moloco.sdk.acm.kzqBA1GwakBuNhhJ1TTQN, completion, 24)
            25 -> CoroutineBlock(state as com.moloco.sdk.acm.I63tVghktRJJWau7SPkd, completion, 25)
            26 -> CoroutineBlock(state as InitResponse, completion, 26)
            27 -> CoroutineBlock(state as com.moloco.sdk.internal.services.eKQ1Ji8dsIkwsDstfFXSyjP, completion, 27)
            28 -> CoroutineBlock(
                state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.QjhKH57opAAZV8gDTf8yMrAbBljS,
                completion,
                28
            )
            else -> {
                // Here the invocation argument, not the captured state, becomes state, so the last
                // branch of invokeSuspend emits into the FlowValue that was passed to invoke.
                val block = CoroutineBlock(2, completion, 29)
                block.state = value
                block
            }
        }
    }

    /**
     * Casts the first argument by body: body 7 receives a Boolean, 0 through 28 otherwise a
     * CoroutineScope, and any other id a FlowValue. Only the last case actually uses the argument.
     * Returns COROUTINE_SUSPENDED when the body parked, otherwise the body's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (blockId) {
            // This branch must come before the range check, since 7 also lies in 0..28 and would
            // otherwise be cast to CoroutineScope.
            7 -> (create(p1 as Boolean, p2 as Continuation) as CoroutineBlock).invokeSuspend(Unit)
            in 0..28 -> (create(p1 as CoroutineScope, p2 as Continuation) as CoroutineBlock).invokeSuspend(Unit)
            else -> (create(p1 as FlowValue, p2 as Continuation) as CoroutineBlock).invokeSuspend(Unit)
        }
    }

    /**
     * Entered once with Unit at start and again on each resumption with the awaited value in
     * result. Each body passes result to ErrorLogger2.check before using it. A label outside the
     * values a body expects logs a warning and returns null instead of running anything.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // A body that receives this marker from a call it awaits must return it unchanged, so the
        // caller knows the coroutine parked and will be resumed later.
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED

        when (blockId) {

            // Runs the captured Continuation2 once and returns Unit either directly or after the
            // resumption.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                val fn = state as Continuation2
                // label is set before the call so that, if the call suspends, the resumption takes
                // the label 1 path and returns Unit instead of running the function a second time.
                label = 1

                return if (fn.run(this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            // Awaits the captured Task. Both its success and failure listeners resume the same
            // waiter, and on label 1 the resumed value is returned unchanged as the body's result.
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                @Suppress("UNCHECKED_CAST")
                val task = state as Task<Any>
                label = 1

                // The waiter wraps the intercepted continuation so listener callbacks resume this
                // coroutine through its dispatcher. If getResult already holds a value because a
                // listener fired first, that value is returned without suspending.
                val waiter = SafeSuspend(ContinuationUtils.intercepted(this))
                val callback = ContinuationCallback(0, waiter)

                task.addOnSuccessListener(TaskSuccessListener(callback))
                task.addOnFailureListener(TaskFailureListener(3, waiter))

                val awaitResult = waiter.getResult()
                if (awaitResult != COROUTINE_SUSPENDED) {
                    return awaitResult
                }

                return COROUTINE_SUSPENDED
            }

            // Like body 0, but the captured action may be null; in that case the body ends at once
            // with null, and label stays 0.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                val action = state as PendingAction?
                if (action == null) {
                    return null
                }
                label = 1

                return if (action.run(this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                // Awaits collect on the holder's instance; label 1 afterwards turns the resumption
                // into a plain Unit return.
                val collect = (state as CollectorHolder).instance
                label = 1

                return if (collect.collect(this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                // The refresher is cast to RefresherImpl before refresh is called, so a holder
                // with any other implementation fails here with a ClassCastException.
                val refresher = (state as RefreshOwner).refresher
                label = 1

                return if ((refresher as RefresherImpl).refresh() == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                // Awaits the static Handler2.run on the captured handler; the result of run is
                // discarded and Unit is returned.
                val fn = state as Handler2
                label = 1

                return if (Handler2.run(fn, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            // Returns the first value of the registry's readyFlow; when first suspends, the
            // resumption at label 1 hands back that same value.
            6 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                val readyFlow = (state as ServiceRegistry).readyFlow
                label = 1

                return FlowOps.first(readyFlow, this)
            }

            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                // Body 7 ignores the Boolean that invoke received and only awaits
                // ToggleHandler.handle on the captured handler.
                val handler = state as ToggleHandler
                label = 1

                return if (ToggleHandler.handle(handler, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                val job = state as BackgroundJob
                label = 1

                // The static execute is awaited only for completion; its value is dropped in
                // favour of Unit.
                return if (BackgroundJob.execute(job, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            // Builds a flow from a ValueProducer over the observer, passes each produced value
            // through ObserverBlock in a TransformLatestFlow, and collects the results into a
            // StateCollector. The body returns Unit only when that collection ends.
            9 -> {
                val observer = state as StateObserver

                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                // The producer, the transform and the collector are rebuilt on every start, so
                // each invocation collects its own flow rather than sharing one with earlier runs.
                val producedFlow = FlowBuilders.fromProducer(ValueProducer(7, observer))
                val block = ObserverBlock(observer, null, 9)
                val transform = LatestTransform(block, null)
                // -2 and OverflowPolicy.SUSPEND are passed through unchanged as the flow's
                // buffering arguments, with no extra coroutine context.
                val flow: CollectableFlow = TransformLatestFlow(
                    transform,
                    producedFlow,
                    EmptyCoroutineContext,
                    -2,
                    OverflowPolicy.SUSPEND
                )
                val collector = StateCollector(1, observer)
                label = 1

                return if (flow.collect(collector, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            10 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                // Awaits runner.execute with 1 as its first argument and returns whatever it
                // produces, directly or through the resumption at label 1.
                val runner = state as AttemptRunner
                label = 1

                return runner.execute(1, this)
            }

            11 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                // Returns the first value of the registry's stateSource after it is mapped by
                // MappedFlow variant 6.
                val source = ((state as RegistryHolder).registry as ServiceRegistry).stateSource
                val mapped = MappedFlow(source, 6)
                label = 1

                return FlowOps.first(mapped, this)
            }

            12 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                // Same shape as body 11, but the store's dataFlow is mapped by MappedFlow variant
                // 9.
                val dataFlow = ((state as StoreOwner).store as FlowStore).dataFlow
                val mapped = MappedFlow(dataFlow as DataFlow, 9)
                label = 1

                return FlowOps.first(mapped, this)
            }

            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                val flow = state as DataFlow
                label = 1

                // Collects the captured flow to its end with the shared NoOpCollector, so the body
                // finishes only when the flow completes and returns Unit.
                return if (flow.collect(NoOpCollector.INSTANCE, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            // Reads the first preferences snapshot and returns it as a map. The direct path and
            // the resumed path both set first, then meet at the conversion below, so the null
            // check runs exactly once on either path.
            14 -> {
                val first: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    first = result
                } else {
                    ErrorLogger2.check(result)

                    val data = (state as PreferencesRepository).dataStore.data
                    label = 1

                    first = FlowOps.firstOrNull(data, this)
                    if (first == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // A null snapshot from firstOrNull becomes an empty map, so this body returns a
                // map on both of its completing paths.
                val preferences = first as PreferencesSnapshot?
                return if (preferences != null) {
                    preferences.asMap()
                } else {
                    emptyMap<Any?, Any?>()
                }
            }

            15 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                // Returns whatever fetcher.fetch yields, passing it back unchanged on resumption.
                val fetcher = (state as FetchOwner).fetcher
                label = 1

                return fetcher.fetch(this)
            }

            // Awaits observeSettings, then stores in container the inverse of the Boolean it
            // carries.
            16 -> {
                val self = state as SettingsObserver

                val settings: Any? = when (label) {

                    0 -> {
                        ErrorLogger2.check(result)
                        label = 1

                        val temp = SettingsObserver.observeSettings(self, this)
                        if (temp == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }

                        temp
                    }

                    1 -> {
                        ErrorLogger2.check(result)
                        result
                    }

                    else -> {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val config = settings as SettingsResult

                val container = self.container

                // Stores true unless the result is a success whose data is true. Example: a
                // success with true stores false; a success with false stores true; a failure also
                // stores true, and its data is never read.
                val value: Boolean = !config.isSuccess() || !(config.data() as Boolean)

                container.put(value)

                return Unit
            }

            // Never suspends; label is the number of bytes to have buffered, carried in by create.
            17 -> {
                val reader = state as StreamReader
                val source = reader.source
                val buffer = reader.buffer

                ErrorLogger2.check(result)

                // Reads until the buffer holds at least `label` bytes or the source is exhausted.
                var read = 0L
                // The loop continues while the buffer is short of label bytes and the last read
                // delivered data. read is reset to -1 before each call so that an EOFException,
                // which skips the assignment, counts as end of stream. Example: label 8 with 3
                // bytes buffered and a read of 5 ends the loop holding 8 bytes. A buffer that is
                // already full leaves read at 0 and reads nothing.
                while (buffer.size < label && read >= 0L) {
                    read = -1L
                    try {
                        read = source.read(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        // end of stream: read stays -1
                    }
                }

                // Only reaching end of stream closes the source, completes reader.completion and
                // moves readState to ClosedState. Filling the buffer to label bytes leaves the
                // reader open for later reads.
                if (read == -1L) {
                    source.close()
                    reader.completion.complete()
                    reader.readState = ClosedState(null)
                }

                return Unit
            }

            18 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                // Resolves the AsyncLoader from the locator by its class and returns whatever its
                // load yields.
                val loader = (state as ServiceLocator)
                    .resolve(ServiceKey("", AsyncLoader::class)) as AsyncLoader
                label = 1

                return loader.load(this)
            }

            // Ensures the billing client is connected, then queries purchases when billing is
            // enabled. Exceptions from the resumption, the connection or the queries are stored in
            // failure and logged rather than thrown, so this body completing normally returns
            // Unit.
            19 -> {
                val observer = state as BillingObserver

                var failure: Exception? = null

                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ErrorLogger2.check(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ErrorLogger2.check(result)

                    // A client that is already ready returns at once; in that case the purchase
                    // queries below are not run.
                    if (observer.billingClient.isReady.value as Boolean) {
                        return Unit
                    }

                    try {
                        label = 1
                        // Wraps the intercepted continuation so ConnectionListener can resume this
                        // body at label 1. initCancellability is called before startConnection
                        // hands the continuation to the listener.
                        val connection = CancellableSuspend(1, ContinuationUtils.intercepted(this))
                        connection.initCancellability()
                        observer.billingClient.startConnection(ConnectionListener(connection, observer))
                        if (connection.getResult() == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }

                // Runs on both the direct path, where the connection returned without suspending,
                // and the resumed path, but only when no exception was recorded.
                if (failure == null) {
                    try {
                        val registry = observer.registry
                        val billingClient = observer.billingClient
                        if ((registry as ServiceRegistry).getConfig().getFeatureFlags().isBillingEnabled()) {
                            // Queries in-app and subscription purchases, each with its own
                            // PurchasesListener distinguished by 0 and 1.
                            billingClient.queryPurchases("inapp", PurchasesListener(observer, 0))
                            billingClient.queryPurchases("subs", PurchasesListener(observer, 1))
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }

                if (failure != null) {
                    // A single log entry covers every failure point, and the exception itself is
                    // attached.
                    observer.logger.error("Billing client is not available", failure)
                }

                return Unit
            }

            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                val job = state as SyncJob
                label = 1

                // Awaits job.sync for completion only; its value is replaced by Unit.
                return if (job.sync(this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            // Produces a token string without suspending. It sends a started event, checks SDK
            // state, runs the generator in a blocking call, then sends a success or failure timing
            // event and logs the outcome. It returns the token's value, or null when the SDK is
            // not initialized or generation threw.
            21 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                val tokenService = state as TokenService
                label = 1

                val mode = LazyMode.NONE
                // ServiceInitializer indexes 1 to 5 choose which dependency each holder supplies;
                // the token generator holder is read only when the state check below passes.
                val lazySessionConfig = LazyFactory.create(mode, ServiceInitializer(tokenService, 1))
                val lazyTokenGenerator = LazyFactory.create(mode, ServiceInitializer(tokenService, 2))
                val lazySdkState = LazyFactory.create(mode, ServiceInitializer(tokenService, 3))
                val lazyDiagnostics = LazyFactory.create(mode, ServiceInitializer(tokenService, 4))
                val lazyLogger = LazyFactory.create(mode, ServiceInitializer(tokenService, 5))

                // Start time for the duration reported in the closing timing event.
                val start = Clock2.now()

                val startDiagnostics = lazyDiagnostics.value as DiagnosticsSender
                startDiagnostics.sendDiagnosticEvent(
                    Analytics.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_STARTED,
                    tags = mapOf(
                        "sync" to "true",
                        "state" to ProfileSettingsStore.getLongSafe(lazySdkState.value as SdkStateHolder).toString()
                    )
                )

                var failureReason: String? = null
                var tokenResult: HeaderBiddingTokenResult? = null
                var failureReasonDebug: String? = null

                // Only the INITIALIZED state attempts generation; any other state records reason
                // not_initialized and leaves the token null.
                if (ProfileSettingsStore.getLongSafe(lazySdkState.value as SdkStateHolder) != InitState.INITIALIZED) {
                    failureReason = "not_initialized"
                    tokenResult = null
                    failureReasonDebug = null
                } else {
                    try {
                        val block = SuspendTaskBlock(lazyTokenGenerator, lazySessionConfig, null, 13)
                        // blockingRun holds this thread until the generator finishes, which is why
                        // the body returns directly despite setting label to 1.
                        tokenResult = CoroutineRunner.blockingRun(EmptyCoroutineContext, block) as HeaderBiddingTokenResult
                        failureReason = null
                        failureReasonDebug = null
                    } catch (e: Exception) {
                        // The exception text is kept only as the reason_debug tag and is not
                        // rethrown.
                        failureReasonDebug = ExceptionText.describe(e)
                        failureReason = "uncaught_exception"
                        tokenResult = null
                    }
                }

                val endDiagnostics = lazyDiagnostics.value as DiagnosticsSender
                // The event type depends only on whether a token came back, not on which failure
                // reason was recorded.
                val eventType = if (tokenResult == null) {
                    Analytics.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_FAILURE_TIME
                } else {
                    Analytics.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_SUCCESS_TIME
                }

                val elapsed = ClockSource.elapsed(start)
                val duration: Double = DispatcherHolder.toTimestamp(elapsed)

                // sync and state are always present. A success adds token_type; a failure adds
                // reason, and after an exception also reason_debug. Example: an uninitialized SDK
                // gives sync=true, the state value and reason=not_initialized.
                val tags = buildMap<String, String> {
                    put("sync", "true")
                    put("state", ProfileSettingsStore.getLongSafe(lazySdkState.value as SdkStateHolder).toString())
                    tokenResult?.let { put("token_type", it.tokenType.toString()) }
                    failureReason?.let { put("reason", it) }
                    failureReasonDebug?.let { put("reason_debug", it) }
                }

                // The session config's counter is sent as the event's session count.
                val sessionCount = ((lazySessionConfig.value as SessionConfig).counter.value as Number).toInt()

                endDiagnostics.sendDiagnosticEvent(
                    eventType,
                    duration = duration,
                    tags = tags,
                    sessionCount = sessionCount
                )

                if (tokenResult == null) {
                    (lazyLogger.value as SdkLogger).error("Returned nil token due to: $failureReason", null)
                } else {
                    (lazyLogger.value as SdkLogger).info("Generated a valid token.")
                }

                return if (tokenResult != null) {
                    tokenResult.tokenValue.value as String?
                } else {
                    null
                }
            }

            // Returns the share of pixels darker than label in all three colour channels, a value
            // from 0.0 to 1.0; a bitmap with zero width or height returns 0.0. Example: threshold
            // 30 over a 2x2 bitmap in which three pixels have every channel below 30 gives 3 / 4 =
            // 0.75.
            22 -> {
                ErrorLogger2.check(result)

                val source = state as Bitmap

                val width = source.width
                val height = source.height

                if (width <= 0 || height <= 0) {
                    return 0.0
                }

                val end = width * height

                // One int per pixel is read in row order, using width as the stride.
                val pixels = IntArray(end)
                source.getPixels(pixels, 0, width, 0, 0, width, height)

                var dark = 0

                val size = end

                if (size == 0) {
                    return 0.0
                }

                // Share of pixels whose red, green and blue channels are all below the threshold in label.
                val sum = label

                var count = 0

                while (count < size) {
                    val x = pixels[count]

                    // getPixels yields packed ARGB ints: red in bits 16 to 23, green in 8 to 15
                    // and blue in 0 to 7. Alpha is ignored, so a transparent black pixel still
                    // counts as dark.
                    val red = x shr 16 and 0xff
                    val green = x shr 8 and 0xff
                    val blue = x and 0xff

                    // Strict comparison: a channel equal to the threshold does not count as dark.
                    if (red < sum && green < sum && blue < sum) {
                        dark += 1
                    }

                    count += 1
                }

                val ratio = dark.toDouble() / size.toDouble()
                return ratio
            }

            // Sends every element of two shared collections, first oMaBpI1axRb3SyCDZ3uomJvQ with
            // SuspendTaskBlock variant 22 and then S8geHEk3dTpZhxzsqAhMN with variant 21, each on
            // BackgroundDispatcher, and clears both afterwards. The live iterator is kept in
            // state, and label (1 or 2) records which loop it belongs to.
            23 -> {
                val secondIterator: Iterator<*>

                // Resuming at label 2 skips the first loop, because that loop has already
                // finished.
                if (label == 2) {
                    secondIterator = state as Iterator<*>
                    ErrorLogger2.check(result)
                } else {
                    val firstIterator: Iterator<*>
                    if (label == 0) {
                        ErrorLogger2.check(result)
                        firstIterator = com.moloco.sdk.acm.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.oMaBpI1axRb3SyCDZ3uomJvQ.iterator()
                    } else if (label == 1) {
                        firstIterator = state as Iterator<*>
                        ErrorLogger2.check(result)
                    } else {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    while (firstIterator.hasNext()) {
                        val item = firstIterator.next() as com.moloco.sdk.acm.I63tVghktRJJWau7SPkd
                        val processor = com.moloco.sdk.acm.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.yBZ73TvhqdUaeycwCKVNT
                        // state and label are saved before each send because runWithContext may
                        // suspend, and the resumption re-enters here with that iterator and
                        // continues from its next element.
                        state = firstIterator
                        label = 1

                        val sent = CoroutineRunner.runWithContext(
                            BackgroundDispatcher.INSTANCE,
                            SuspendTaskBlock(item, processor, null, 22),
                            this
                        )
                        if (sent == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The second collection's iterator is created only after the first loop is
                    // drained.
                    secondIterator = com.moloco.sdk.acm.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.S8geHEk3dTpZhxzsqAhMN.iterator()
                }

                while (secondIterator.hasNext()) {
                    val item = secondIterator.next() as com.moloco.sdk.acm.kzqBA1GwakBuNhhJ1TTQN
                    val processor = com.moloco.sdk.acm.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.yBZ73TvhqdUaeycwCKVNT
                    state = secondIterator
                    label = 2

                    val sent = CoroutineRunner.runWithContext(
                        BackgroundDispatcher.INSTANCE,
                        SuspendTaskBlock(processor, item, null, 21),
                        this
                    )
                    if (sent == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Both collections are cleared only after both loops have sent every element.
                com.moloco.sdk.acm.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.oMaBpI1axRb3SyCDZ3uomJvQ.clear()
                com.moloco.sdk.acm.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.S8geHEk3dTpZhxzsqAhMN.clear()
                return Unit
            }

            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                // Sends one captured element the same way as the second loop of body 23: processor
                // first, then item, with variant 21.
                val processor = com.moloco.sdk.acm.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.yBZ73TvhqdUaeycwCKVNT
                val item = state as com.moloco.sdk.acm.kzqBA1GwakBuNhhJ1TTQN
                label = 1

                val sent = CoroutineRunner.runWithContext(
                    BackgroundDispatcher.INSTANCE,
                    SuspendTaskBlock(processor, item, null, 21),
                    this
                )
                return if (sent == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                // Mirrors the first loop of body 23 for a single element: item first, then
                // processor, with variant 22.
                val processor = com.moloco.sdk.acm.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.yBZ73TvhqdUaeycwCKVNT
                val item = state as com.moloco.sdk.acm.I63tVghktRJJWau7SPkd
                label = 1

                val sent = CoroutineRunner.runWithContext(
                    BackgroundDispatcher.INSTANCE,
                    SuspendTaskBlock(item, processor, null, 22),
                    this
                )
                return if (sent == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            // Reads the init response body as a ByteArray and converts it. Both the direct and the
            // resumed paths reach the conversion with the bytes in body.
            26 -> {
                val body: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    body = result
                } else {
                    ErrorLogger2.check(result)
                    // The success log is written before the body is read, so it appears even when
                    // reading fails.
                    MolocoLogger.info("InitApi", "Successful Init")

                    val call = (state as InitResponse).call()
                    val byteArrayClass = ByteArray::class
                    // typeOf is wrapped so that a failure to build reflective type information
                    // leaves type null, and the descriptor then carries the class alone.
                    val type: KType? = try {
                        typeOf<ByteArray>()
                    } catch (e: Throwable) {
                        null
                    }
                    val typeDescriptor = TypeDescriptor(byteArrayClass, type)
                    label = 1

                    body = call.readBody(typeDescriptor, this)
                    if (body == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return com.moloco.sdk.tr2MxJl6fPvSpAIY0yOC2uWpfFoC.xzsewNUv8izLDgarxSJXO8I4m(body as ByteArray)
            }

            // Polls the check on self every 100 ms until it returns true, logging each failed
            // attempt. The resumption at label 1 re-enters the same loop, so this body returns
            // only true, COROUTINE_SUSPENDED, or null for an unexpected label.
            27 -> {
                val self = state as com.moloco.sdk.internal.services.eKQ1Ji8dsIkwsDstfFXSyjP

                when (label) {

                    0, 1 -> {
                        ErrorLogger2.check(result)

                        while (true) {
                            if (self.yBZ73TvhqdUaeycwCKVNT()) {
                                return true
                            }

                            MolocoLogger.info(
                                "ConnectivityServiceImpl",
                                "waiting because of no network connection"
                            )

                            // label 1 is set before each delay so the resumption lands back in
                            // this loop instead of on the warning branch.
                            label = 1

                            if (DelayHelper.delay(100L, this) ==
                                COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    else -> {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            28 -> {
                if (label != 0) {
                    if (label == 1) {
                        ErrorLogger2.check(result)
                        return result
                    }
                    ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ErrorLogger2.check(result)

                val adLoad = state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.QjhKH57opAAZV8gDTf8yMrAbBljS
                val vastLoader = adLoad.N6bwaqj3PJydb8mQfgE
                val bid = adLoad.B77ho998GBKGdRBHClDm
                val markup = bid.MoY9tRQvFJDrxMwb1533Q
                val mtid = bid.ZoKY0NdEup.yBZ73TvhqdUaeycwCKVNT
                // A null id is replaced by UNKNOWN_MTID so the loader always receives a non-null
                // string.
                val mtidOrUnknown = mtid ?: "UNKNOWN_MTID"
                label = 1

                // Returns the loader call's result, with false as its third argument; the
                // resumption at label 1 passes that result back unchanged.
                return (vastLoader as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.V0u4xUMTNc629gaaGGYulKV3t)
                    .oMaBpI1axRb3SyCDZ3uomJvQ(markup, mtidOrUnknown, false, this)
            }

            else -> {
                // Body 29: emits null into the FlowValue that invoke received and returns Unit
                // once the emit completes.
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.logWarning("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorLogger2.check(result)
                    return Unit
                }

                ErrorLogger2.check(result)

                val gate = state as FlowValue
                label = 1

                return if (gate.emit(null, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
        }
    }
}
