/*
 * Runs a shared download queue as a WorkManager worker, keeping all queue state in static fields
 * of BackgroundDownloads guarded by lockMain. startWork records the application context, and
 * CallbackToFutureAdapter then calls attachCompleter, which starts a daemon thread that runs run()
 * and completes the future. run claims a fresh group id and loops. Each pass moves due retries
 * into the pending queue, starts DownloadTask jobs on a shared pool up to the concurrency limit,
 * and refreshes the progress notification and foreground service. The loop ends when the queue has
 * stayed idle for three seconds, when the worker is stopped, or when another group replaces this
 * one.
 */
package com.evtevio.oxidesurvivalisland;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import unnamed.DownloadRequest;
import unnamed.DownloadTask;
import unnamed.NamedThreadFactory2;
import unnamed.NotificationHelper;
import unnamed.StringDecoder;

/**
 * Implements Resolver so startWork can pass itself to getFuture, and Runnable so the same object
 * is the body of the dispatch thread.
 */
public final class BackgroundDownloadKeeper extends ListenableWorker implements CallbackToFutureAdapter.Resolver, Runnable {
    /**
     * Log texts, the thread name, the SharedPreferences file and keys, and the WorkManager tag
     * used below, all assigned once in the static block.
     */
    public static final String failureMessagePrefix;
    public static final String stopReasonPrefix;
    public static final String stopReasonSeparator;
    public static final String channelMissingWarning;
    public static final String threadName;
    public static final String prefsName;
    public static final String prefsDoneKey;
    public static final String prefsLegacyKey;
    public static final String workTag;

    /**
     * Set once in attachCompleter and completed in run's finally block, so the returned future
     * resolves once however run exits.
     */
    public CallbackToFutureAdapter.Completer callback;
    /**
     * Pending result of cancelAllWorkByTag; each loop pass polls it and clears it once it is done.
     */
    public ListenableFuture cancelFuture;

    /**
     * Starts at MIN_VALUE so the first percentage read differs from it and a notification is built
     * before the first post.
     */
    public int lastProgress = Integer.MIN_VALUE;
    public Notification notification;
    /**
     * The channel is checked only once per worker instance; notificationsEnabled keeps the outcome
     * for every later pass.
     */
    public boolean channelChecked;
    public boolean notificationsEnabled;
    /**
     * elapsedRealtime before which notification work is skipped after a RuntimeException; zero
     * means no cooldown.
     */
    public long cooldownUntil;
    /**
     * Starting at -3000 makes now - lastNotifyTime at least 3000 for any non-negative clock, so
     * the first post passes either interval.
     */
    public long lastNotifyTime = -3000L;

    public BackgroundDownloadKeeper(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableFuture startWork() {
        Context context = getApplicationContext();
        BackgroundDownloads.registerLifecycle(context);
        // appContext is assigned only if no earlier caller set it; the lock keeps two workers from
        // racing on the check.
        synchronized (BackgroundDownloads.lockMain) {
            if (BackgroundDownloads.appContext == null) BackgroundDownloads.appContext = context.getApplicationContext();
        }
        // getFuture calls attachCompleter before returning, so the dispatch thread is already
        // started when WorkManager receives the future.
        return CallbackToFutureAdapter.getFuture(this);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        callback = completer;
        Thread thread = new Thread(this, threadName);
        thread.setDaemon(true);
        thread.start();
        // CallbackToFutureAdapter uses this return value only as a label for the future.
        return getId();
    }

    @Override
    public final void onStopped() {
        // Wakes a loop blocked in waitForWake so it rechecks isStopped and exits instead of
        // waiting for the next event.
        BackgroundDownloads.wakeDispatcher();
    }

    @Override
    public final void run() {
        Context context = getApplicationContext();
        long groupId;
        synchronized (BackgroundDownloads.lockMain) {
            // Bumping the shared counter makes any older loop's groupId stale, so that loop
            // returns false at its next check. The idle timer and reschedule flag are reset for
            // the new group.
            groupId = ++BackgroundDownloads.lastGroupId;
            BackgroundDownloads.activeGroupId = groupId;
            BackgroundDownloads.rescheduleNeeded = false;
            BackgroundDownloads.pendingSince = -1L;
        }
        // Remains failure only if an exception escapes. A finished or stopped loop both report
        // success.
        ListenableWorker.Result result = ListenableWorker.Result.failure();
        try {
            BackgroundDownloads.restoreSavedState();
            cancelPriorWork(context);

            boolean success = runDownloadLoop(context, groupId);

            // true means the queue went idle. false means the worker was stopped or superseded, so
            // this group's connections are disconnected and the stop reason is logged;
            // getStopReason needs API 31.
            if (success) {
                clearNotification(context);
            } else {
                int disconnected = BackgroundDownloads.disconnectGroup(groupId);
                int stopCode = WorkInfo.STOP_REASON_UNKNOWN;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) stopCode = getStopReason();
                Log.i(BackgroundDownloads.TAG, stopReasonPrefix + stopCode + stopReasonSeparator + disconnected);
            }
            result = ListenableWorker.Result.success();
        } catch (Throwable error) {
            Log.e(BackgroundDownloads.TAG, StringDecoder.decode(new byte[]{}), error);
            BackgroundDownloads.failGroup(groupId, failureMessagePrefix + error);
            clearNotification(context);
        } finally {
            callback.set(result);
        }
    }

    /**
     * Runs at most once per process because of the released flag. It is skipped for good once the
     * done key is stored, which happens only after the cancel future succeeds in the loop.
     */
    public final void cancelPriorWork(Context context) {
        synchronized (BackgroundDownloads.lockMain) {
            if (BackgroundDownloads.released) return;
            BackgroundDownloads.released = true;
        }
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (prefs.getBoolean(prefsDoneKey, false)) return;
        cancelFuture = WorkManager.getInstance(context).cancelAllWorkByTag(workTag).getResult();
    }

    /**
     * Returns true after three seconds of idleness, and false when the worker stops or another
     * group becomes active. Both the lock and the wake wait pace each pass.
     */
    public final boolean runDownloadLoop(Context context, long groupId) throws InterruptedException {
        while (!isStopped()) {
            long now = SystemClock.elapsedRealtime();
            ArrayList<DownloadTask> finished = null;
            boolean useForegroundService = false;

            synchronized (BackgroundDownloads.lockMain) {
                if (groupId != BackgroundDownloads.activeGroupId) return false;

                // Finished requests, and requests whose id now maps to a different object, are
                // dropped. remove(i--) keeps the index on the element that moved into the freed
                // slot.
                for (int i = 0; i < BackgroundDownloads.retryList.size(); i++) {
                    DownloadRequest request = (DownloadRequest) BackgroundDownloads.retryList.get(i);
                    if (request.isFinished() || BackgroundDownloads.tasksById.get(request.id) != request) {
                        BackgroundDownloads.retryList.remove(i--);
                        continue;
                    }
                    if (request.retryAt > now) continue;
                    BackgroundDownloads.retryList.remove(i--);
                    BackgroundDownloads.pendingQueue.add(request);
                }

                // Ten seconds after configuration, tasks restored from saved state are dropped.
                // Their connections are closed after the lock is released.
                if (BackgroundDownloads.hasRestored && BackgroundDownloads.configured
                    && now - BackgroundDownloads.configuredAtMillis >= 10000L) {
                    BackgroundDownloads.hasRestored = false;
                    finished = BackgroundDownloads.dropRestoredTasks();
                }

                // With concurrency 3 and one active connection, at most two requests start this
                // pass; zero or fewer leaves the queue untouched.
                int openSlots = BackgroundDownloads.concurrency - BackgroundDownloads.activeConnections.size();
                Iterator<DownloadRequest> iterator = BackgroundDownloads.pendingQueue.iterator();

                while (openSlots > 0 && iterator.hasNext()) {
                    DownloadRequest request = iterator.next();
                    if (request.isFinished() || BackgroundDownloads.tasksById.get(request.id) != request) {
                        iterator.remove();
                        continue;
                    }
                    // A request whose id is already running stays queued until that connection
                    // ends.
                    if (BackgroundDownloads.activeConnections.containsKey(request.id)) continue;

                    DownloadTask task = new DownloadTask(request, groupId, BackgroundDownloads.connectTimeoutSec * 1000);
                    // The pool is created lazily, sized to the concurrency at that moment. Core
                    // threads time out after 30 idle seconds so an unused pool holds no threads.
                    if (BackgroundDownloads.executor == null) {
                        int workerCount = BackgroundDownloads.concurrency;
                        BackgroundDownloads.executor = new ThreadPoolExecutor(workerCount, workerCount, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory2(BackgroundDownloads.EMPTY_LABEL));
                        BackgroundDownloads.executor.allowCoreThreadTimeOut(true);
                    }
                    BackgroundDownloads.executor.execute(task);

                    // Moving the request from the queue into activeConnections with state 1 is
                    // what the slot count and duplicate check above rely on.
                    iterator.remove();
                    BackgroundDownloads.activeConnections.put(request.id, task);
                    request.state = 1;
                    BackgroundDownloads.touchTask(request);
                    openSlots--;
                }
            }

            // Disconnecting happens outside lockMain so slow network teardown does not block other
            // threads that need the lock.
            if (finished != null) {
                for (DownloadTask task : finished) {
                    HttpURLConnection connection = task.activeConnection;
                    if (connection != null) connection.disconnect();
                }
            }

            boolean hasActiveDownloads;
            synchronized (BackgroundDownloads.lockMain) {
                hasActiveDownloads = BackgroundDownloads.activeCount > 0;
            }

            // Notification work runs only while downloads are active and no cooldown is in force.
            if (hasActiveDownloads && now >= cooldownUntil) {
                try {
                    if (!channelChecked) {
                        NotificationHelper.createNotificationChannel(context);
                        boolean channelExists = true;
                        // Channels exist only from API 26; below that the channel is treated as
                        // present.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            if (manager.getNotificationChannel(NotificationHelper.CHANNEL_ID) == null) channelExists = false;
                        }
                        notificationsEnabled = channelExists;
                        channelChecked = true;
                        if (!channelExists) Log.w(BackgroundDownloads.TAG, channelMissingWarning);
                    }

                    if (notificationsEnabled) {
                        int progress = BackgroundDownloads.getProgressPercent();
                        boolean progressChanged = progress != lastProgress;
                        // A changed percentage is posted at most once per second, and an unchanged
                        // one is reposted every three seconds. Example: 40% posted at 5000, 41%
                        // seen at 5800 waits, because lastProgress stays 40 until the post at 6000
                        // or later.
                        long interval = progressChanged ? 1000L : 3000L;
                        if (now - lastNotifyTime >= interval) {
                            if (progressChanged) {
                                // The notification is rebuilt only when progress changed; plain
                                // reposts reuse the last one built.
                                notification = NotificationHelper.buildProgressNotification(progress, context);
                                lastProgress = progress;
                            }
                            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            manager.notify(2925, notification);
                            lastNotifyTime = now;
                        }
                        synchronized (BackgroundDownloads.lockMain) {
                            // foregroundServiceMaxSdk is shared state, so it is read under
                            // lockMain. Only versions up to that value start the foreground
                            // service.
                            useForegroundService = Build.VERSION.SDK_INT <= BackgroundDownloads.foregroundServiceMaxSdk;
                        }
                        if (useForegroundService) {
                            BackgroundDownloadService.start(context, notification);
                        } else {
                            // Ask a running foreground service to stop itself on its own handler
                            BackgroundDownloadService service;
                            synchronized (BackgroundDownloadService.lock) {
                                BackgroundDownloadService.notificationReady = false;
                                service = BackgroundDownloadService.instance;
                            }
                            if (service != null) service.handler.post(service);
                        }
                    }
                } catch (RuntimeException error) {
                    // Any runtime failure in channel, notification or service calls pauses this
                    // block for 30 seconds rather than retrying on every pass.
                    cooldownUntil = now + 30000L;
                    Log.w(BackgroundDownloads.TAG, StringDecoder.decode(new byte[]{}) + error);
                }
            }

            // get() rethrows a failed cancel. The done flag is stored, and the legacy key removed,
            // only on success, and the future is dropped either way.
            if (cancelFuture != null && cancelFuture.isDone()) {
                try {
                    cancelFuture.get();
                    SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    prefs.edit().putBoolean(prefsDoneKey, true).remove(prefsLegacyKey).apply();
                    Log.i(BackgroundDownloads.TAG, StringDecoder.decode(new byte[]{}));
                } catch (Exception error) {
                    Log.w(BackgroundDownloads.TAG, StringDecoder.decode(new byte[]{}) + error);
                }
                cancelFuture = null;
            }

            // The idle timer starts on the first pass after loading began with no active count and
            // no connections, and any activity resets it. Idle first seen at 10000 ends the group
            // at 13000 or later by clearing activeGroupId and flagging a reschedule.
            synchronized (BackgroundDownloads.lockMain) {
                if (groupId == BackgroundDownloads.activeGroupId) {
                    if (!BackgroundDownloads.loadStarted || BackgroundDownloads.activeCount > 0 || !BackgroundDownloads.activeConnections.isEmpty()) {
                        BackgroundDownloads.pendingSince = -1L;
                    } else {
                        if (BackgroundDownloads.pendingSince < 0L) BackgroundDownloads.pendingSince = now;
                        if (now - BackgroundDownloads.pendingSince >= 3000L) {
                            BackgroundDownloads.activeGroupId = 0L;
                            BackgroundDownloads.rescheduleNeeded = true;
                            return true;
                        }
                    }
                }
            }

            // Blocks until another thread wakes the dispatcher, as onStopped does.
            if (!isStopped()) BackgroundDownloads.waitForWake();
        }
        // Reached only when isStopped became true between passes.
        return false;
    }

    /**
     * Does nothing while any group is still marked active, so a running loop keeps its
     * notification. Otherwise it stops the foreground service and cancels notification 2925, the
     * same id the loop posts under.
     */
    public static void clearNotification(Context context) {
        boolean active;
        synchronized (BackgroundDownloads.lockMain) {
            active = BackgroundDownloads.activeGroupId != 0L;
        }
        if (active) return;
        try {
            // Ask a running foreground service to stop itself on its own handler
            BackgroundDownloadService service;
            synchronized (BackgroundDownloadService.lock) {
                BackgroundDownloadService.notificationReady = false;
                service = BackgroundDownloadService.instance;
            }
            if (service != null) service.handler.post(service);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(2925);
        } catch (RuntimeException error) {
            Log.w(BackgroundDownloads.TAG, StringDecoder.decode(new byte[]{}) + error);
        }
    }

    static {
        // Assigned once when the class loads.
        failureMessagePrefix = StringDecoder.decode(new byte[]{});
        stopReasonPrefix = StringDecoder.decode(new byte[]{});
        stopReasonSeparator = StringDecoder.decode(new byte[]{});
        channelMissingWarning = StringDecoder.decode(new byte[]{});
        threadName = StringDecoder.decode(new byte[]{});
        prefsName = StringDecoder.decode(new byte[]{});
        prefsDoneKey = StringDecoder.decode(new byte[]{});
        prefsLegacyKey = StringDecoder.decode(new byte[]{});
        workTag = StringDecoder.decode(new byte[]{});
    }
}
