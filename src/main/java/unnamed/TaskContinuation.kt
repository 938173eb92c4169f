/*
 * Runs one of several small bodies chosen by caseIndex, each working on the receiver object
 * captured when the instance was built. Callers use it as a two-argument function. invoke checks
 * the first argument's type for the case, then create builds a fresh instance with the second
 * argument as completion, and invokeSuspend runs on that new instance. create casts receiver to
 * the type each case expects, so a mismatched receiver fails with ClassCastException before any
 * body runs. Each body returns its own result, or Unit when it only acts.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.moloco.sdk.acm.services.ApplicationLifecycleObserver
import com.moloco.sdk.internal.MolocoLogger
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.InitializationListener
import com.unity3d.ads.UnityAdsInitModuleListener
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import quasavel.v1.gvdvFA8RW6uy8sb
import java.io.File
import java.io.IOException
import java.util.LinkedHashSet
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.FileWalkDirection
import kotlin.jvm.internal.Ref

/**
 * Coroutine body shared by several call sites; [caseIndex] selects which body runs
 * and [receiver] is the object that body works on.
 */
class TaskContinuation(
    @JvmField val receiver: Any?,
    continuation: Resumable?,
    @JvmField val caseIndex: Int,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Builds a fresh instance for a new run with the same caseIndex and receiver, using completion
     * as its continuation and ignoring value. Any caseIndex outside 0..28 is rebuilt as 29, and
     * invokeSuspend sends index 29 to its else branch, which returns Unit.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable {
        return when (caseIndex) {
            0 -> TaskContinuation(receiver as AppComponents?, completion, 0)
            1 -> TaskContinuation(receiver as CacheFileResolver?, completion, 1)
            2 -> TaskContinuation(receiver as AndroidLifecycleDataSource?, completion, 2)
            3 -> TaskContinuation(receiver as ListenerRegistry?, completion, 3)
            4 -> TaskContinuation(receiver as ManagedScope?, completion, 4)
            5 -> TaskContinuation(receiver as WebViewContainer?, completion, 5)
            6 -> TaskContinuation(receiver as ContainerCallback?, completion, 6)
            7 -> TaskContinuation(receiver as Callable<*>?, completion, 7)
            8 -> TaskContinuation(receiver as RenderFormat?, completion, 8)
            9 -> TaskContinuation(receiver as ContainerScope?, completion, 9)
            10 -> TaskContinuation(receiver as FetchRunnable?, completion, 10)
            11 -> TaskContinuation(receiver as FlowValue?, completion, 11)
            12 -> TaskContinuation(receiver as ContainerScope?, completion, 12)
            13 -> TaskContinuation(receiver as File?, completion, 13)
            14 -> TaskContinuation(receiver as KeyValueEntry?, completion, 14)
            15 -> TaskContinuation(receiver as StateSnapshot?, completion, 15)
            16 -> TaskContinuation(receiver as FailureResult2?, completion, 16)
            17 -> TaskContinuation(receiver as ViewHolderHost?, completion, 17)
            18 -> TaskContinuation(receiver as ContainerCallbackHolder?, completion, 18)
            19 -> TaskContinuation(receiver as com.unity3d.ads.datastore.GSU6LZfnwb?, completion, 19)
            20 -> TaskContinuation(receiver as Runnable?, completion, 20)
            21 -> TaskContinuation(receiver as com.moloco.sdk.acm.eventprocessing.O9ztbgCvO4XydDw6zA4K?, completion, 21)
            22 -> TaskContinuation(receiver as ApplicationLifecycleObserver?, completion, 22)
            23 -> TaskContinuation(receiver as com.facebook.login.VD0OBCt286kH?, completion, 23)
            24 -> TaskContinuation(receiver as com.moloco.sdk.internal.error.crash.Gpe6wJgPkO31BjTabOP42zPmmM2Cj?, completion, 24)
            25 -> TaskContinuation(receiver as com.moloco.sdk.internal.error.crash.gdF9q9vkun?, completion, 25)
            26 -> TaskContinuation(receiver as com.moloco.sdk.internal.ilrd.y9fGI1UQz2yM0FpacTSh28Lt8?, completion, 26)
            27 -> TaskContinuation(receiver as com.moloco.sdk.internal.services.init.O9ztbgCvO4XydDw6zA4K?, completion, 27)
            28 -> TaskContinuation(
                receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Xse8or5jcyG5blUVtHlrmqR99?,
                completion,
                28
            )
            else -> TaskContinuation(receiver as com.moloco.sdk.internal.kwQE8XhZVUYL?, completion, 29)
        }
    }

    /**
     * p1 is cast only to check its type: 15 expects StateSnapshot, 19 the datastore type, other
     * indices in 0..28 WorkScope, and anything else ValueCollector. A null p1 passes every cast
     * because each target type is nullable.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = when (caseIndex) {
            15 -> p1 as StateSnapshot?
            19 -> p1 as com.unity3d.ads.datastore.GSU6LZfnwb?
            in 0..28 -> p1 as WorkScope?
            else -> p1 as ValueCollector?
        }
        // The checked value goes to create, which ignores it, so the body always works on the
        // stored receiver and not on p1; the new instance is run with Unit as input, which no body
        // reads.
        return (create(scope, p2 as Resumable?) as TaskContinuation).invokeSuspend(Unit)
    }

    /**
     * Dispatches on caseIndex and returns the branch's value directly; an index with no branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(input: Any?): Any? {
        return when (caseIndex) {
            // Returns the current reading from the receiver's clock.
            0 -> (receiver as AppComponents).clock.now()
            // Walks top-down from the resolved root and sums length() of every entry, directories
            // included, because the filter accepts everything; a null root gives 0L.
            1 -> (receiver as CacheFileResolver).resolve()?.walk(FileWalkDirection.TOP_DOWN)?.filter { true }?.sumOf { it.length() } ?: 0L
            2 -> {
                ProcessLifecycleHolder.context.lifecycle.release(receiver as AndroidLifecycleDataSource)
                Unit
            }
            3 -> {
                // Builds one record per module listener that returns non-null params, sending a
                // start event and then a success or failure time for each listener.
                val holder = receiver as ListenerRegistry
                buildList<gvdvFA8RW6uy8sb> {
                    for (listener in (holder.provider as ModuleListenerProvider).listeners.value as List<UnityAdsInitModuleListener>) {
                        // Taken before the start event, so both success and failure durations
                        // cover the whole attempt for this listener.
                        val startMark = MonotonicClock.markNow()
                        // runCatching stops one throwing listener from ending the loop; that
                        // listener adds no record and the next listener is still processed.
                        val error = runCatching {
                            val moduleName = listener.moduleName()
                            DiagnosticEventDefaults.send(
                                holder.diagnostics,
                                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_STARTED,
                                null,
                                mapOf("module_name" to moduleName),
                                null, null, null, null, null,
                                250
                            )
                            // An empty map is passed in; a null result adds no record but the
                            // success event is still sent.
                            val params = listener.initParams(emptyMap())
                            if (params != null) {
                                // copyOnWrite is called before each setter touches
                                // builder.instance, so the name, params and class name land on the
                                // instance that build returns.
                                val builder = gvdvFA8RW6uy8sb.rXYOHmvG8jzNA()
                                builder.copyOnWrite()
                                gvdvFA8RW6uy8sb.RibJOmfXZOv1zDUST1rH54YoLW(builder.instance as gvdvFA8RW6uy8sb, moduleName)
                                // Copies the full params array, from index 0 to its size, into a
                                // byte chunk.
                                val paramBytes = ByteChunks.copyRange(0, params.size, params)
                                builder.copyOnWrite()
                                gvdvFA8RW6uy8sb.Gk2EdeLYnGxutyGry(builder.instance as gvdvFA8RW6uy8sb, paramBytes)
                                // The listener's runtime class name is stored with the record.
                                val className = listener.javaClass.name
                                builder.copyOnWrite()
                                gvdvFA8RW6uy8sb.wkvf4uNdR3XuX810IN7(builder.instance as gvdvFA8RW6uy8sb, className)
                                add(builder.build() as gvdvFA8RW6uy8sb)
                            }
                            DiagnosticEventDefaults.send(
                                holder.diagnostics,
                                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_SUCCESS_TIME,
                                DurationFormat.toNanoseconds(ElapsedTime.since(startMark)),
                                mapOf("module_name" to moduleName),
                                null, null, null, null, null,
                                248
                            )
                        }.exceptionOrNull()
                        // The failure event needs a module name, so moduleName is called again
                        // under runCatching and falls back to a blank name if it throws again.
                        if (error != null) {
                            val moduleName = runCatching { listener.moduleName() }.getOrElse { "" } as String
                            // Measured from the same start mark, so the duration runs from before
                            // the start event up to this failure.
                            val duration = DurationFormat.toNanoseconds(ElapsedTime.since(startMark))
                            DiagnosticEventDefaults.send(
                                holder.diagnostics,
                                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_FAILURE_TIME,
                                duration,
                                mapOf(
                                    "module_name" to moduleName,
                                    "reason" to "uncaught_exception",
                                    "reason_debug" to ThrowableFormat.describe(error)
                                ),
                                null, null, null, null, null,
                                248
                            )
                        }
                    }
                }
            }
            4 -> {
                (receiver as ManagedScope).dispatcher.cancel()
                Unit
            }
            // Detaches the WebView from its parent when the parent is a ViewGroup, then destroys
            // it; the branch yields Unit.
            5 -> (receiver as WebViewContainer).webView.let {
                (it.parent as? ViewGroup)?.removeView(it)
                it.destroy()
            }
            6 -> {
                // Runs the stored action and keeps its result on the holder for later reads; the
                // branch itself returns Unit.
                val holder = receiver as ContainerCallback
                holder.result = holder.action.invoke()
                Unit
            }
            // Returns whatever the Callable produces; an exception from call reaches this body's
            // caller.
            7 -> (receiver as Callable<*>).call()
            8 -> {
                // Holds the target's monitor for the whole flush and rebuild check; nothing
                // happens unless the target is active and not closed.
                val target = receiver as RenderFormat
                synchronized(target) {
                    if (target.active && !target.closed) {
                        // A failed flush only sets failed; the rebuild check below still runs.
                        try {
                            target.flushPending()
                        } catch (_: IOException) {
                            target.failed = true
                        }
                        try {
                            // Rebuilds only at 2000 or more pending entries: 1999 skips it and
                            // 2000 triggers it.
                            if (target.pendingCount >= 2000) {
                                target.rebuild()
                            }
                        } catch (_: IOException) {
                            target.stopped = true
                            target.fallback = AdRenderHolder(NullSink())
                        }
                    }
                }
                Unit
            }
            9 -> {
                // Removes this item from the host's copy-on-write item list, then reloads the host
                // state, so reload runs after the item is gone from the list.
                val item = receiver as ContainerScope
                val host = item.owner as OwnerHandle
                val state = host.state as ContainerHost
                val ref = state.items as CopyOnWriteArrayList<Any?>
                ref.remove(item)
                state.reload()
                Unit
            }
            10 -> {
                // The IntRef starts at zero and is handed both to the predicate and to the message
                // scheduled at the end.
                val result = Ref.IntRef()
                val task = receiver as FetchRunnable
                val dir = task.directory as File?
                val predicate = FilePredicate(8, result)
                // A null or unusable directory skips deletion, but the message is still scheduled
                // with the counter as it stands.
                if (dir != null && FileHelper.isUsable(dir)) {
                    try {
                        // listFiles returns null when the path is not a readable directory; that
                        // case counts as having no children.
                        val kids = dir.listFiles()
                        if (kids != null) {
                            for (k in kids) {
                                // Only direct children are tested, and each one the predicate
                                // accepts is removed through FileHelper.
                                if (k != null && predicate.invoke(k) as Boolean) {
                                    FileHelper.remove(k)
                                }
                            }
                        }
                    } catch (_: Throwable) {
                        // errors while listing or removing files are ignored
                    }
                }
                (task.scheduler as TaskScheduler).schedule("DownloadManager", CountMessage(result, 0))
                Unit
            }
            11 -> {
                val item = receiver as FlowValue
                // Passes the item itself to loadMetadata on its own columns object.
                item.columns.loadMetadata(item)
                Unit
            }
            12 -> {
                val item = receiver as ContainerScope
                (item.owner as ScriptHost).injectScript(item)
                Unit
            }
            13 -> {
                // Removes the receiver file through FileHelper.
                FileHelper.remove(receiver as File)
                Unit
            }
            // Returns the value of observeSettings on the entry's preferences.
            14 -> (receiver as KeyValueEntry).preferences.observeSettings()
            // Returns the receiver unchanged; case 19 does the same for its type.
            15 -> receiver as StateSnapshot
            16 -> {
                val failure = receiver as FailureResult2
                // Takes the pending-listener lock and then the legacy lock, in that fixed order,
                // before setting the state to INITIALIZED_FAILED, so neither set can change while
                // it is drained.
                val pending = SdkInitState.instance
                synchronized(pending) {
                    val legacyPending = SdkInitState.lock
                    synchronized(legacyPending) {
                        SdkInitState.state.set(InitStatus.INITIALIZED_FAILED)
                        // Copies each set before clearing it, so the loops below go over a
                        // snapshot; LinkedHashSet keeps insertion order and drops duplicates.
                        val listeners = LinkedHashSet<Any?>(pending)
                        pending.clear()
                        val legacyListeners = LinkedHashSet<Any?>(legacyPending)
                        legacyPending.clear()
                        // Each listener in the first set gets a DispatchTask carrying the failure
                        // message, posted through TaskDispatcher rather than called here.
                        for (listener in listeners) {
                            TaskDispatcher.post(
                                DispatchTask(
                                    22,
                                    listener as IUnityAdsInitializationListener,
                                    failure.message
                                )
                            )
                        }
                        // Legacy listeners get a numeric error code, with
                        // PUBLIC_ERROR_CODE_UNSPECIFIED used when the failure carries no code.
                        for (listener in legacyListeners) {
                            TaskDispatcher.post(
                                ErrorDispatchTask(
                                    listener as InitializationListener,
                                    failure.errorCode?.number
                                        ?: ErrorCode.PUBLIC_ERROR_CODE_UNSPECIFIED.number,
                                    failure.message,
                                    8
                                )
                            )
                        }
                    }
                }
                Unit
            }
            17 -> {
                // When a request exists, its field is set to null and then its nested target, if
                // any, is cleared on the host before the request itself.
                val holder = receiver as ViewHolderHost
                val delegate = holder.request
                if (delegate != null) {
                    val host = delegate.MCa1yucqbN17fnYLB
                    delegate.D5a5Zx1XM8FXSMeL1k6j8Pn22c.ZoKY0NdEup(null)
                    val target = delegate.N6bwaqj3PJydb8mQfgE
                    if (target != null) {
                        host.onTargetCleared(target)
                    }
                    host.onTargetCleared(delegate)
                }
                // Cleared even when there was no request, so the holder always ends with none.
                holder.request = null
                Unit
            }
            18 -> {
                val holder = receiver as ContainerCallbackHolder
                // Picks the view to capture: for a banner, the WebView's parent if that is a View,
                // otherwise the WebView; for other types, its root view.
                val container = holder.source?.provideContainer() as? WebViewContainer
                if (container != null) {
                    val webView: View = container.webView
                    if (holder.type == Behavior.DIAGNOSTIC_AD_TYPE_BANNER) {
                        (webView.parent as? View) ?: webView
                    } else {
                        webView.rootView
                    }
                } else {
                    // With no WebViewContainer provided, the miss is logged and the body returns
                    // null.
                    ErrorReporter.log("No web view container available to capture")
                    null
                }
            }
            19 -> receiver as com.unity3d.ads.datastore.GSU6LZfnwb
            20 -> {
                // Catches any Throwable from the Runnable, so a failing task is reported and
                // logged instead of ending this body with an exception; the result is Unit either
                // way.
                try {
                    (receiver as Runnable).run()
                } catch (e: Throwable) {
                    Logger2.shared.report(e)
                    Analytics.INTERNAL.log("Exception in TempThreadManager coroutine: ${e.message}")
                }
                Unit
            }
            21 -> {
                ((receiver as com.moloco.sdk.acm.eventprocessing.O9ztbgCvO4XydDw6zA4K).MoY9tRQvFJDrxMwb1533Q
                    as com.moloco.sdk.acm.eventprocessing.GSU6LZfnwb).MoY9tRQvFJDrxMwb1533Q()
                Unit
            }
            22 -> {
                (receiver as ApplicationLifecycleObserver).B77ho998GBKGdRBHClDm.MoY9tRQvFJDrxMwb1533Q()
                Unit
            }
            23 -> {
                val starter = receiver as com.facebook.login.VD0OBCt286kH
                // compareAndSet from false to true lets registration run at most once for this
                // flag, even if the body runs again or on several threads at the same time.
                if ((starter.MCa1yucqbN17fnYLB as AtomicBoolean).compareAndSet(false, true)) {
                    com.moloco.sdk.acm.services.Gpe6wJgPkO31BjTabOP42zPmmM2Cj.yBZ73TvhqdUaeycwCKVNT(
                        "ApplicationLifecycleObserver",
                        "Start observing application lifecycle events"
                    )
                    (starter.YF6q0O6SEYTJ7 as LifecycleHost)
                        .register(starter.N6bwaqj3PJydb8mQfgE as ApplicationLifecycleObserver)
                }
                Unit
            }
            24 -> {
                val handler = receiver as com.moloco.sdk.internal.error.crash.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
                // Acts only when no earlier handler has been saved; the current default handler is
                // stored on the receiver first and then replaced by a wrapper built around the
                // receiver, so running again does not wrap the wrapper.
                if (handler.kwX69ytAGwH79FDth == null) {
                    handler.kwX69ytAGwH79FDth = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(
                        com.moloco.sdk.internal.error.crash.IJloMSs6iekkTKRZK5ussQgblf9H(handler)
                    )
                }
                Unit
            }
            25 -> {
                // Returns the nested value only when the resolved object has the expected subtype;
                // any other result gives null.
                val resolved =
                    ((receiver as com.moloco.sdk.internal.error.crash.gdF9q9vkun).S8geHEk3dTpZhxzsqAhMN
                        as com.moloco.sdk.internal.services.Fwu00jj8xbDWQbD420).MoY9tRQvFJDrxMwb1533Q()
                (resolved as? com.moloco.sdk.internal.services.OXsvVycU3qCSzkR5)?.MoY9tRQvFJDrxMwb1533Q
            }
            26 -> {
                val service = receiver as com.moloco.sdk.internal.ilrd.y9fGI1UQz2yM0FpacTSh28Lt8
                val providers = (service.ZoKY0NdEup as LazyHolder).value
                    as List<com.moloco.sdk.internal.ilrd.Fwu00jj8xbDWQbD420>
                // Handles each provider by its current state: one state logs a warning with its
                // value, one tries to subscribe, one does nothing.
                for (provider in providers) {
                    when (val value = provider.state.value as com.moloco.sdk.internal.ilrd.SEk1B9uW2BQ9QApAX6) {
                        is com.moloco.sdk.internal.ilrd.QjhKH57opAAZV8gDTf8yMrAbBljS -> {
                            MolocoLogger.warn(
                                "IlrdService",
                                "Failed to subscribe to ${provider.a()} ILRD: ${value.MoY9tRQvFJDrxMwb1533Q}"
                            )
                        }
                        is com.moloco.sdk.internal.ilrd.gjwWow0cOrhXF54UFTaaKAon -> {
                            // A failure from b is logged; the success check below is separate, so
                            // a failed result is never added to the set.
                            val result = provider.b()
                            val e = result.exceptionOrNull()
                            if (e != null) {
                                MolocoLogger.warn(
                                    "IlrdService",
                                    "Failed to subscribe to ${provider.a()} ILRD: $e"
                                )
                            }
                            // On success the provider joins the receiver's set, and its update
                            // stream from c is collected in the service's launch scope with a new
                            // IlrdEventHandler.
                            if (result.isSuccess) {
                                (service.RibJOmfXZOv1zDUST1rH54YoLW as MutableSet<Any?>).add(provider)
                                val updates = provider.c()
                                val handler = IlrdEventHandler(service, null, 6)
                                StreamLauncher.collectIn(
                                    EachStream(updates, handler, 5),
                                    service.MoY9tRQvFJDrxMwb1533Q as LaunchScope
                                )
                            }
                        }
                        is com.moloco.sdk.internal.ilrd.zxVINlLIZvDPLqZKm8TayoFuJsz -> {}
                        else -> {
                            // A state outside the three handled types calls Unreachable.fail; if
                            // that returns, the body returns null and later providers are not
                            // visited.
                            Unreachable.fail()
                            return null
                        }
                    }
                }
                Unit
            }
            27 -> {
                val clearServerInfo = receiver as com.moloco.sdk.internal.services.init.O9ztbgCvO4XydDw6zA4K
                // Clears every stored entry; commit writes before returning, so the store is empty
                // once this body ends.
                clearServerInfo.MoY9tRQvFJDrxMwb1533Q.edit().clear().commit()
                Unit
            }
            28 -> {
                val ad = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Xse8or5jcyG5blUVtHlrmqR99
                // Works out the creative type from the ad's nested value, stores it on the ad,
                // logs it and returns it.
                val creativeType = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WpDZwyBT1RVOgLI
                    .MoY9tRQvFJDrxMwb1533Q(ad.N6bwaqj3PJydb8mQfgE.MoY9tRQvFJDrxMwb1533Q)
                ad.Or1XShcXOAZZY4ID9FpkHs = creativeType
                MolocoLogger.debug(
                    "AggregatedFullscreenAd",
                    "Native ad resolved creativeType: $creativeType"
                )
                creativeType
            }
            else -> Unit
        }
    }
}
