package com.evtevio.oxidesurvivalisland;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.startup.InitializationProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.work.WorkManager;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import com.norrobex.oxide.auth.TikTokAuthBridge;

/**
 * Starts the app as the host would: Robolectric creates the Application from the manifest and
 * launches OxideActivity with an Intent whose data URI is the first argument; then prints what ran.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        System.setProperty("oxide.uri", args.length > 0 ? args[0] : "");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app).getRegisteredReceivers()) {
            System.out.println("receiver registered: " + wrapper.getBroadcastReceiver().getClass().getName()
                    + " for " + wrapper.getIntentFilter().actionsIterator().next());
        }

        // The manifest's content providers start with the process on a device (androidx.startup
        // initialises WorkManager); Robolectric leaves that to the host.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtevio.oxidesurvivalisland.androidx-startup");
        System.out.println("WorkManager initialised: " + WorkManager.isInitialized());

        String uri = System.getProperty("oxide.uri", "");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.isEmpty() ? null : Uri.parse(uri))
                .setClass(app, OxideActivity.class);
        ActivityController<OxideActivity> controller = Robolectric.buildActivity(OxideActivity.class, intent).setup();
        OxideActivity activity = controller.get();
        System.out.println("activity: " + activity.getClass().getName() + " " + ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity)
                + ", finishing=" + activity.isFinishing());
        System.out.println("unity command line: " + activity.getIntent().getStringExtra("unity"));
        System.out.println("intent data after start: " + activity.getIntent().getDataString());
        System.out.println("TikTok result: " + TikTokAuthBridge.consumePendingResult());
    }
}
