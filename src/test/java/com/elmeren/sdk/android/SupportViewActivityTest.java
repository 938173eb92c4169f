package com.elmeren.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SupportViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void openSupportStartsTheWebViewWithTheSessionAndCloseFinishesIt() {
        ElmerenSdk.initialize(app, "key", "acme.example.com");
        ElmerenSdk.openSupport(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SupportViewActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<SupportViewActivity> controller = Robolectric.buildActivity(SupportViewActivity.class, started).setup();
        SupportViewActivity activity = controller.get();
        assertEquals("/help-center", activity.configuration.getPath());
        assertEquals("acme.sdk.example.com", activity.configuration.getDomain());
        assertTrue(activity.configuration.getMetadataJson().contains("\"_platform\":\"android\""));
        // The first insets pass posts the form to https://<domain>/sdk/help-center.
        assertTrue(activity.insetsSent);
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());

        activity.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertEquals(null, ElmerenSdk.supportViewRef.get());
        // The WebView lets go of its renderer and the bridge to this activity.
        assertTrue(shadowOf(activity.webView).wasDestroyCalled());
    }

    @Test
    public void withoutPendingConfigurationTheScreenFinishes() {
        SupportViewActivity activity = Robolectric.buildActivity(SupportViewActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
