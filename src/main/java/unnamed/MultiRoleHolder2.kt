/*
 * Lets one class act as many unrelated callback and helper objects: each method casts the single
 * untyped delegate field to the type its role needs and forwards the work there. An instance's
 * role is fixed by what the constructor stores in delegate: an object picked by a kind code, a
 * value passed in, or nothing. Calling a method whose expected delegate type differs from the
 * stored one fails with a cast error, so each instance must only reach callers of its own role.
 * The roles seen here include ad view, interstitial and media listeners, migration and
 * query-binding helpers, window-inset handling, signal fetching with timeouts, and a JSON
 * permission bridge.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.evtevio.oxidesurvivalisland.R
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MultiRoleHolder2 : AdapterListener, ViewListener, ImageCallback, AnalyticsEventLogger, NetworkHook, ConnectionHook, ResultHook, ThreadHook, ValueHook, ImageListener, FutureHook, OnSuccessListener<Any?>, PurchaseCallback, ReportHook, ProviderHook {
    /**
     * The only per-instance state; every role method reads it through an unchecked cast, so it
     * must hold the type that method expects.
     */
    var delegate: Any? = null

    companion object {
        val lock = Any()

        var sharedInstance: MultiRoleHolder2? = null

        @JvmStatic
        fun watchNetwork(context: Context?): MultiRoleHolder2? {
            if (context != null) {

                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

                val created: MultiRoleHolder2 = MultiRoleHolder2()
                val holder: MultiRoleHolder2 = created

                if (connectivityManager != null) {
                    val callback = SwitchingNetworkCallback(1, created)

                    // SecurityException is a RuntimeException, so a missing permission at
                    // registration ends up in this catch rather than escaping to the caller.
                    try {
                        connectivityManager.registerDefaultNetworkCallback(callback)
                    }
                    catch (e: RuntimeException) {
                        // The reset runs under the class object's monitor, not under the
                        // companion's lock object.
                        synchronized(MultiRoleHolder2::class.java) {
                            holder.delegate = null
                        }
                    }
                }

                return holder
            }

            return null
        }
    }

    /**
     * Maps a kind code to a fresh delegate: 5 gives a Bundle, 14 a FetchTask(1), 16 the
     * LinkedHashMap that addMigration fills, 25 a new single-thread executor, and every other
     * code, 0 included, a CopyOnWriteArrayList.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> delegate = Bundle()
            14 -> delegate = FetchTask(1)
            16 -> delegate = LinkedHashMap<Int, Any>()
            25 -> {
                val service: ExecutorService = Executors.newSingleThreadExecutor()
                delegate = service
            }
            else -> delegate = CopyOnWriteArrayList<Any?>()
        }
    }

    /**
     * Stores the given object as is; which methods may then be called depends only on that
     * object's actual type.
     */
    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Leaves delegate null, as watchNetwork needs; any method that casts delegate to a non-null
     * type fails on such an instance.
     */
    constructor() {
    }

    fun getVersion(): Int {
        return 1
    }

    fun forwardTouchEvent(motionEvent: MotionEvent) {
        // Needs an AdViewManager delegate; the forwarder is read from the touch handler's target
        // reference at call time.
        val touchHandler = (this.delegate as AdViewManager).touchHandler
        val forwarder = touchHandler.targetRef.get() as EventForwarder?
        if (forwarder == null) {
            touchHandler.reporter.reportError(54)
            return
        }
        forwarder.forwardTouch(motionEvent)
    }

    fun getUuid(): UUID {
        return UuidConstants.DEFAULT_UUID
    }

    override fun get(): Any {
        // Unwraps two levels: the ValueRef delegate's own delegate must be a Context; each call
        // builds a new NetworkWrapper.
        return NetworkWrapper((this.delegate as ValueRef).delegate as Context)
    }

    override fun provide(): Any {
        // Chains to another FutureHook held as delegate and wraps its result, which must be a
        // FileStore.
        val store = (this.delegate as FutureHook).provide()
        return FileStoreWrapper(store as FileStore)
    }

    fun getHolder(): HeldValue {
        return this.delegate as HeldValue
    }

    /**
     * The index is ignored; the delegate itself is returned as the entry for every i.
     */
    override fun get(i: Int): StateEntry {
        return (this.delegate as PlaybackState)
    }

    fun getPlaceholder(): Placeholder? {
        return null
    }

    fun onAdEvent(event: AdEvent) {
    }

    fun onFinished(event: AdEvent) {
    }

    override fun scheduleCallback(delayMillis: Long, callback: ScheduledCallback) {
        // Uses the handler owned by the TimerHost delegate to schedule the callback after
        // delayMillis.
        CallbackScheduler.schedule(delayMillis, callback, (this.delegate as TimerHost).handler)
    }

    override fun onBitmapFailed() {
        // A failed image load still ends the session: unless cancelled, onComplete receives the
        // current result with nothing delivered.
        val session = this.delegate as AdPlaybackSession
        if (session.cancelled.get()) {
            return
        }
        session.onComplete.invoke(session.result)
    }

    override fun setVolume(f: Float) {
        val playerVolume = (this.delegate as VolumeController).playerVolume
        // An exact float match skips the refresh, so repeating the same level does no work.
        if (playerVolume.level == f) {
            return
        }
        playerVolume.level = f
        playerVolume.refresh(false)
    }

    override fun onAdFailed(error: ApiRequestError) {
        (this.delegate as AdRequest).processApiRequestFail(error)
    }

    fun reportIllegalState(str: String) {
        // The reason text becomes the single "reason" entry of the map sent with the illegal-state
        // event.
        val hashMap = MapHelpers.hashMapWith("reason", str)
        (this.delegate as TroubleshootReporter).report(TroubleshootEvent.TROUBLESHOOT_ILLEGAL_STATE, hashMap)
    }

    override fun processResponse(adResponse: AdResponse) {
        (this.delegate as AdRequest).processApiRequestSuccess(adResponse)
    }

    fun resolveStringWithView(context: Context, str: String?, view: View?): String? {
        // Waits synchronously for the signal source's future mapped through MultiRoleViewFunction
        // kind 7 on the direct executor. Results: the mapped string; "17" on timeout after
        // reporting error 58; "3" when the load or mapping throws; "" when interrupted; other
        // throwables are rethrown. The finally block finishes the trace and releases the resource
        // handle on every one of these paths.
        val manager = this.delegate as AdViewManager
        val handle = manager.resourceHandle
        val reporter = manager.reporter
        val trace = reporter.startTrace(5)
        val cancelOnTimeout = manager.cancelOnTimeout
        val source = manager.signalSource
        // In cancel-on-timeout mode the source future is first wrapped with
        // FutureUtils.nonCancelling, and only in that mode is the derived future cancelled on
        // timeout.
        val future = FutureUtils.transform(
            if (cancelOnTimeout) FutureUtils.nonCancelling(source.load()) else source.load(),
            MultiRoleViewFunction(manager, context, str, view, 7), DirectExecutor.INSTANCE)
        try {
            trace.start()
            return future.get(manager.timeoutMillis, TimeUnit.MILLISECONDS) as String?
        } catch (e: TimeoutException) {
            if (cancelOnTimeout) {
                future.cancel(false)
            }
            reporter.reportError(58)
            return Integer.toString(17)
        } catch (e: ExecutionException) {
            val cause = e.cause
            // Traces the underlying cause when present, else the ExecutionException itself.
            trace.fail(cause ?: e)
            return Integer.toString(3)
        } catch (e: InterruptedException) {
            // Restores the thread's interrupt flag, which catching InterruptedException cleared,
            // so code higher up still sees the interruption.
            Thread.currentThread().interrupt()
            trace.fail(e)
            return ""
        } catch (e: Throwable) {
            trace.fail(e)
            throw e
        } finally {
            trace.finish()
            handle.release()
        }
    }

    override fun getVersionString(): String {
        // Returns the SQL text of the BoundQuery delegate.
        return (this.delegate as BoundQuery).sql
    }

    override fun getCount(): Int {
        // Counts every slot of bindingTypes, slot 0 included, although writeTo starts binding at
        // index 1.
        return (this.delegate as BoundQuery).bindingTypes.size
    }

    /**
     * Binds each argument by its type code: 1 long, 2 double, 3 string, 4 blob, 5 null; other
     * codes leave the slot unbound. Indices start at 1, as statement parameters are 1-based. For
     * bindingTypes [0, 1, 3], i runs 1 to 2: bindLong(1, longBindings[1]) then bindString(2,
     * stringBindings[2]).
     */
    override fun writeTo(program: StatementBinder) {
        val query = this.delegate as BoundQuery
        var i = 1
        while (i < query.bindingTypes.size) {
            val read = query.bindingTypes[i]
            if (1 != read) {
                if (2 != read) {
                    if (3 != read) {
                        if (4 != read) {
                            if (5 == read) {
                                program.bindNull(i)
                            }
                        }
                        else {
                            program.bindBlob(i, query.blobBindings[i])
                        }
                    }
                    else {
                        program.bindString(i, query.stringBindings[i])
                    }
                }
                else {
                    // bindDouble takes the value first and the index second, the reverse of the
                    // other bind calls.
                    program.bindDouble(query.doubleBindings[i], i)
                }
            }
            else {
                program.bindLong(i, query.longBindings[i])
            }
            i++
        }
    }

    // Keeps the status guard view and the action mode margin in line with the top system inset
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Kept in a var because the insets may be replaced before being dispatched and returned.
        var insetsCompat = compat
        val systemWindowInsetTop = insetsCompat.systemWindowInsetTop
        val host = this.delegate as StatusGuardHost
        val context = host.context
        val anchorView = host.actionModeView
        val newTop: Int
        val showGuard: Boolean
        // Only an action mode view with margin layout params is adjusted; otherwise the top inset
        // passes through and any status guard is hidden.
        if (anchorView != null && anchorView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = host.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            val shown = host.actionModeView.isShown
            var changed = true
            // While the action mode view is shown, asks the decor how much of the top inset it
            // would consume, to decide whether the view needs a top margin.
            if (shown) {
                // The two rects are allocated once and reused on every later pass.
                if (host.tempRect == null) {
                    host.tempRect = Rect()
                    host.tempRect2 = Rect()
                }
                val rect = host.tempRect
                val outRect = host.tempRect2
                rect.set(0, systemWindowInsetTop, 0, 0)
                val group = host.subDecor
                val method: Method? = ViewReflection.computeFitSystemWindows
                // If the reflected method is absent, outRect keeps its earlier values, all zeros
                // on first use.
                if (method != null) {
                    try {
                        method.invoke(group, rect, outRect)
                    } catch (e: Exception) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                    }
                }
                // A margin equal to the inset is wanted only when the decor consumed nothing at
                // the top: inset 63 and outRect.top 0 give 63.
                val newMargin = if (outRect.top == 0) systemWindowInsetTop else 0
                val marginChanged: Boolean
                if (layoutParams.topMargin != newMargin) {
                    layoutParams.topMargin = systemWindowInsetTop
                    val guard = host.statusGuard
                    if (guard == null) {
                        // The guard view is created on first need, colored, and added last in
                        // subDecor with full width and a height equal to the inset.
                        val newGuard = View(context)
                        host.statusGuard = newGuard
                        newGuard.setBackgroundColor(context.resources.getColor(R.color.abc_input_method_navigation_guard))
                        host.subDecor.addView(host.statusGuard, -1, ViewGroup.LayoutParams(-1, systemWindowInsetTop))
                    } else {
                        val guardParams = guard.layoutParams
                        // An existing guard is resized only when its height differs, avoiding a
                        // needless layout pass.
                        if (guardParams.height != systemWindowInsetTop) {
                            guardParams.height = systemWindowInsetTop
                            host.statusGuard.layoutParams = guardParams
                        }
                    }
                    marginChanged = true
                } else {
                    marginChanged = false
                }
                val hasGuard = host.statusGuard != null
                // With a guard present and no overlay action mode, the top inset is consumed here:
                // inset 63 becomes newTop 0 for the views below.
                newTop = if (!host.overlayActionMode && hasGuard) 0 else systemWindowInsetTop
                showGuard = hasGuard
                changed = marginChanged
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                newTop = systemWindowInsetTop
                showGuard = false
            } else {
                newTop = systemWindowInsetTop
                showGuard = false
                changed = false
            }
            // setLayoutParams requests a layout, so it is called only when something changed.
            if (changed) {
                host.actionModeView.layoutParams = layoutParams
            }
        } else {
            newTop = systemWindowInsetTop
            showGuard = false
        }
        host.statusGuard?.visibility = if (showGuard) View.VISIBLE else View.GONE
        // Only the top inset is replaced; left, right and bottom keep their values.
        if (systemWindowInsetTop != newTop) {
            insetsCompat = insetsCompat.replaceSystemWindowInsets(insetsCompat.systemWindowInsetLeft, newTop,
                insetsCompat.systemWindowInsetRight, insetsCompat.systemWindowInsetBottom)
        }
        val viewMap = ViewStateCompat.viewMap
        val insets: WindowInsets? = insetsCompat.toWindowInsets()
        if (insets != null) {
            // The possibly changed insets go to the view, and its result is converted back only
            // when it is a different object.
            val dispatched = InsetsDispatcher.dispatchApplyWindowInsets(view, insets)
            if (dispatched != insets) {
                insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(dispatched, view)
            }
        }
        return insetsCompat
    }

    override fun onLoadFailed(view: MraidView, error: MraidError) {
        // Each MRAID callback needs an MraidInterstitial delegate; failure cleans it up and marks
        // it failed and not loaded before telling any listener.
        Logger3.log("MraidInterstitial", "ViewListener - onLoadFailed (%s)", error)
        val interstitial = this.delegate as MraidInterstitial
        MraidInterstitial.cleanup(interstitial)
        interstitial.isLoaded = false
        interstitial.hasFailed = true
        interstitial.listener?.onLoadFailedCb(interstitial, error)
    }

    override fun onShowFailed(view: MraidView, error: MraidError) {
        // Same state change as a load failure, but reported through the interstitial's own
        // notifyShowFailed.
        Logger3.log("MraidInterstitial", "ViewListener - onShowFailed (%s)", error)
        val interstitial = this.delegate as MraidInterstitial
        MraidInterstitial.cleanup(interstitial)
        interstitial.isLoaded = false
        interstitial.hasFailed = true
        interstitial.notifyShowFailed(error)
    }

    override fun onShown(view: MraidView) {
        Logger3.log("MraidInterstitial", "ViewListener - onShown")
        val interstitial = this.delegate as MraidInterstitial
        interstitial.shown.set(true)
        interstitial.listener?.onShown(interstitial)
    }

    override fun onClose(view: MraidView) {
        Logger3.log("MraidInterstitial", "ViewListener - onClose")
        val interstitial = this.delegate as MraidInterstitial
        // The closed flag and cleanup happen on every close, while closeHandled makes the listener
        // call and the optional destroy happen once.
        interstitial.closed.set(true)
        MraidInterstitial.cleanup(interstitial)
        if (!interstitial.closeHandled) {
            interstitial.closeHandled = true
            interstitial.listener?.onClosed(interstitial)
            if (interstitial.destroyOnClose) {
                interstitial.destroy()
            }
        }
    }

    override fun onExpired(view: MraidView, error: MraidError) {
        Logger3.log("MraidInterstitial", "ViewListener - onExpired (%s)", error)
        val interstitial = this.delegate as MraidInterstitial
        // Expiry only notifies the listener; the loaded and failed flags are left unchanged.
        interstitial.listener?.onExpired(interstitial, error)
    }

    override fun onLoaded(view: MraidView) {
        Logger3.log("MraidInterstitial", "ViewListener - onLoaded")
        val interstitial = this.delegate as MraidInterstitial
        // The loaded flag is set before the listener is told, so the listener can rely on it.
        interstitial.isLoaded = true
        interstitial.listener?.onLoaded(interstitial)
    }

    override fun onDismissed(view: MraidView) {
    }

    override fun onCalendarEvent(view: MraidView, str: String?, callback: ClickCallback?) {
        // This and the forwarding methods below pass the interstitial, not the MraidView, to the
        // listener and do nothing when none is set.
        Logger3.log("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", str)
        val interstitial = this.delegate as MraidInterstitial
        interstitial.listener?.onCalendarEvent(interstitial, str, callback)
    }

    override fun onCalendarEventAlt(view: MraidView, str: String?, callback: ClickCallback?) {
        Logger3.log("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", str)
        val interstitial = this.delegate as MraidInterstitial
        interstitial.listener?.onCalendarEventAlt(interstitial, str, callback)
    }

    override fun onOpenBrowser(view: MraidView, str: String?, callback: ClickCallback?) {
        Logger3.log("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", str)
        val interstitial = this.delegate as MraidInterstitial
        interstitial.listener?.onOpenBrowser(interstitial, str, callback)
    }

    override fun onPlayVideo(view: MraidView, str: String?) {
        Logger3.log("MraidInterstitial", "ViewListener - onPlayVideo (%s)", str)
        val interstitial = this.delegate as MraidInterstitial
        interstitial.listener?.onPlayVideo(interstitial, str)
    }

    override fun onOpenPrivacySheet(view: MraidView, r: PrivacySheetParams) {
        Logger3.log("MraidInterstitial", "ViewListener - onOpenPrivacySheet (%s)", r.toString())
        val interstitial = this.delegate as MraidInterstitial
        interstitial.listener?.onOpenPrivacySheet(interstitial, r)
    }

    fun addMigration(migration: MigrationStep) {
        // Migrations are kept as startVersion mapped to a TreeMap of endVersion to step, so end
        // versions per start stay sorted; steps 1 to 2 and 1 to 3 share the inner map at key 1. A
        // second step with the same pair replaces the first after a warning. Needs the
        // LinkedHashMap delegate of kind 16.
        val startVersion = migration.startVersion
        val endVersion = migration.endVersion
        val linkedHashMap: LinkedHashMap<Int, Any> = this.delegate as LinkedHashMap<Int, Any>
        var migrations = linkedHashMap[startVersion]
        if (migrations == null) {
            migrations = TreeMap<Int, MigrationStep>()
            linkedHashMap[startVersion] = migrations
        }
        val treeMap = migrations as TreeMap<Int, MigrationStep>
        if (treeMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(endVersion) + " with " + migration)
        }
        treeMap.put(endVersion, migration)
    }

    override fun onAdFailed(adType: AdType?, error: AdError2?) {
        // Forwards to the static handler with the bridge instance held as delegate.
        InterstitialBridge.handleFailure(this.delegate as InterstitialBridge, adType, error)
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        // Cancellation is checked before and after scaling, and each bitmap this method stops
        // using is recycled: the original once a scaled copy exists, and the copy itself if
        // cancellation came during scaling.
        val session = this.delegate as AdPlaybackSession
        val pendingTasks = session.pendingTasks
        val cancelled = session.cancelled
        if (cancelled.get()) {
            DelayHelper.recycle(bitmap)
            return
        }
        val factor = session.downscaleFactor
        val scaled: Bitmap
        // A factor above 1 shrinks the image: 1000x600 with factor 2.5 gives 400x240; if scaling
        // throws, the original is used.
        if (factor > 1.0) {
            var resized: Bitmap? = null
            try {
                resized = Bitmap.createScaledBitmap(bitmap, (bitmap.width / factor).toInt(),
                    (bitmap.height / factor).toInt(), true)
            }
            catch (unused: Throwable) {
            }
            scaled = resized ?: bitmap
        }
        else {
            scaled = bitmap
        }
        if (scaled != bitmap) {
            DelayHelper.recycle(bitmap)
        }
        if (cancelled.get()) {
            DelayHelper.recycle(scaled)
        }
        else {
            // One delivery task per target; an empty targets list creates none, and this method
            // then never calls onComplete.
            val deliveryTasks = session.targets.map { target ->
                ImageDeliveryTask(target as ImageTarget, scaled, MultiRoleRunnable(11, session))
            }
            // All tasks are added to pendingTasks before any is submitted, so the set cannot
            // become empty while tasks remain to be submitted.
            pendingTasks.addAll(deliveryTasks)
            for (task in deliveryTasks) {
                // A task the executor refuses is removed; if it was the last one pending and the
                // session is not cancelled, completion fires here.
                if (!session.executor.submit(task)) {
                    pendingTasks.remove(task)
                    if (pendingTasks.isEmpty() && !cancelled.get()) {
                        session.onComplete.invoke(session.result)
                    }
                }
            }
        }
    }

    override fun initializeAll(context: Context): Component? {
        // Tries each factory with the application context; a factory that throws or returns null
        // is skipped. A composite of the successes is returned, or null when the list is null,
        // empty, or nothing was created.
        val factories = this.delegate as List<ComponentFactory>?
        if (factories != null && !factories.isEmpty()) {
            val applicationContext = context.applicationContext
            val arrayList = ArrayList<Component>()
            for (factory in factories) {
                var component: Component? = null
                try {
                    component = factory.create(applicationContext)
                }
                catch (unused: Throwable) {
                }
                if (null != component) {
                    arrayList.add(component)
                }
            }
            if (!arrayList.isEmpty()) {
                return CompositeComponent(arrayList)
            }
        }
        return null
    }

    override fun oxFgYsEWohy1x27gdSlcOuMMP(bundle: Bundle?) {
        ((this.delegate as EventConnector) as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    override fun onSuccess(obj: Any?) {
        // The result is the list of file names to keep. A file is deleted only when it is absent
        // from that list and its stored version differs from the current one, so listed files and
        // files of the current version both survive.
        val fileStore = this.delegate as FileStore
        val names = obj as List<*>
        val currentVersion = fileStore.versionSource.currentVersion()
        for (file in fileStore.listFiles()) {
            if (!names.contains(file.name) && FileStore.readVersion(file, true) != currentVersion) {
                FileStore.deleteFile(file)
            }
        }
    }

    override fun onMediaViewNotLoaded(loader: VideoLoader?) {
        ViewDetector.debug("MediaView video is not loaded")
        val t = this.delegate as MediaView
        // Sets state 1 and clears the loading flag, so a later load can start again.
        t.updateState(1)
        t.isVideoLoading = false
    }

    override fun onVideoLoaded(loader: VideoLoader?, uri: Uri?) {
        ViewDetector.debug("MediaView video is loaded")
        val t = this.delegate as MediaView
        val mediaData = t.nativeMediaData
        // The URI is stored only when native media data exists; onVideoReady is called in either
        // case.
        if (null != mediaData) {
            (mediaData as NativeAdObject).videoUri = uri
        }
        t.onVideoReady()
    }

    fun fetchStringWithTimeout(context: Context): String? {
        val manager = this.delegate as AdViewManager
        val handle = manager.resourceHandle
        val cancelOnTimeout = manager.cancelOnTimeout
        val reporter = manager.reporter
        val cachedAt = manager.cachedAtMillis
        // on timeout a recent cached value is returned instead
        val useCache = manager.cacheEnabled && System.currentTimeMillis() - cachedAt <= manager.cacheTtlMillis
        val trace = reporter.startTrace(3)
        val source = manager.signalSource
        // Same flow as resolveStringWithView, but with trace 3, MultiRoleFunction kind 14 and
        // error code 56 on timeout.
        val future = FutureUtils.transform(
            if (cancelOnTimeout) FutureUtils.nonCancelling(source.load()) else source.load(),
            MultiRoleFunction(14, manager, context), DirectExecutor.INSTANCE)
        try {
            trace.start()
            return future.get(if (useCache) manager.cachedTimeoutMillis else manager.timeoutMillis,
                TimeUnit.MILLISECONDS) as String?
        } catch (e: TimeoutException) {
            if (cancelOnTimeout) {
                future.cancel(false)
            }
            if (useCache) {
                // The cache is read for the saved time, and no timeout error is reported on this
                // path.
                return (manager.cachedSignals.obtain() as SignalCache).read(cachedAt)
            }
            reporter.reportError(56)
            return Integer.toString(17)
        } catch (e: ExecutionException) {
            val cause = e.cause
            trace.fail(cause ?: e)
            return Integer.toString(3)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            trace.fail(e)
            return ""
        } catch (e: Throwable) {
            trace.fail(e)
            throw e
        } finally {
            trace.finish()
            handle.release()
        }
    }

    fun logIfEnabled(value: Int, enabled: Boolean) {
        val task = this.delegate as FetchTask
        // Only records the value when enabled; otherwise the task is not touched.
        if (enabled) {
            task.record(value)
        }
    }

    @Throws(JSONException::class)
    fun handlePermissionRequest(str: String, callback: CallbackTask3) {
        val adLogger = AdLogger2.INTERNAL
        val request = JSONObject(str)
        val functionName = request.optString("functionName")
        val functionParams = request.optJSONObject("functionParams")
        val successName = request.optString("success")
        val failName = request.optString("fail")
        if ("getPermissions" == functionName as String) {
            val result = PermissionResult()
            try {
                val jSONArray = functionParams!!.getJSONArray("permissions") as JSONArray
                // The array is checked against the Context delegate; a failure to store the result
                // is reported, but success is still sent.
                val permissions = DelayHelper.checkPermissions(this.delegate as Context, jSONArray)
                try {
                    result.json.put("permissions", permissions)
                }
                catch (e: Exception) {
                    CrashReporter.instance.report(e)
                }
                callback.respond(true, successName, result)
                return
            }
            catch (e: Exception) {
                CrashReporter.instance.report(e)
                adLogger.log(e.toString())
                AdLog.log("q", "PermissionsJSAdapter getPermissions JSON Exception when getting permissions parameter " + e.message)
                result.put("errMsg", e.message)
                callback.respond(false, failName, result)
                return
            }
        }
        else if ("isPermissionGranted" == (functionName as String)) {
            val result = PermissionResult()
            // Example: permission android.permission.CAMERA, declared in the app's manifest and
            // granted, answers success with status "true".
            try {
                val permission = functionParams!!.getString("permission")
                result.put("permission", permission)
                val context = this.delegate as Context
                var granted = false
                // An empty name skips the lookup, leaving granted false, so the answer is
                // unhandledPermission.
                if (!TextUtils.isEmpty(permission as CharSequence)) {
                    var failure: Exception? = null
                    var packageInfo: PackageInfo? = null
                    var requestedPermissions: Array<String>? = null
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096)
                        requestedPermissions = packageInfo.requestedPermissions
                    } catch (e: Exception) {
                        failure = e
                    }
                    if (failure == null && requestedPermissions != null) {
                        try {
                            var i = 0
                            // The scan stops at the first declared permission equal to the
                            // request.
                            while (i < packageInfo!!.requestedPermissions.size && !granted) {
                                granted = permission == packageInfo.requestedPermissions[i]
                                i++
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // A lookup failure is reported and logged but not rethrown; the request then
                    // ends as unhandledPermission.
                    if (failure != null) {
                        CrashReporter.instance.report(failure)
                        adLogger.log(failure.toString())
                    }
                }
                if (granted) {
                    // A declared permission always gets the success callback; status is "true"
                    // only when the check returns 0, else "false".
                    result.put("status", (0 == (this.delegate as Context).checkCallingOrSelfPermission(permission)).toString())
                    callback.respond(true, successName, result)
                    return
                }
                result.put("status", "unhandledPermission")
                callback.respond(false, failName, result)
                return
            }
            catch (e: Exception) {
                CrashReporter.instance.report(e)
                adLogger.log(e.toString())
                result.put("errMsg", e.message)
                callback.respond(false, failName, result)
                return
            }
        }
        else {
            AdLog.log("q", "PermissionsJSAdapter unhandled API request $str")
            return
        }
    }
}
