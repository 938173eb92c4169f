package com.evtevio.oxidesurvivalisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectivityWatcher;
import unnamed.InstallReceiver;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // One test: the bot-defence receiver is registered once per process, as on a device.
    @Test
    public void appStartsFromTheManifestAndTheActivityKeepsItsCommandLine() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof OxideApplication);
        List<Class<?>> receivers = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app).getRegisteredReceivers()) {
            receivers.add(wrapper.getBroadcastReceiver().getClass());
        }
        assertTrue(receivers.contains(ConnectivityWatcher.class));
        assertTrue(receivers.contains(InstallReceiver.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OxideActivity.class)
                .putExtra("unity", "-force-gles");
        OxideActivity activity = Robolectric.buildActivity(OxideActivity.class, intent).setup().get();
        assertEquals("-force-gles", activity.getIntent().getStringExtra("unity"));
    }
}
