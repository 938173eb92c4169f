/*
 * Supplies executors for background work: one lazily created shared single-thread executor, plus
 * fresh bounded and scheduled pools made on each call.
 */
package com.appsflyer.internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit

/**
 * Created on first access; later calls reuse this instance.
 */
private val mediationNetwork: Lazy<ExecutorService> = lazy {
    Executors.newSingleThreadExecutor()
}

fun newBoundedExecutor(): ExecutorService =
    BoundedThreadPoolExecutor(1, 4, 30L, TimeUnit.SECONDS, SynchronousQueue()).apply {
        // Idle threads, including the core one, end after 30 seconds.
        allowCoreThreadTimeOut(true)
    }

fun mediationNetworkExecutor(): ExecutorService = mediationNetwork.value

fun newScheduledPool(): ScheduledExecutorService =
    Executors.newScheduledThreadPool(1)

fun newSingleScheduledExecutor(): java.util.concurrent.ScheduledExecutorService =
    Executors.newSingleThreadScheduledExecutor()
