/*
 * Keeps a foreground service alive while download notifications keep arriving, and stops it once
 * they go quiet. start() stores the latest notification and its time, and sends a single start
 * intent unless one is already pending, the service has timed out, or a recent error is still
 * inside its 30 s cooldown. onStartCommand promotes the service to the foreground, then run()
 * rechecks every 15 s on the main looper and stops the service after 120 s without a notification.
 * The static state is read and written under lock, except lastNotificationTime, which is volatile
 * and is written before the lock is taken.
 */
package com.evtevio.oxidesurvivalisland;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import unnamed.ApiCompat;
import unnamed.NotificationHelper;
import unnamed.OreoNotificationApi;
import unnamed.StringDecoder;

public final class BackgroundDownloadService extends Service implements Runnable {
    /**
     * Guards every static field below, since start() callers and the service lifecycle both touch
     * them.
     */
    public static final Object lock = new Object();
    /**
     * Compared against elapsedRealtime in run() to detect 120 s without a new notification.
     */
    public static volatile long lastNotificationTime;
    /**
     * Set when a start intent is sent and cleared on failure or in onDestroy; in between, start()
     * calls only replace pendingNotification.
     */
    public static boolean startRequested;
    public static boolean inErrorCooldown;
    public static boolean timedOut;
    public static boolean notificationReady;
    public static long lastErrorTime;
    public static Notification pendingNotification;
    public static BackgroundDownloadService instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only from lifecycle callbacks and the main-looper handler, so it is not
     * guarded by lock.
     */
    public boolean inForeground;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (lock) {
            instance = this;
        }
    }

    @Override
    public void onDestroy() {
        // Drops any queued tick so run() cannot fire after destruction.
        handler.removeCallbacks(this);
        synchronized (lock) {
            // Clears the reference only if it still points here, so a newer instance is not
            // unregistered.
            if (instance == this) {
                instance = null;
            }
            startRequested = false;
        }
        super.onDestroy();
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        Log.w(BackgroundDownloads.TAG, StringDecoder.decode(new byte[]{}));
        synchronized (lock) {
            // While this is set, start() returns before sending another intent.
            timedOut = true;
        }
        handler.removeCallbacks(this);
        if (inForeground) {
            inForeground = false;
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void start(Context context, Notification notification) {
        if (notification == null) {
            return;
        }
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the 30 s
        // and 120 s windows stay consistent.
        long now = SystemClock.elapsedRealtime();
        lastNotificationTime = now;

        synchronized (lock) {
            notificationReady = true;
            pendingNotification = notification;
            // The notification is stored before this check, so a later onStartCommand still uses
            // the newest one; with an error at 100000 ms, a call at 120000 ms returns (20000 <
            // 30000), while one at 131000 ms proceeds.
            if (startRequested || timedOut || (inErrorCooldown && now - lastErrorTime < 30000L)) {
                return;
            }
            startRequested = true;
        }

        Intent intent = new Intent(context, BackgroundDownloadService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                OreoNotificationApi.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
        } catch (RuntimeException error) {
            // Resetting the flag lets a later start() retry once the cooldown set by recordError
            // has passed.
            synchronized (lock) {
                startRequested = false;
            }
            recordError(StringDecoder.decode(new byte[]{}) + error);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands while already in the foreground do not post the notification
        // again.
        if (inForeground) {
            return START_NOT_STICKY;
        }

        Notification notification;
        synchronized (lock) {
            notification = pendingNotification;
        }
        if (notification == null) {
            NotificationHelper.createNotificationChannel(this);
            notification = NotificationHelper.buildProgressNotification(
                    BackgroundDownloads.getProgressPercent(),
                    this
            );
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ApiCompat.startForeground(this, notification);
            } else {
                startForeground(2925, notification);
            }
            inForeground = true;
        } catch (RuntimeException error) {
            recordError(StringDecoder.decode(new byte[]{}) + error);
            stopSelf();
            return START_NOT_STICKY;
        }
        // Starts the 15 s check loop at once.
        run();
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        if (!inForeground) {
            return;
        }

        boolean stop;
        synchronized (lock) {
            // Example: last notification at 10000 ms and a check at 135000 ms gives 125000 >
            // 120000, so the service stops.
            stop = !notificationReady || SystemClock.elapsedRealtime() - lastNotificationTime > 120000L;
        }

        // run() is entered both from onStartCommand and from the handler, so clearing first leaves
        // at most one queued tick.
        handler.removeCallbacks(this);

        if (stop) {
            handler.removeCallbacks(this);
            if (inForeground) {
                inForeground = false;
                stopForeground(STOP_FOREGROUND_REMOVE);
            }
            stopSelf();
            return;
        }

        handler.postDelayed(this, 15000);
    }

    /**
     * Opens the 30 s window during which start() will not launch the service.
     */
    public static void recordError(String message) {
        synchronized (lock) {
            inErrorCooldown = true;
            lastErrorTime = SystemClock.elapsedRealtime();
        }
        Log.w(BackgroundDownloads.TAG, message);
    }
}
