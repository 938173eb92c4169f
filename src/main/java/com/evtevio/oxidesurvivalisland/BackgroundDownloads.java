/*
 * Keeps a process-wide, all-static registry of file downloads and the settings that govern them,
 * reached through the @Keep entry points and guarded by lockMain. New or restored requests go into
 * tasksById and pendingQueue and are counted in activeCount and the byte totals. Every change to a
 * request stamps it with the next sequence number, so poll can return only the tasks changed since
 * the caller's last sequence. Dispatch is driven by a delayed job on a single scheduler thread, by
 * wakeDispatcher signals and by a unique WorkManager job, and concurrency follows the app's
 * foreground state from AppLifecycleTracker, whose callback is this class's run(). Locks nest as
 * lockConfig, then lockMain, then AppLifecycleTracker.lock, and the Android system calls,
 * WorkManager calls and connection disconnects run outside lockMain.
 */
package com.evtevio.oxidesurvivalisland;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DownloadRequest;
import unnamed.AppLifecycleTracker;
import unnamed.CoreUtils;
import unnamed.DownloadStateSaver;
import unnamed.DownloadTask;
import unnamed.HpackReader;
import unnamed.NamedThreadFactory2;
import unnamed.StringDecoder;

public final class BackgroundDownloads implements Runnable
{
    /**
     * Single-thread scheduler created lazily in scheduleDispatch; its thread exits after 30
     * seconds idle.
     */
    public static ScheduledThreadPoolExecutor scheduler;

    public static boolean hasStarted;

    /**
     * Set by wakeDispatcher and cleared by waitForWake under lockWake, so a wake sent before
     * anyone waits is not lost.
     */
    public static boolean wakeSignaled;

    public static DownloadStateSaver stateSaver;

    /**
     * Forces the next scheduleWork to run at once and replace the unique work.
     */
    public static boolean rescheduleNeeded;

    /**
     * Elapsed-realtime of the first configure call; later calls leave it unchanged.
     */
    public static long configuredAtMillis;

    public static ThreadPoolExecutor executor;

    public static boolean prevNetworkStalled;

    public static boolean dispatchPending;

    /**
     * Together with bytesTotal, sums progress over the tasks added since activeCount last rose
     * from zero; read by getProgressPercent.
     */
    public static long bytesDoneTotal;

    public static Context appContext;

    public static long lastGroupId;

    /**
     * Once true, restoreSavedState no longer applies saved settings, and applyConcurrency stops
     * capping foreground concurrency at one.
     */
    public static boolean configured;

    /**
     * Incremented only by touchTask; poll returns its current value so the caller can pass it back
     * next time.
     */
    public static long sequenceCounter;

    /**
     * Nonzero while a group of connections runs; scheduleWork and the stall check in poll stand
     * down until it is cleared.
     */
    public static long activeGroupId;

    /**
     * Set by abandon; a later restore then discards the saved snapshot.
     */
    public static boolean abandoned;

    /**
     * Number of tracked tasks not yet finished: raised by trackAdded, lowered by setTaskState and
     * dropRestoredTasks.
     */
    public static int activeCount;

    public static boolean loadStarted;

    public static long bytesTotal;

    /**
     * Set by poll after 20 seconds of an unvalidated network; scheduleWork then drops the network
     * constraint.
     */
    public static boolean networkStalled;

    public static boolean hasRestored;

    public static boolean released;

    public static final String EMPTY_LABEL = "";

    public static final String tempSuffix = ".tmp";

    public static final String TAG = StringDecoder.decode(new byte[]{});

    public static final String STATUS_LABEL = StringDecoder.decode(new byte[]{});

    public static final String WORK_NAME = StringDecoder.decode(new byte[]{});

    public static final String WORK_TAG = StringDecoder.decode(new byte[]{});

    public static final String DETAIL_LABEL = StringDecoder.decode(new byte[]{});

    public static final String THREAD_NAME = StringDecoder.decode(new byte[]{});

    public static final String CANCELLED_MESSAGE = StringDecoder.decode(new byte[]{});

    public static final String KEY_SEQUENCE = StringDecoder.decode(new byte[]{});

    public static final String KEY_TASKS = StringDecoder.decode(new byte[]{});

    public static final String KEY_ID = StringDecoder.decode(new byte[]{});

    public static final String KEY_STATUS = StringDecoder.decode(new byte[]{});

    public static final String KEY_BYTES_DONE = StringDecoder.decode(new byte[]{});

    public static final String KEY_TOTAL = StringDecoder.decode(new byte[]{});

    public static final String KEY_ERROR_CODE = StringDecoder.decode(new byte[]{});

    public static final String KEY_ERROR_MSG = StringDecoder.decode(new byte[]{});

    public static final String NETWORK_STALL_MESSAGE = StringDecoder.decode(new byte[]{});

    public static final Object lockMain = new Object();

    public static final Object lockConfig = new Object();

    public static final Object lockWake = new Object();

    /**
     * Insertion-ordered map from request id to request; enqueue uses the destination path as the
     * id.
     */
    public static final LinkedHashMap tasksById = new LinkedHashMap();

    public static final ArrayDeque pendingQueue = new ArrayDeque();

    /**
     * Requests waiting out a retry delay set in handleTaskError.
     */
    public static final ArrayList retryList = new ArrayList();

    /**
     * Running tasks keyed by request id; their connections are disconnected outside lockMain when
     * cancelled.
     */
    public static final HashMap activeConnections = new HashMap();

    /**
     * Earliest pending dispatch time; Long.MAX_VALUE means none has been scheduled.
     */
    public static long nextWakeAt = Long.MAX_VALUE;

    /**
     * Requested parallelism; concurrency holds the effective value that applyConcurrency derives
     * from it and the foreground state.
     */
    public static int maxParallel = 3;

    public static int concurrency = 3;

    public static int connectTimeoutSec = 30;

    public static int maxRetries = 5;

    public static String notificationTitle = StringDecoder.decode(new byte[]{});

    public static String channelName = StringDecoder.decode(new byte[]{});

    public static int foregroundServiceMaxSdk = Integer.MAX_VALUE;

    /**
     * Starts 10 seconds in the past so the first scheduleWork passes its 10-second throttle, since
     * now minus -10000 is at least 10000.
     */
    public static long lastNetworkCheckAt = -10_000L;

    public static long pendingSince = -1L;

    /**
     * A value of -1 means no unvalidated-network period is being timed.
     */
    public static long stallStartedAt = -1L;

    /**
     * Starts one second back so the first poll may run a network check straight away.
     */
    public static long lastPollCheck = -1000L;

    /**
     * Instance registered by registerLifecycle as the foreground-change callback.
     */
    public static final BackgroundDownloads INSTANCE = new BackgroundDownloads();

    // Restores the saved download state once and re-queues the tasks it contains.
    public static void restoreSavedState()
    {
        // lockConfig keeps two restores from loading at once, while lockMain is released during
        // loadState so other calls are not blocked by the load.
        synchronized (lockConfig)
        {
            DownloadStateSaver loader;
            synchronized (lockMain)
            {
                // loadStarted is only set after the load, so it is lockConfig that stops a second
                // caller from loading again.
                if (loadStarted) return;
                if (stateSaver == null)
                {
                    stateSaver = new DownloadStateSaver(appContext);
                }
                loader = stateSaver;
            }

            HpackReader snapshot = loader.loadState();
            int restored = 0;
            synchronized (lockMain)
            {
                loadStarted = true;
                // After abandon the snapshot's tasks are ignored and only a dispatch is requested.
                if (snapshot != null && abandoned)
                {
                    requestDispatch();
                    restored = 0;
                }
                else if (snapshot != null)
                {
                    // Saved settings apply only if configure has not yet run, so live
                    // configuration always wins over the snapshot.
                    if (!configured)
                    {
                        maxParallel = Math.max(1, snapshot.maxTableSize);
                        connectTimeoutSec = snapshot.nextHeaderIndex;
                        maxRetries = Math.max(1, snapshot.headerCount);
                        notificationTitle = (String)snapshot.source;
                        channelName = (String)snapshot.headerTable;
                        foregroundServiceMaxSdk = snapshot.headerSize;
                        applyConcurrency();
                    }
                    for (Object item : snapshot.dynamicTable)
                    {
                        DownloadRequest request = (DownloadRequest)item;
                        // Ids already enqueued in this process keep their live request.
                        if (tasksById.containsKey(request.id)) continue;
                        // The queued flag marks restored tasks; dropRestoredTasks and failGroup
                        // remove those from the map, and updateRequest clears the flag when the
                        // caller enqueues the id again.
                        request.queued = true;
                        tasksById.put(request.id, request);
                        pendingQueue.add(request);
                        trackAdded(request);
                        restored++;
                    }
                }
                // hasRestored stays true once any restore added a task.
                hasRestored |= restored > 0;
                if (dispatchPending)
                {
                    scheduleDispatch(2_000L);
                }
            }
            if (restored > 0)
            {
                Log.i(TAG, StringDecoder.decode(new byte[]{}) + restored);
            }
        }
    }

    @Keep
    public static void configure(Context context, int parallelism, int connectTimeoutSecs, int maxRetriesValue, String notificationTitleValue, String channelNameValue, int foregroundServiceMaxSdkValue, boolean autoPause)
    {
        // Registered first so that applyConcurrency below sees the current foreground state.
        registerLifecycle(context);
        synchronized (AppLifecycleTracker.lock)
        {
            AppLifecycleTracker.enabled = autoPause;
            // Turning auto-pause off also clears any pending deadline.
            if (!autoPause)
            {
                AppLifecycleTracker.deadlineMillis = 0L;
            }
        }

        synchronized (lockMain)
        {
            appContext = context.getApplicationContext();
            connectTimeoutSec = connectTimeoutSecs;
            maxRetries = Math.max(1, maxRetriesValue);
            notificationTitle = notificationTitleValue;
            channelName = channelNameValue;
            foregroundServiceMaxSdk = foregroundServiceMaxSdkValue;
            maxParallel = Math.max(1, parallelism);
            // Only the first call marks the class configured and records the time.
            if (!configured)
            {
                configured = true;
                configuredAtMillis = SystemClock.elapsedRealtime();
            }
            applyConcurrency();
            requestDispatch();
        }
        // Wakes the dispatcher outside lockMain.
        wakeDispatcher();
    }

    @Keep
    public static void enqueue(String url, String dest, long expectedBytes)
    {
        boolean fastEntry = false;

        synchronized (lockMain)
        {
            // The destination path is the lookup key, so a second enqueue to the same path reuses
            // or replaces its request.
            DownloadRequest request = (DownloadRequest)tasksById.get(dest);

            if (request == null || request.isFinished())
            {
                // A finished request in state 2 whose file still exists is not downloaded again;
                // only its sequence is bumped so the next poll reports it once more.
                if ((request != null) && (request.state == 2) && new File(dest).exists())
                {
                    touchTask(request);
                    return;
                }
                request = new DownloadRequest(url, dest, expectedBytes);
                tasksById.put(dest, request);
                pendingQueue.add(request);
                trackAdded(request);
                requestDispatch();
                // Wake the dispatcher at once only if a connection slot is free; otherwise the
                // 2-second dispatch timer handles it.
                fastEntry = (activeConnections.size() < concurrency);
            }
            else
            {
                // An unfinished request keeps running, with its url or size updated.
                updateRequest(request, url, expectedBytes);
            }
        }

        // Called outside lockMain because scheduleWork takes the lock itself and then calls
        // WorkManager.
        scheduleWork();
        if (fastEntry) wakeDispatcher();
    }

    @Keep
    public static String poll(long lastSequence)
    {
        String payload;
        boolean checkNetwork = false;
        boolean unvalidatedNetwork = false;
        boolean shouldScheduleWork = false;
        boolean stallDetected = false;

        Context ctx = null;

        synchronized (lockMain)
        {
            try
            {
                JSONArray changedTasks = new JSONArray();
                for (Object obj : tasksById.values())
                {
                    DownloadRequest request = (DownloadRequest)obj;
                    // Only tasks stamped after lastSequence are returned; with lastSequence 7 and
                    // sequenceCounter 10, tasks stamped 8 to 10 are sent.
                    if (request.sequence <= lastSequence) continue;
                    changedTasks.put(new JSONObject()
                            .put(KEY_ID, request.id)
                            .put(KEY_STATUS, request.state)
                            .put(KEY_BYTES_DONE, request.bytesDone)
                            .put(KEY_TOTAL, request.knownBytes)
                            .put(KEY_ERROR_CODE, request.errorCode)
                            .put(KEY_ERROR_MSG, request.errorMessage));
                }
                payload = new JSONObject().put(KEY_SEQUENCE, sequenceCounter).put(KEY_TASKS, changedTasks).toString();
            }
            catch (Exception ex)
            {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}), ex);
            }

            long now = SystemClock.elapsedRealtime();

            // Background work is wanted while tasks are unfinished and no group is running.
            if (activeCount > 0 && activeGroupId == 0L)
            {
                shouldScheduleWork = true;
            }
            // The network is checked at most once per second and not at all once a stall is
            // declared.
            if (shouldScheduleWork && !networkStalled && now - lastPollCheck >= 1000L)
            {
                checkNetwork = true;
            }
            // A gap of more than 5 seconds since the last check restarts stall timing, so a stall
            // needs steady polling.
            if (checkNetwork && now - lastPollCheck > 5000L)
            {
                stallStartedAt = -1L;
            }
            if (checkNetwork)
            {
                lastPollCheck = now;
            }
            else if (!shouldScheduleWork)
            {
                stallStartedAt = -1L;
            }

            ctx = appContext;
        }

        if (checkNetwork)
        {
            // A network that has internet capability but is not validated counts towards a stall.
            try
            {
                // Runs outside lockMain, and any RuntimeException from the system service is
                // ignored so poll still returns.
                ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                Network net = cm.getActiveNetwork();
                NetworkCapabilities caps = (net != null) ? cm.getNetworkCapabilities(net) : null;

                if (caps != null
                        && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                {
                    unvalidatedNetwork = true;
                }
            }
            catch (RuntimeException ignored) { }

            synchronized (lockMain)
            {
                // Conditions are checked again under the lock because they may have changed during
                // the network query.
                if (unvalidatedNetwork && activeGroupId == 0L && activeCount != 0)
                {
                    long now2 = SystemClock.elapsedRealtime();
                    if (stallStartedAt < 0L) stallStartedAt = now2;

                    // 20 seconds of an unvalidated network marks a stall, after which scheduleWork
                    // replaces the work with one that needs no network.
                    if (now2 - stallStartedAt >= 20_000L)
                    {
                        networkStalled = true;
                        stallDetected = true;
                    }
                }
                else
                {
                    stallStartedAt = -1L;
                }
            }

            if (stallDetected)
            {
                Log.w(TAG, NETWORK_STALL_MESSAGE);
            }
        }

        // scheduleWork applies its own throttle, so calling it on every poll is cheap.
        if (shouldScheduleWork) scheduleWork();

        return payload;
    }

    @Keep
    public static void cancel(String id)
    {
        DownloadTask task;

        synchronized (lockMain)
        {
            DownloadRequest request = (DownloadRequest)tasksById.get(id);
            // Unknown or already finished ids are ignored.
            if (request == null || request.isFinished()) return;
            request.stopRequested = true;
            // State 4 with code 0; setTaskState also lowers activeCount and schedules a dispatch
            // in 2 seconds.
            setTaskState(request, 4, 0, CANCELLED_MESSAGE);
            task = (DownloadTask)activeConnections.get(id);
        }

        // The running connection, if any, is disconnected outside lockMain.
        if (task != null)
        {
            HttpURLConnection connection = task.activeConnection;
            if (connection != null) connection.disconnect();
        }
        wakeDispatcher();
    }

    public static int disconnectGroup(long groupId)
    {
        ArrayList toDisconnect = new ArrayList();
        synchronized (lockMain)
        {
            // Clearing the active group lets scheduleWork and the stall check resume.
            if (activeGroupId == groupId) activeGroupId = 0L;
            for (DownloadTask task : (Collection<DownloadTask>)activeConnections.values())
            {
                // Tasks are matched to a group by startTime equal to the group id.
                if (task.startTime == groupId) toDisconnect.add(task);
            }
        }
        for (Object item : toDisconnect)
        {
            DownloadTask task = (DownloadTask)item;
            task.cancelled = true;
            HttpURLConnection connection = task.activeConnection;
            if (connection != null) connection.disconnect();
        }
        // Returns how many tasks were disconnected.
        return toDisconnect.size();
    }

    @Keep
    public static void forget(String id)
    {
        synchronized (lockMain)
        {
            DownloadRequest request = (DownloadRequest)tasksById.get(id);
            // Only finished tasks can be removed; unfinished ones stay tracked.
            if (request != null && request.isFinished())
            {
                tasksById.remove(id);
            }
        }
    }

    @Keep
    public static void abandon(Context context)
    {
        ArrayList toDisconnect;

        synchronized (lockMain)
        {
            // Needed when configure never ran, because dropRestoredTasks schedules a dispatch that
            // may create the state saver from appContext.
            if (appContext == null)
            {
                appContext = context.getApplicationContext();
            }
            abandoned = true;
            toDisconnect = dropRestoredTasks();
        }
        for (Object item : toDisconnect)
        {
            HttpURLConnection connection = ((DownloadTask)item).activeConnection;
            if (connection != null) connection.disconnect();
        }
        wakeDispatcher();
    }

    @Keep
    public static void setMaxParallel(int n)
    {
        synchronized (lockMain)
        {
            // Clamped to at least one; an unchanged value returns early with no dispatch or wake.
            int m = Math.max(1, n);
            if (m == maxParallel) return;
            maxParallel = m;
            applyConcurrency();
            requestDispatch();
        }
        wakeDispatcher();
    }

    @Keep
    public static void setPauseOnMemoryPressure(boolean enabled)
    {
        // Same switch that configure sets from its autoPause argument.
        synchronized (AppLifecycleTracker.lock)
        {
            AppLifecycleTracker.enabled = enabled;
            if (!enabled)
            {
                AppLifecycleTracker.deadlineMillis = 0L;
            }
        }
    }

    @Override
    public final void run()
    {
        // Runs as the foreground-change callback, recomputing concurrency for the new foreground
        // state and then waking the dispatcher.
        synchronized (lockMain) { applyConcurrency(); }
        wakeDispatcher();
    }

    public static void wakeDispatcher()
    {
        synchronized (lockWake)
        {
            wakeSignaled = true;
            lockWake.notifyAll();
        }
    }

    // Waits up to one second for a wake signal and clears it.
    public static void waitForWake() throws InterruptedException
    {
        synchronized (lockWake)
        {
            // Returns at once if a wake is already signaled; clearing the flag afterwards folds
            // several wakes into one.
            if (!wakeSignaled)
            {
                lockWake.wait(1000L);
            }
            wakeSignaled = false;
        }
    }

    // Fails every unfinished task when the given group is the active one and cuts the group's connections.
    public static void failGroup(long groupId, String message)
    {
        ArrayList toDisconnect = new ArrayList();
        synchronized (lockMain)
        {
            // Connections of the group are collected even when it is no longer the active group,
            // so they are still cut.
            for (DownloadTask task : (Collection<DownloadTask>)activeConnections.values())
            {
                if (task.startTime == groupId) toDisconnect.add(task);
            }
            if (activeGroupId == groupId)
            {
                activeGroupId = 0L;
                // The group's failure forces scheduleWork to replace the unique work on its next
                // call.
                rescheduleNeeded = true;
                Iterator it = tasksById.values().iterator();
                while (it.hasNext())
                {
                    DownloadRequest request = (DownloadRequest)it.next();
                    if (request.isFinished()) continue;
                    setTaskState(request, 3, 0, message);
                    // Restored tasks are dropped from the map, while the rest stay so poll reports
                    // their failure.
                    if (request.queued) it.remove();
                }
            }
        }
        for (Object item : toDisconnect)
        {
            DownloadTask task = (DownloadTask)item;
            task.cancelled = true;
            HttpURLConnection connection = task.activeConnection;
            if (connection != null) connection.disconnect();
        }
    }

    public static void scheduleDispatch(long delayMs)
    {
        // Only brings the next dispatch earlier: with a dispatch due in 2 seconds, a request for
        // 15 seconds is skipped.
        long triggerAt = SystemClock.elapsedRealtime() + delayMs;
        if (triggerAt >= nextWakeAt) return;
        nextWakeAt = triggerAt;
        if (scheduler == null)
        {
            scheduler = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory2(THREAD_NAME));
            scheduler.setKeepAliveTime(30L, TimeUnit.SECONDS);
            scheduler.allowCoreThreadTimeOut(true);
        }
        if (stateSaver == null)
        {
            stateSaver = new DownloadStateSaver(appContext);
        }
        // The scheduled job is the state saver itself.
        scheduler.schedule(stateSaver, delayMs, TimeUnit.MILLISECONDS);
    }

    public static void scheduleWork()
    {
        ExistingWorkPolicy policy;
        NetworkType type;
        Context ctx;

        synchronized (lockMain)
        {
            long now = SystemClock.elapsedRealtime();
            // Dirty when a reschedule was requested or a stall has just begun since the last
            // scheduling.
            boolean dirty = rescheduleNeeded || (networkStalled && !prevNetworkStalled);

            // Nothing is scheduled while a group is running.
            if (activeGroupId != 0L) return;
            // Without a dirty reason, scheduling is throttled to once every 10 seconds.
            if (!dirty && now - lastNetworkCheckAt < 10_000L) return;

            // REPLACE swaps the existing unique work so new constraints apply; KEEP leaves queued
            // work as it is.
            policy = dirty ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP;
            // Once stalled, the network requirement is dropped so the work can run on the
            // unvalidated network.
            type = networkStalled ? NetworkType.NOT_REQUIRED : NetworkType.CONNECTED;

            prevNetworkStalled = networkStalled;
            rescheduleNeeded = false;
            lastNetworkCheckAt = now;
            ctx = appContext;
        }

        // Retries of the worker back off linearly from 10 seconds.
        OneTimeWorkRequest wr = new OneTimeWorkRequest.Builder(BackgroundDownloadKeeper.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(type).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
                .addTag(WORK_TAG)
                .build();

        WorkManager.getInstance(ctx).enqueueUniqueWork(WORK_NAME, policy, wr);
    }

    public static void requestDispatch()
    {
        dispatchPending = true;
        scheduleDispatch(2_000L);
    }

    public static void touchTask(DownloadRequest request)
    {
        // Each change gets a fresh, strictly increasing sequence, which is what poll filters on.
        request.sequence = ++sequenceCounter;
    }

    public static void trackAdded(DownloadRequest request)
    {
        touchTask(request);
        // When the first active task is added, the totals restart, so the percentage covers only
        // the current batch.
        if (activeCount++ == 0)
        {
            bytesTotal = 0;
            bytesDoneTotal = 0;
        }
        // Unknown sizes given as negative count as zero here.
        bytesTotal += Math.max(0, request.length);
    }

    public static void updateRequest(DownloadRequest request, String url, long expectedBytes)
    {
        // A new enqueue clears the restored mark, so abandon will no longer drop this request.
        request.queued = false;
        // Requests in state 1 keep their url and size; otherwise a change moves bytesTotal by the
        // difference, so changing a length of 500 to 800 adds 300.
        if (request.state != 1 && (expectedBytes != request.length || !url.equals(request.url)))
        {
            bytesTotal += Math.max(0, expectedBytes) - Math.max(0, request.length);
            request.url = url;
            request.length = expectedBytes;
            request.knownBytes = Math.max(0, expectedBytes);
            requestDispatch();
        }
        touchTask(request);
    }

    public static void handleTaskError(DownloadRequest request, int state, int httpCode, String message)
    {
        // State 0 finishes the request as state 2 with the given code.
        if (state == 0)
        {
            setTaskState(request, 2, httpCode, StringDecoder.decode(new byte[]{}));
            return;
        }

        request.errorCode = httpCode;
        String id = request.id;
        request.errorMessage = message;

        // State 3 puts the request back at the head of the queue without using up a retry.
        if (state == 3)
        {
            request.state = 0;
            pendingQueue.addFirst(request);
            touchTask(request);
            return;
        }

        String tag = TAG;
        // State 2 never retries; other failures retry until the count reaches maxRetries, so with
        // 5 the first four failures retry and the fifth is final.
        if (state != 2 && ++request.retries < maxRetries)
        {
            Log.w(tag, CoreUtils.toBuilder(id).append(StringDecoder.decode(new byte[]{})).append(request.retries).append(StringDecoder.decode(new byte[]{})).append(message).toString());
            request.state = 0;
            long now = SystemClock.elapsedRealtime();
            // Exponential backoff, capped at five minutes.
            request.retryAt = now + Math.min(300_000L, 10_000L << Math.min(request.retries - 1, 10));
            retryList.add(request);
            touchTask(request);
            return;
        }

        Log.e(tag, CoreUtils.toBuilder(id).append(StringDecoder.decode(new byte[]{})).append(message).toString());
        // Final failure goes through setTaskState, which counts the task as finished.
        setTaskState(request, 3, httpCode, message);
    }

    public static void applyConcurrency()
    {
        int target = maxParallel;
        boolean wasConfigured = configured;
        boolean foreground;
        boolean changed = false;

        synchronized (AppLifecycleTracker.lock)
        {
            foreground = AppLifecycleTracker.activityCount > 0;
            // In the background the target rises to at least 3; in the foreground before configure
            // it is capped at 1, so maxParallel 2 gives 3, 1 or 2.
            if (!foreground)
            {
                target = Math.max(target, 3);
            }
            else if (!wasConfigured)
            {
                target = Math.min(target, 1);
            }
            // Logs only when the applied value changes.
            if (target != AppLifecycleTracker.appliedConcurrency)
            {
                AppLifecycleTracker.appliedConcurrency = target;
                changed = true;
            }
        }
        if (changed)
        {
            Log.i(AppLifecycleTracker.LOG_TAG, new StringBuilder().append(foreground ? AppLifecycleTracker.FOREGROUND_LOG_PREFIX : AppLifecycleTracker.BACKGROUND_LOG_PREFIX).append(target).toString());
        }

        concurrency = target;
        // Without an executor only concurrency is stored, for later use.
        if (executor == null)
        {
            return;
        }

        // ThreadPoolExecutor rejects a core size above the maximum, so growing raises the maximum
        // first and shrinking lowers the core size first.
        if (target > executor.getMaximumPoolSize())
        {
            executor.setMaximumPoolSize(concurrency);
            executor.setCorePoolSize(concurrency);
        }
        else
        {
            executor.setCorePoolSize(concurrency);
            executor.setMaximumPoolSize(concurrency);
        }
    }

    public static void setTaskState(DownloadRequest request, int state, int httpCode, String message)
    {
        request.state = state;
        request.errorCode = httpCode;
        request.errorMessage = message;
        touchTask(request);
        // Each call counts as one task finishing.
        activeCount--;
        // A cancel or the last task finishing schedules a dispatch in 2 seconds; otherwise in 15
        // seconds.
        long delay = (state == 4 || activeCount == 0) ? 2_000L : 15_000L;
        dispatchPending = true;
        scheduleDispatch(delay);
    }

    public static void reportProgress(DownloadRequest request, long bytesRead, long totalBytes)
    {
        synchronized (lockMain)
        {
            if (request.isFinished()) return;
            // Only the change since the last report is added to the batch total.
            bytesDoneTotal += bytesRead - request.bytesDone;
            // When no size was declared, bytesTotal grows as the reported total grows: from
            // knownBytes 0 to a total of 1000 adds 1000.
            if (request.length <= 0 && totalBytes > request.knownBytes)
            {
                bytesTotal += totalBytes - request.knownBytes;
            }
            request.bytesDone = bytesRead;
            request.knownBytes = totalBytes;
            touchTask(request);
        }
    }

    public static void addBytesDone(DownloadRequest request, int bytesRead)
    {
        synchronized (lockMain)
        {
            // Bytes arriving after the request has finished are not counted.
            if (request.isFinished()) return;
            request.bytesDone += bytesRead;
            bytesDoneTotal += bytesRead;
            touchTask(request);
        }
    }

    public static int getProgressPercent()
    {
        synchronized (lockMain)
        {
            // Returns -1 while no total is known and caps the result at 100; 250 of 1000 bytes
            // gives 25.
            return bytesTotal > 0 ? (int)Math.min(100L, bytesDoneTotal * 100L / bytesTotal) : -1;
        }
    }

    // Drops every restored task, cancelling the unfinished ones; returns the running downloads to disconnect.
    public static ArrayList dropRestoredTasks()
    {
        ArrayList killed = new ArrayList();
        for (Iterator it = tasksById.values().iterator(); it.hasNext(); )
        {
            DownloadRequest r = (DownloadRequest)it.next();
            // Only restored requests are affected; finished ones are just removed from the map.
            if (!r.queued) continue;
            it.remove();
            if (r.isFinished()) continue;
            DownloadTask task = (DownloadTask)activeConnections.get(r.id);
            // The running task is cut only if it still belongs to this request object.
            if (task != null && task.request == r) killed.add(task);
            r.stopRequested = true;
            r.state = 4;
            activeCount--;
            // Removes what the request added to the totals, using knownBytes when no length was
            // declared.
            bytesTotal -= (r.length > 0) ? r.length : r.knownBytes;
            bytesDoneTotal -= r.bytesDone;
        }
        requestDispatch();
        return killed;
    }

    public static void registerLifecycle(Context applicationContext)
    {
        synchronized (AppLifecycleTracker.lock)
        {
            // The callback is set on every call, even when a tracker already exists.
            AppLifecycleTracker.foregroundChangeCallback = INSTANCE;
        }

        Application application = (Application)applicationContext.getApplicationContext();
        AppLifecycleTracker tracker;
        synchronized (AppLifecycleTracker.lock)
        {
            // Only one tracker is registered per process.
            if (AppLifecycleTracker.instance != null) return;
            tracker = new AppLifecycleTracker();
            AppLifecycleTracker.instance = tracker;
        }

        application.registerActivityLifecycleCallbacks(tracker);
        application.registerComponentCallbacks(tracker);

        // Treat the app as foreground right away when it is already visible.
        ActivityManager.RunningAppProcessInfo visible = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(visible);
        boolean visibleNow = (visible.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || visible.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);

        synchronized (AppLifecycleTracker.lock)
        {
            // Left alone if the tracker has already seen an activity start or the app is not
            // visible.
            if (AppLifecycleTracker.started || !visibleNow) return;
            AppLifecycleTracker.activityCount = 1;
        }

        Runnable cb;
        // The callback is read under the lock but run outside it, since run takes lockMain.
        synchronized (AppLifecycleTracker.lock) { cb = AppLifecycleTracker.foregroundChangeCallback; }
        if (cb != null) cb.run();
    }
}
