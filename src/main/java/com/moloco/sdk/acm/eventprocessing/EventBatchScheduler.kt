/*
 * Runs a repeating timer on a scheduled executor, which is single-threaded by default, and each
 * tick launches flush in the given coroutine scope. flush and stopAndFlush go through one shared
 * mutex and re-arm the timer when it is missing or cancelled. EventTrackingConfig separately
 * bundles an events service, three nullable entry lists and renderer defaults.
 */
package com.moloco.sdk.acm.eventprocessing

import com.moloco.sdk.acm.EventConfig
import com.moloco.sdk.internal.services.events.EventsService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.MediaConfigProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.defaultMediaConfigProvider
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class EventBatchScheduler(
    private val processor: EventProcessor,
    private val config: EventConfig,
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(),
    private val scope: CoroutineScope,
) {
    /**
     * Stays null until the first schedulePeriodicFlush call; a cancelled future counts as absent,
     * so the next call replaces it.
     */
    private var flushFuture: ScheduledFuture<*>? = null
    /**
     * A kotlinx Mutex is not reentrant, so code inside either locked block must not call flush or
     * stopAndFlush, or it suspends forever.
     */
    private val mutex = Mutex()

    fun schedulePeriodicFlush() {
        if (flushFuture == null || flushFuture?.isCancelled == true) {
            // The initial delay and the gap both use flushInterval in seconds: with 30, the first
            // tick fires 30 s after scheduling and each later one 30 s after the previous task
            // returns.
            flushFuture = executor.scheduleWithFixedDelay(
                {
                    scope.launch {
                        flush()
                    }
                },
                config.flushInterval,
                config.flushInterval,
                TimeUnit.SECONDS,
            )
        }
    }

    // Cancels the pending schedule and starts a new one.
    suspend fun stopAndFlush() {
        mutex.withLock {
            // Passing false lets a tick that is already running finish; the cancelled state then
            // makes schedulePeriodicFlush create a new future.
            flushFuture?.cancel(false)
            schedulePeriodicFlush()
        }
    }

    suspend fun flush() {
        mutex.withLock {
            // While a live future exists this changes nothing; it only re-arms the timer when the
            // future is absent or cancelled.
            schedulePeriodicFlush()
        }
    }
}

internal class EventTrackingConfig(
    val eventsService: EventsService,
    val firstEntries: List<Any?>?,
    val secondEntries: List<Any?>?,
    val thirdEntries: List<Any?>?,
    val renderState: RenderState = RenderState(),
    val mediaConfigProvider: MediaConfigProvider = defaultMediaConfigProvider(),
)
