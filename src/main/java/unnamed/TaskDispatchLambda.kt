/*
 * Copies seventeen constructor values into public fields under different names. When invoked with
 * a composer, it forwards every one of them to Measurer.measure.
 */
package unnamed

class TaskDispatchLambda(
    name: String,
    scope: Dispatcher,
    startMs: Long,
    delayMs: Long,
    context: Context2,
    options: DisplayOptions,
    timeoutMs: Long,
    listener: Listener,
    deadlineMs: Long,
    retryCount: Int,
    enabled: Boolean,
    priority: Int,
    onResult: Function1<Long, Unit>,
    logger: LogConfig,
    attempt: Int,
    maxAttempts: Int,
    extraFlags: Int
) : (UiComposer, Int) -> Unit {
    /**
     * Arguments follow the field declaration order, with composer inserted after maxMemoryBytes.
     * The priority field, which holds attempt, goes with its lowest bit set, so an attempt of 2
     * arrives as 3.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        Measurer.measure(
            taskName,
            context,
            startTimeNs,
            limitNs,
            wrappedContext,
            resolvedContext,
            totalTimeMs,
            timeoutCallback,
            activateCallback,
            logPrefix,
            allowConcurrent,
            minDurationMs,
            sizeThreshold,
            maxMemoryBytes,
            composer,
            priority or 1,
            skipHeavyTasks,
            this.extraFlags
        )
    }

    @JvmField
    val taskName: String = name

    @JvmField
    val context: Dispatcher = scope

    @JvmField
    val startTimeNs: Long = startMs

    @JvmField
    val limitNs: Long = delayMs

    /**
     * Here context is the Context2 constructor parameter. Inside initializers it shadows the
     * Dispatcher field of the same name.
     */
    @JvmField
    val wrappedContext: Context2 = context

    @JvmField
    val resolvedContext: DisplayOptions = options

    @JvmField
    val totalTimeMs: Long = timeoutMs

    @JvmField
    val timeoutCallback: Listener = listener

    @JvmField
    val activateCallback: Long = deadlineMs

    @JvmField
    val logPrefix: Int = retryCount

    @JvmField
    val allowConcurrent: Boolean = enabled

    /**
     * This comes from the priority constructor parameter. The priority field below holds attempt
     * instead, and invoke reads that field.
     */
    @JvmField
    val minDurationMs: Int = priority

    @JvmField
    val sizeThreshold: Function1<Long, Unit> = onResult

    @JvmField
    val maxMemoryBytes: LogConfig = logger

    @JvmField
    val priority: Int = attempt

    @JvmField
    val skipHeavyTasks: Int = maxAttempts

    @JvmField
    val extraFlags: Int = extraFlags
}
