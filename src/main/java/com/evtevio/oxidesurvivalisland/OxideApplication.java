/*
 * Keeps a static handle to the base context, and on creation registers a connectivity broadcast
 * receiver that also gets activity lifecycle callbacks. It then runs a one-time setup of the
 * shared AdgEkg state: it stores the application context, registers a receiver for the
 * MobileBotDefenseCheck action and queues a warmup task on AdgEkg's executor.
 */
package com.evtevio.oxidesurvivalisland;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.evtevio.oxidesurvivalisland.adg.AdgEkg;
import com.ng.application.NGApplication;

import java.util.concurrent.RejectedExecutionException;

import unnamed.ConnectivityWatcher;
import unnamed.GraphicsHelper;
import unnamed.InstallReceiver;
import unnamed.WarmupTask;

public final class OxideApplication extends NGApplication {

    private static Context context;

    public static final String EMPTY_STRING = "";

    public static Context getContext() {
        return context;
    }

    @Override
    public void attachBaseContext(Context base) {
        // This is set before super.attachBaseContext, so getContext returns the base context from
        // here on; before this call it returns null.
        context = base;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ConnectivityWatcher connectivityWatcher = new ConnectivityWatcher();
        registerReceiver(connectivityWatcher, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registerActivityLifecycleCallbacks(connectivityWatcher);

        // compareAndSet lets only the first caller through, so the receiver is registered and the
        // task queued just once per process even if onCreate ran again.
        if (AdgEkg.initialized.compareAndSet(false, true)) {
            AdgEkg.appContext = getApplicationContext();

            InstallReceiver installReceiver = new InstallReceiver(1);
            IntentFilter intentFilter = new IntentFilter("MobileBotDefenseCheck");

            // On Android 13 and later, runtime-registered receivers must state whether they are
            // exported, so that case goes through a separate helper; older versions use the plain
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                GraphicsHelper.registerExportedReceiver(AdgEkg.appContext, installReceiver, intentFilter);
            } else {
                AdgEkg.appContext.registerReceiver(installReceiver, intentFilter);
            }

            try {
                // A rejected submission is swallowed, so startup goes on without the warmup task.
                AdgEkg.executor.execute(new WarmupTask(0));
            } catch (RejectedExecutionException ignored) {
            }
        }
    }
}
